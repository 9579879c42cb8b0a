/*
 * Decides what a tap on the cart's bonus block does: if bonuses can be spent it navigates to the
 * bonus info dialog, otherwise it builds a popup alert from the bonus card state and emits it into
 * the view model's alert flow. Each instance wraps one cart listing.
 */
package com.pelsavia.app.viewmodel.cart

import com.pelsavia.app.R
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.view.cart.CartFragmentDirections

/** Сгенерировать alert для данных о бонусах. */
internal class CartBonusAlert(
    private val listing: CartDom,
    private val cartViewModel: CartViewModel
) {
    suspend fun execute() {
        if (listing.bonusCard.canSpendBonuses)
            cartViewModel.emit(CartFragmentDirections.actionCartFragmentToBonusInfoOrderDialogFragment())
        else {
            // The state string picks the alert, and any state not listed returns without showing
            // anything.
            val alertParams = when (listing.bonusCard.state) {
                "not_active" -> AlertParams(
                    title = cartViewModel.getString(R.string.card_not_active_title),
                    subtitle = null,
                    showCloseIcon = false,
                    type = AlertType.Popup
                )

                "active" -> {
                    // An active card alerts only when totalBonuses parses to a positive Int, so
                    // "150" alerts, while "0", "" or "1.5" count as 0 and return silently.
                    if ((listing.bonusCard.totalBonuses.toIntOrNull() ?: 0) > 0) AlertParams(
                        title = cartViewModel.getString(R.string.can_only_accumulate_bonuses),
                        subtitle = null,
                        showCloseIcon = false,
                        type = AlertType.Popup
                    ) else return
                }

                "blocked" -> AlertParams(
                    title = cartViewModel.getString(R.string.card_blocked_title),
                    subtitle = cartViewModel.getString(R.string.card_blocked),
                    showCloseIcon = false,
                    type = AlertType.Popup
                )

                else -> return
            }
            // Reached only when one of the branches above built alert parameters.
            cartViewModel.alertsSharedFlow.emit(alertParams)
        }
    }
}
