/*
 * Formats a phone field's raw digits for display, and maps cursor positions between the raw text
 * and the shown text.
 */
package com.pelsavia.app.utils.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Draws a field's plain digits through [mask] (see [PhoneMask]): each [maskNumber] slot takes the
 * next digit, the characters between slots are shown up to the last digit typed. Digits beyond the
 * mask's slots are not shown.
 */
class PhoneVisualTransformation(
    private val mask: String,
    private val maskNumber: Char
) : VisualTransformation {

    /** Index in [mask] of each digit slot. */
    private val slots = mask.indices.filter { mask[it] == maskNumber }

    override fun filter(text: AnnotatedString): TransformedText {
        // Characters past the last slot are dropped, and every character taken is treated as a
        // digit.
        val digits = text.text.take(slots.size)
        val shown = if (digits.isEmpty()) "" else buildString {
            var slot = 0
            // Copies the mask up to the last filled slot. With the RU mask, the digits 7912 fill
            // slots 1, 4, 5 and 6 and show as +7 (912.
            for (i in 0..slots[digits.length - 1]) {
                append(if (mask[i] == maskNumber) digits[slot++] else mask[i])
            }
        }
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = when {
                // A cursor at the start sits after the text before the first slot, which is offset
                // 1 for the RU mask.
                offset <= 0 || digits.isEmpty() -> if (digits.isEmpty()) 0 else slots[0]
                // A cursor at or past the last digit is placed at the end of the shown text.
                offset >= digits.length -> shown.length
                else -> slots[offset]
            }

            // Counts the slots before the shown offset: offset 5 in +7 (912 has slots 1 and 4
            // before it, so it maps to raw offset 2.
            override fun transformedToOriginal(offset: Int): Int =
                slots.count { it < offset }.coerceAtMost(digits.length)
        }
        return TransformedText(AnnotatedString(shown), mapping)
    }
}
