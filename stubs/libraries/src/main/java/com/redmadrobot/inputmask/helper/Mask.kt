/*
 * Stands in for input-mask (com.redmadrobot.inputmask), which no registry here serves: a mask in
 * the format the app writes, e.g. "+7 ([000]) [000]-[00]-[00]": characters in square brackets are
 * digit slots ('0' required, '9' optional), the rest are literals written as they stand. Applying
 * it keeps the text's digits in the slots, drops other characters, and inserts the literals;
 * a literal already typed at its place is taken as it.
 */
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

class Mask(format: String) {

    class Result(
        val formattedText: CaretString,
        val extractedValue: String,
        val complete: Boolean
    )

    private sealed class Element {
        class Literal(val char: Char) : Element()
        class Slot(val optional: Boolean) : Element()
    }

    private val elements: List<Element> = parse(format)

    fun apply(text: CaretString): Result {
        val input = text.string
        val gravity = text.caretGravity
        val autocomplete = gravity is CaretString.CaretGravity.FORWARD && gravity.autocomplete
        val out = StringBuilder()
        val outIsValue = mutableListOf<Boolean>()
        val value = StringBuilder()
        var i = 0
        var caret = 0
        var complete = true
        var stopped = false
        for (element in elements) {
            if (stopped) {
                if (element is Element.Slot && !element.optional) complete = false
                continue
            }
            when (element) {
                is Element.Literal -> when {
                    i < input.length -> {
                        if (input[i] == element.char) i++
                        out.append(element.char)
                        outIsValue.add(false)
                    }
                    autocomplete -> {
                        out.append(element.char)
                        outIsValue.add(false)
                    }
                    else -> stopped = true
                }
                is Element.Slot -> {
                    while (i < input.length && !input[i].isDigit()) i++
                    if (i < input.length) {
                        out.append(input[i])
                        outIsValue.add(true)
                        value.append(input[i])
                        i++
                    } else {
                        stopped = true
                        if (!element.optional) complete = false
                    }
                }
            }
            if (i <= text.caretPosition) caret = out.length
        }
        val autoskip = gravity is CaretString.CaretGravity.BACKWARD && gravity.autoskip
        if (autoskip && text.caretPosition >= input.length && outIsValue.lastOrNull() == false) {
            var end = out.length
            while (end > 0 && !outIsValue[end - 1]) end--
            out.setLength(end)
            caret = end
        }
        return Result(CaretString(out.toString(), caret, gravity), value.toString(), complete)
    }

    private fun parse(format: String): List<Element> {
        val result = mutableListOf<Element>()
        var inSlots = false
        for (char in format) {
            when {
                // Curly braces, which input-mask reads as literals that also go into the extracted
                // value, are plain literals here, braces included.
                char == '[' -> inSlots = true
                char == ']' -> inSlots = false
                // Only digit slots are read in this stub; input-mask also takes letter and
                // alphanumeric slots such as A, a, _ and -, which throw here.
                inSlots -> when (char) {
                    '0' -> result.add(Element.Slot(optional = false))
                    '9' -> result.add(Element.Slot(optional = true))
                    else -> throw IllegalArgumentException("Unsupported slot '$char' in mask $format")
                }
                else -> result.add(Element.Literal(char))
            }
        }
        return result
    }
}

/** How a text's fit with each mask is judged when several masks are given. */
enum class AffinityCalculationStrategy {
    /** The longest run of characters the text and its masked form share from the start wins. */
    PREFIX;

    /**
     * PREFIX is the only strategy in this stub; input-mask also offers WHOLE_STRING, CAPACITY and
     * EXTRACTED_VALUE_CAPACITY.
     */
    internal fun affinity(text: String, masked: String): Int = text.commonPrefixWith(masked).length
}
