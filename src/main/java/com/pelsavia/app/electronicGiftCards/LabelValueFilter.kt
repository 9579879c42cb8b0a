/*
 * Filters raw input before onValueChange and picks one rule by flag priority: phone first, then
 * number, then email, then a letters-and-spaces default.
 */
package com.pelsavia.app.electronicGiftCards

import com.pelsavia.app.utils.compose.PhoneMask

internal class LabelValueFilter(
    private val isPhone: Boolean,
    private val onValueChange: (String) -> Unit,
    private val isNumber: Boolean,
    private val isEmail: Boolean
) : (String) -> Unit {
    override fun invoke(text: String) {
        when {
            isPhone -> {
                var s = text.replace(Regex("\\D"), "")
                // The maximum digit count equals the number of maskNumber placeholders in the RU
                // mask pattern.
                val count = PhoneMask.RU.type.count { it == PhoneMask.RU.maskNumber }
                s = s.take(count)
                // A single first digit is always replaced with the country code 7.
                if (s.length == 1 && s.last() != '7') s = s.dropLast(1) + '7'
                onValueChange(s)
            }
            // Cut to at most six characters, and non-digits are not removed.
            isNumber -> onValueChange(text.take(6))
            isEmail -> onValueChange(text)
            else -> onValueChange(text.replace(Regex("[^a-zA-Zа-яА-Я\\s]"), ""))
        }
    }
}
