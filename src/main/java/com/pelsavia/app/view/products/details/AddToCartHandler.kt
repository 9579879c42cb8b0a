/*
 * Reacts to an add-to-cart event by showing a modal alert with two actions, then clearing the
 * event in the details view model. The checkout action stores the event's third value through the
 * user interactor and switches the bottom navigation to the cart.
 */
package com.pelsavia.app.view.products.details

import com.pelsavia.app.R
import com.pelsavia.app.models.alert.AlertAction
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.navigation.NavItem

internal class AddToCartHandler(
    private val fragment: ProductDetailsFragment
) : (ViewEvent.Data<Triple<String, String, Boolean>>) -> Unit {
    override fun invoke(data: ViewEvent.Data<Triple<String, String, Boolean>>) {
        // Only a non-empty first value shows the alert; otherwise nothing happens, including the
        // clear below.
        if (data.data.first != "") {
            fragment.showAlert(
                params = AlertParams(
                    title = fragment.getString(R.string.product_added_to_cart),
                    subtitle = data.data.first,
                    firstAction = AlertAction(
                        title = fragment.getString(R.string.go_to_checkout),
                        action = {
                            fragment.userInteractor.setGoToCheckout(data.data.third)
                            repeat(2) {
                                fragment.bottomNavBarInteractor.selectNavBarItem(NavItem.CART)
                            }
                        }
                    ),
                    secondAction = AlertAction(
                        title = fragment.getString(R.string.go_to_checkout_later),
                        action = {}
                    ),
                    type = AlertType.Modal
                )
            )
            // Runs right after the alert is requested, not after the user picks an action.
            fragment.detailsViewModel.clearAddToCart()
        }
    }
}
