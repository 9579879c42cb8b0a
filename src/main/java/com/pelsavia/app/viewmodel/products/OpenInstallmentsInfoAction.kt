/*
 * No-argument callback that opens the installment payment info through the view model.
 */
package com.pelsavia.app.viewmodel.products

@PublishedApi
internal class OpenInstallmentsInfoAction(
    private val viewModel: ProductDetailsViewModel
):  () -> Unit {
    override fun invoke() {
        viewModel.openInfoPaymentInInstallments()
    }

}
