/*
 * Adapts a bonus card click into a (BonusCardDom) -> Unit function that forwards to
 * bonusCardDetailsClicked on the view model.
 */
package com.pelsavia.app.viewmodel.profile

import com.pelsavia.app.models.bonus_card.BonusCardDom

class BonusCardDetailsClickAction(
    private val viewModel: ProfileUserViewModel
) : Function1<BonusCardDom, Unit> {
    override fun invoke(bonusCard: BonusCardDom) {
        viewModel.bonusCardDetailsClicked(bonusCard)
    }
}
