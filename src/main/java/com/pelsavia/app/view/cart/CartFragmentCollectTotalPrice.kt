package com.pelsavia.app.view.cart

internal class CartFragmentCollectTotalPrice(
    private val fragment: CartFragment
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // An empty price is ignored, so the button keeps its label and loading state.
        if (p1.isNotEmpty()) {
            fragment.listingBinding.bt.btnShow.text = p1;
            fragment.listingBinding.bt.btnShow.isLoading = false
        }
    }
}
