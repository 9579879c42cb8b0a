package com.pelsavia.app.viewmodel.cart

class CartOnlinePaymentListener(
    private val cartViewModel: CartViewModel
) : (String, String) -> Unit {
    /**
     * Both strings are passed on unchanged and in the same order.
     */
    override fun invoke(p0: String, p1: String) {

        cartViewModel.openOnlinePaymentOnlyBottomSheetFragment(p0,p1)

    }

}
