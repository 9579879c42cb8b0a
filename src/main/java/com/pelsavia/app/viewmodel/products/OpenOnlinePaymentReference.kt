/*
 * Adapts the online-payment bottom sheet opener to a callback taking a title, then a description.
 */
package com.pelsavia.app.viewmodel.products

class OpenOnlinePaymentReference(
    private val receiver: ProductDetailsViewModel
) : (String, String) -> Unit {
    override fun invoke(title: String, description: String) {
        receiver.openOnlinePaymentOnlyBottomSheetFragment(title, description)
    }
}
