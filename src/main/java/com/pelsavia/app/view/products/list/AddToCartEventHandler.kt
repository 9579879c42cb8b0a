/*
 * Turns an add-to-cart event into a closable modal alert whose subtitle is the pair's first
 * string; its checkout button hands the same event to AddToCartCheckoutAction, and its later
 * button only closes the alert.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.models.alert.AlertAction
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.R

private class AddToCartEventHandler(
    private val fragment: ProductsListFragment
) : (ViewEvent.Data<Pair<String, Boolean>>) -> Unit
{
    override fun invoke(event: ViewEvent.Data<Pair<String, Boolean>>) {
        // An empty first string skips both the alert and the clear call; with ("Shoes", true) the
        // alert shows "Shoes" and the checkout button later stores true.
        if (event.data.first != "") {
            fragment.showAlert(
                AlertParams(
                    title = fragment.getString(R.string.product_added_to_cart),
                    subtitle = event.data.first,
                    firstAction = AlertAction(
                        fragment.getString(R.string.go_to_checkout),
                        AddToCartCheckoutAction(fragment, event)
                    ),
                    secondAction = AlertAction(
                        fragment.getString(R.string.go_to_checkout_later),
                        GoToCheckoutLaterAction
                    ),
                    showCloseIcon = true,
                    type = AlertType.Modal
                )
            )
            fragment.productsListViewModel.clearAddToCart()
        }
    }
}
