package com.pelsavia.app.viewmodel.order

/**
 * Adapts openOnlinePaymentOnlyBottomSheetFragment into an (orderId, orderAction) callback.
 */
internal class PaymentOnlySheetOpener(
    private val viewModel: ConfirmationOrderViewModel,
) : (String, String) -> Unit {
    override fun invoke(orderId: String, orderAction: String) {
        viewModel.openOnlinePaymentOnlyBottomSheetFragment(orderId, orderAction)
    }
}
