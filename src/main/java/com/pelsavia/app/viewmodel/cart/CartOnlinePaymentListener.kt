/*
 * Function object that passes a title and description to the view model, which opens the
 * online-payment-only bottom sheet.
 */
package com.pelsavia.app.viewmodel.cart

class CartOnlinePaymentListener(
    private val cartViewModel: CartViewModel
) : (String, String) -> Unit {
    override fun invoke(title: String, description: String) {

        cartViewModel.openOnlinePaymentOnlyBottomSheetFragment(title,description)

    }

}
