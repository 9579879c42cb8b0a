/*
 * Runs the go-to-checkout choice from the add-to-cart alert: it stores the event's Boolean as the
 * checkout flag first, then selects the cart tab twice.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.navigation.NavItem

internal class AddToCartCheckoutAction(
    private val fragment: ProductsListFragment,
    private val event: ViewEvent.Data<Pair<String, Boolean>>
) : () -> Unit
{
    override fun invoke() {
        fragment.userInteractor.setGoToCheckout(event.data.second)
        repeat(2) {
            fragment.navBarInteractor.selectNavBarItem(NavItem.CART)
        }
    }
}
