/*
 * Wraps the profile view model's gift-card details handler as a function value taking the clicked
 * card.
 */
package com.pelsavia.app.viewmodel.profile

import com.pelsavia.app.models.giftCards.GiftCardDom

internal class GiftCardDetailsClickedRef(
    private val viewModel: ProfileUserViewModel
) : (GiftCardDom) -> Unit {
    override fun invoke(giftCard: GiftCardDom) {
        viewModel.giftCardDetailsClicked(giftCard)
    }
}
