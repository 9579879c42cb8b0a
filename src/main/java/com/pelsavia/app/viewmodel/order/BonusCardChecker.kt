/*
 * Extends ConfirmationOrderViewModel with a suspend check that sends either a navigation direction
 * through emit or a popup through alertsSharedFlow, decided only by the cart's bonusCard fields.
 */
package com.pelsavia.app.viewmodel.order

import com.pelsavia.app.R
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.view.order.ConfirmationOrderFragmentDirections

/**
 * Opens the bonus info dialog when bonuses can be spent, otherwise explains the bonus card state.
 */
internal suspend fun ConfirmationOrderViewModel.checkBonusCard(listing: CartDom) {
    if (listing.bonusCard.canSpendBonuses) {
        emit(ConfirmationOrderFragmentDirections.actionConfirmationOrderFragmentToBonusInfoOrderDialogFragment())
    } else {
        // Any state other than these three strings emits nothing.
        when (listing.bonusCard.state) {
            "active" -> {
                // totalBonuses is a string, so "12" shows the alert while "0" or a non-numeric
                // value becomes at most 0 and shows nothing.
                if ((listing.bonusCard.totalBonuses.toIntOrNull() ?: 0) > 0) alertsSharedFlow.emit(AlertParams(title = getString(R.string.can_only_accumulate_bonuses), subtitle = null, type = AlertType.Popup))
            }
            "blocked" -> {
                alertsSharedFlow.emit(AlertParams(title = getString(R.string.card_blocked_title), subtitle = getString(R.string.card_blocked), type = AlertType.Popup))
            }
            "not_active" -> {
                alertsSharedFlow.emit(AlertParams(title = getString(R.string.card_not_active_title), subtitle = null, type = AlertType.Popup))
            }
        }
    }
}
