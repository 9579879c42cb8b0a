/*
 * Wraps a view model call in a function-typed object so it can be handed out as a two-string
 * callback.
 */
package com.pelsavia.app.viewmodel.order

/**
 * Adapts openOnlinePaymentOnlyBottomSheetFragment into a (title, description) callback.
 */
internal class PaymentOnlySheetOpener(
    private val viewModel: ConfirmationOrderViewModel,
) : (String, String) -> Unit {
    override fun invoke(title: String, description: String) {
        viewModel.openOnlinePaymentOnlyBottomSheetFragment(title, description)
    }
}
