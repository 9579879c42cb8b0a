/*
 * Wraps getTermsOfSale as a click callback and forwards each invocation unchanged.
 */
package com.pelsavia.app.electronicGiftCards

internal class ContentTermsOfSaleClick(
    private val getTermsOfSale: () -> Unit
) : () -> Unit {
    override fun invoke() = getTermsOfSale()
}
