/*
 * Formats a Long as a two-decimal string by dividing by PaymentsUtil.MICROS and rounding
 * half-even.
 */
package com.google.android.gms.samples.wallet

import java.math.BigDecimal
import java.math.RoundingMode

public fun Long.microsToString(): String {
  return BigDecimal(this)
    .divide(PaymentsUtil.MICROS)
    .setScale(2, RoundingMode.HALF_EVEN)
    .toString()
}
