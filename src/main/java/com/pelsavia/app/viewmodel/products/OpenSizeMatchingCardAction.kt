/*
 * No-argument callback that asks the view model to open the size matching card.
 */
package com.pelsavia.app.viewmodel.products

@PublishedApi
internal class OpenSizeMatchingCardAction(
    private val viewModel: ProductDetailsViewModel
):  () -> Unit {
    override fun invoke() {
        viewModel.openSizeMatchingCard()
    }

}
