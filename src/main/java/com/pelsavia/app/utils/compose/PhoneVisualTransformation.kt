package com.pelsavia.app.utils.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Phone masks for text fields: each maskNumber character of type takes one digit, the others are
 * shown as they stand.
 */
enum class PhoneMask(val type: String, val maskNumber: Char) {
    RU("+0 (000) 000-00-00", '0')
}

/**
 * Shows the digits of a field through mask (e.g. "79001234567" as "+7 (900) 123-45-67"); the
 * field's value stays the plain digits. Digits beyond the mask's slots are not shown.
 */
class PhoneVisualTransformation(private val mask: String, private val maskNumber: Char) : VisualTransformation {

    private val slots = mask.count { it == maskNumber }

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(slots)
        val out = StringBuilder()
        var next = 0
        for (c in mask) {
            if (next == digits.length) break
            if (c == maskNumber) out.append(digits[next++]) else out.append(c)
        }
        val shown = out.toString()
        return TransformedText(AnnotatedString(shown), object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                if (offset <= 0) return 0
                var seen = 0
                for (i in shown.indices) {
                    if (mask[i] == maskNumber && ++seen == offset) return i + 1
                }
                return shown.length
            }

            override fun transformedToOriginal(offset: Int): Int =
                mask.take(offset.coerceIn(0, shown.length)).count { it == maskNumber }
                    .coerceAtMost(text.length)
        })
    }
}
