package com.pelsavia.app.viewmodel.order

import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.cart.InfoCartOrderDom
import com.pelsavia.app.models.products.ProductLightDom

/**
 * Removes a product from the order; for the last remaining product an empty-products alert is shown instead.
 */
internal class ProductRemovalHandler(
    private val listing: CartDom,
    private val viewModel: ConfirmationOrderViewModel,
    private val infoCart: InfoCartOrderDom?,
) : (ProductLightDom) -> Unit {
    override fun invoke(product: ProductLightDom) {
        // With one product left, removing it would empty the order, so the user sees an alert
        // instead of a removal request.
        if (listing.products.size > 1) {
            viewModel.removeProduct(product, infoCart)
        } else {
            viewModel.launchMain {
                viewModel.alertsSharedFlow.emit(viewModel.createAlertParamsForEmptyProducts(product))
            }
        }
    }
}
