/*
 * Exposes openInfoPaymentInInstallments as a no-argument callback object.
 */
package com.pelsavia.app.viewmodel.products

class OpenInfoPaymentInInstallmentsReference(
    private val receiver: ProductDetailsViewModel,
) : () -> Unit {
    override fun invoke() = receiver.openInfoPaymentInInstallments()
}
