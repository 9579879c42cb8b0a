/*
 * Builds the bonus-card info screen as a list of Groupie groups and turns taps on its rows into
 * navigation events. init runs generationContent inside launchInVMScope and posts the list to
 * _bonusCard, which the screen reads through bonusCardItems. Each clickable SectionItem calls one
 * of the open methods, and each of those passes a direction to emit. onResultReceived repeats
 * init, so the whole list is rebuilt rather than patched.
 */
package com.pelsavia.app.viewmodel.bonus_card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.bonus_card.ActivateBonusCardParams
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.bonus_card.InfoBonusCardFragmentDirections
import com.pelsavia.app.view.order.items.TitleTypeOne
import com.pelsavia.app.viewmodel.profile.items.SectionItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import javax.inject.Inject

class BonusCardViewModel @Inject constructor(
    private val userInteractor: UserInteractor,
) : BaseViewModel() {

    /**
     * Starts as an empty list, so an observer that attaches before init finishes receives zero
     * items rather than null.
     */
    private val _bonusCard = MutableLiveData(emptyList<Group>())
    val bonusCardItems: LiveData<List<Group>> get() = _bonusCard

    fun init() {
        launchInVMScope {
            // postValue can be called from any thread, so this works whichever dispatcher the
            // coroutine uses. If several posts land before the main thread handles them, only the
            // last is delivered.
            _bonusCard.postValue(generationContent())
        }
    }

    fun onResultReceived() {
        init()
    }

    /**
     * Add order is display order. The activate block is followed by a 32 spacer and every other
     * gap is 17. Only the loyalty-terms row has no subtitle.
     */
    private fun generationContent(): List<Group> {
        return arrayListOf<Group>().also {
            it.add(
                TitleTypeOne(getString(R.string.i_have_a_bonus_card))
            )
            it.add(
                VerticalSpaceTypeTwoItem(17)
            )
            it.add(
                SectionItem(
                    title = getString(R.string.activate_bonus_card),
                    cityTitle = getString(R.string.for_spending_bonuses),
                    textSize = 17f,
                    onClick = ::openActivateBonusCard
                )
            )
            it.add(
                VerticalSpaceTypeTwoItem(32)
            )
            it.add(
                TitleTypeOne(getString(R.string.i_want_to_get_bonus_card))
            )
            it.add(
                VerticalSpaceTypeTwoItem(17)
            )
            it.add(
                SectionItem(
                    title = getString(R.string.create_card),
                    cityTitle = getString(R.string.to_get_bonuses),
                    textSize = 17f,
                    onClick = { openCreateBonusCard() }
                )
            )
            it.add(
                VerticalSpaceTypeTwoItem(17)
            )
            it.add(
                TitleTypeOne(getString(R.string.about_loyalty_program))
            )
            it.add(
                VerticalSpaceTypeTwoItem(17)
            )
            it.add(
                SectionItem(
                    title = getString(R.string.loyalty_program_terms),
                    textSize = 17f,
                    onClick = ::openBonusProgram
                )
            )
        }
    }

    private fun openBonusProgram() {
        emit(InfoBonusCardFragmentDirections.actionBonusCardToBonusProgramFragment())
    }

    private fun openActivateBonusCard() {
        emit(InfoBonusCardFragmentDirections.actionBonusCardToLinkBonusFragment("activating"))
    }

    /**
     * The login check runs at tap time, not when the list is built, so a user who signs in and
     * comes back gets the creation screen on the next tap without a rebuild.
     */
    fun openCreateBonusCard() {
        if (userInteractor.isAuthUser()) {
            emit(
                InfoBonusCardFragmentDirections.actionBonusCardToCreatingBonusCardFragment(
                    ActivateBonusCardParams("creating")
                )
            )
        } else emit(InfoBonusCardFragmentDirections.actionBonusCardToNavAuthoFlowGraph("fromCreateBonusCard"))
    }

}
