/*
 * Defines the mask strings used for phone number entry.
 */
package com.pelsavia.app.utils.compose

/**
 * Phone masks for compose text fields: [type] is the mask as shown, each [maskNumber] in it a slot
 * for one digit of the stored value (the digits alone, country code first).
 */
enum class PhoneMask(val type: String, val maskNumber: Char) {
    /**
     * Eleven slots: the stored digits 71234567890 are shown as +7 (123) 456-78-90.
     */
    RU("+0 (000) 000-00-00", '0')
}
