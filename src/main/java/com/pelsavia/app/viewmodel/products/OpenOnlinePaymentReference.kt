package com.pelsavia.app.viewmodel.products

class OpenOnlinePaymentReference(
    private val receiver: ProductDetailsViewModel
) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        // Passes both strings through unchanged and in the same order.
        receiver.openOnlinePaymentOnlyBottomSheetFragment(p1, p2)
    }
}
