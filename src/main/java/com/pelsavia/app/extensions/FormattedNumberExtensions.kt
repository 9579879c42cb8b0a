package com.pelsavia.app.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * The number rounded to a whole one, its thousands grouped by spaces: 12500.0 -> "12 500". The
 * range filters read it back by keeping the digits only.
 */
fun Number.getFormattedNumber(): String =
    DecimalFormat("#,##0", DecimalFormatSymbols().apply { groupingSeparator = ' ' }).format(toDouble())

/** A number written as text ("12500.0"), formatted as above; text that is no number gives "0". */
fun String.getFormattedNumber(): String = (toDoubleOrNull() ?: 0.0).getFormattedNumber()
