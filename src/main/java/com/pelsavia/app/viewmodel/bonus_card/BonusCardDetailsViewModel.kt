/*
 * Builds the bonus card details page as a list of Groupie groups and handles saving the card to a
 * Google Pay wallet. loadPurchasesHistory collects the purchase history from its use case, appends
 * the transactions to purchasesHistory, and then rebuilds the whole page through
 * createItemsAndFillPage, which posts the list to itemsFlow. Item click callbacks call back into
 * this view model, which either emits navigation directions or starts the save flow. The save
 * flow's result reaches the view as a URL on jwtMutableFlow and stays there until onSavedToGpay
 * clears it. The card itself is fixed at construction through the assisted factory.
 */
package com.pelsavia.app.viewmodel.bonus_card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.usecases.bonus_card.LoadPurchasesHistoryUseCase
import com.pelsavia.app.domain.usecases.bonus_card.SaveToGpayUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.bonus_card.BonusCardDom
import com.pelsavia.app.models.bonus_card.PurchaseDom
import com.pelsavia.app.models.bonus_card.PurchaseListDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.profile.ExitParamTitleDom
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.bonus_card.BonusCardDetailsFragmentDirections
import com.pelsavia.app.view.order.items.TitleTypeOne
import com.pelsavia.app.view.products.details.items.DividerItem
import com.pelsavia.app.custom.loading.LoadingButton
import com.pelsavia.app.viewmodel.bonus_card.items.ActionButtonItem
import com.pelsavia.app.viewmodel.bonus_card.items.BonusCardInfoItem
import com.pelsavia.app.viewmodel.bonus_card.items.BonusCardNoPurchasesItem
import com.pelsavia.app.viewmodel.bonus_card.items.BonusCardOperationItem
import com.pelsavia.app.viewmodel.bonus_card.items.BonusCardSaveToGpayItem
import com.pelsavia.app.viewmodel.profile.items.ProfileBonusCardItem
import com.pelsavia.app.viewmodel.profile.items.SectionItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * bonusCard is supplied by the caller at creation time through AssistedFactory, while Dagger
 * provides the two use cases.
 */
class BonusCardDetailsViewModel @AssistedInject constructor(
    @Assisted private val bonusCard: BonusCardDom,
    private val loadPurchasesHistoryUseCase: LoadPurchasesHistoryUseCase,
    private val saveToGpayUseCase: SaveToGpayUseCase
): BaseViewModel() {
    private val _itemsMutableFlow = MutableLiveData<ViewEvent.Data<List<Group>>>()
    val itemsFlow: LiveData<ViewEvent.Data<List<Group>>> = _itemsMutableFlow

    /**
     * Holds a save URL while one is pending and null otherwise. LiveData replays its latest value
     * to new observers, so the URL stays set until onSavedToGpay posts null.
     */
    private val _jwtMutableFlow = MutableLiveData<String?>()
    val jwtMutableFlow: LiveData<String?> = _jwtMutableFlow

    /**
     * Grows with each successful emission and is never cleared here, so the page is built from
     * every transaction received so far.
     */
    private val purchasesHistory = mutableListOf<PurchaseDom>()

    fun loadPurchasesHistory() {
        launchInVMScope {
            loadPurchasesHistoryUseCase()
                .delayedRetry()
                .collect { result ->
                    hideLoading()
                    // Loading is hidden on every emission, success or failure, before the result
                    // is checked. A failure goes to processError and leaves the page unchanged.
                    if (!result.isSuccess()) {
                        processError(result.asFailure())
                        return@collect
                    }
                    val success = result.asSuccess()
                    // An Empty success is treated as a list with zero transactions, so the page is
                    // still built and shows the no-purchases placeholder.
                    val purchaseList = if (success is Result.Success.Empty) {
                        PurchaseListDom(0, mutableListOf())
                    } else {
                        // Error messages attached to a successful result are shown as a top alert
                        val state = success.messages?.state
                        // messageErrorAnalysis may return null, in which case no alert is emitted
                        // but the data is still used.
                        if (state is ErrorMessagesDom) {
                            messageErrorAnalysis(state)?.let { alertsTopSharedFlow.emit(it) }
                        }
                        success.value
                    }
                    // Each emission appends to the accumulated list and rebuilds the page from it
                    // in full rather than patching the existing items.
                    purchasesHistory.addAll(purchaseList.transactions)
                    createItemsAndFillPage()
                }
        }
    }

    /**
     * Item order is fixed: card header, Google Pay button, card info, rules section, history
     * title, operations, unlink button and a bottom spacer. Spacer items with heights in dp
     * separate them.
     */
    private fun createItemsAndFillPage() {
        val items = mutableListOf<Group>()

        items.add(
            ProfileBonusCardItem(
                bonusCard = bonusCard,
                isBonusCardDetails = true
            )
        )
        items.add(
            VerticalSpaceTypeTwoItem(
                sizeInDp = 10
            )
        )
        // The click handler runs in this view model, so tapping the item starts
        // saveBonusCardToGpayClicked.
        items.add(
            BonusCardSaveToGpayItem {
                saveBonusCardToGpayClicked()
            }
        )
        items.add(
            VerticalSpaceTypeTwoItem(
                sizeInDp = 27
            )
        )
        items.add(
            BonusCardInfoItem(bonusCard = bonusCard)
        )
        items.add(
            VerticalSpaceTypeTwoItem(
                sizeInDp = 24
            )
        )
        // Tapping this section navigates to the bonus program screen through openBonusProgram.
        items.add(
            SectionItem(
                title = "Правила начисления и списания",
                paddingBottom = 17,
                onClick = {
                    openBonusProgram()
                }
            )
        )
        items.add(
            DividerItem(
                paddingTop = 0
            )
        )
        items.add(
            TitleTypeOne(
                title = "История операций"
            )
        )

        if (purchasesHistory.isNotEmpty()) {
            purchasesHistory.forEachIndexed { index, purchaseDom ->
                items.add(
                    BonusCardOperationItem(purchase = purchaseDom)
                )
                // Dividers go only between operations, never after the last one. With 3 purchases
                // the loop adds 3 operation items and 2 dividers, placed after indexes 0 and 1.
                if (index != purchasesHistory.size - 1) {
                    items.add(
                        DividerItem(
                            paddingTop = 0
                        )
                    )
                }
            }
        } else {
            items.add(
                BonusCardNoPurchasesItem()
            )
        }

        // The unlink dialog opens from the page's own button (openUnLinkCard had no caller).
        items.add(ActionButtonItem(buttonText = "Отвязать карту", buttonStyleType = LoadingButton.WHITE_STYLE_TYPE) { openUnLinkCard() })
        items.add(
            VerticalSpaceTypeTwoItem(
                sizeInDp = 16
            )
        )

        // postValue hands the list over for main-thread delivery, so it can be called from the
        // coroutine. If several posts happen before delivery, observers see only the last list.
        _itemsMutableFlow.postValue(ViewEvent.Data(items))
    }

    /**
     * Emits a navigation direction to the unlink dialog, passing its title and two button labels.
     */
    private fun openUnLinkCard() {
        emit(
            BonusCardDetailsFragmentDirections.actionBonusCardDetailsFragmentToUnlinkCardDialog(
                param = ExitParamTitleDom(
                    title = "Отвязать карту от аккаунта?",
                    btTitle1 = "Отвязать",
                    btTitle2 = "Отменить"
                )
            )
        )
    }

    /**
     * Collects the save use case. A failure is routed to processError, and an Empty success yields
     * no token, so nothing is posted.
     */
    private fun saveBonusCardToGpayClicked() {
        launchInVMScope {
            saveToGpayUseCase()
                .collect { result ->
                    hideLoading()
                    if (!result.isSuccess()) {
                        processError(result.asFailure())
                        return@collect
                    }
                    val success = result.asSuccess()
                    val jwt = if (success is Result.Success.Empty) {
                        null
                    } else {
                        // Error messages attached to a successful result are shown as a top alert
                        val state = success.messages?.state
                        if (state is ErrorMessagesDom) {
                            messageErrorAnalysis(state)?.let { alertsTopSharedFlow.emit(it) }
                        }
                        success.value
                    }
                    // Only a non-null, non-blank token is appended to the fixed save address and
                    // posted. Otherwise jwtMutableFlow keeps its previous value.
                    if (!jwt.isNullOrBlank()) {
                        _jwtMutableFlow.postValue(
                            "https://pay.google.com/gp/v/save/$jwt"
                        )
                    }
                }
        }
    }

    /**
     * Called by the view once the save URL has been handled, so an observer that attaches later
     * does not receive the same URL again.
     */
    fun onSavedToGpay() {
        _jwtMutableFlow.postValue(null)
    }

    private fun openBonusProgram() {
        emit(
            BonusCardDetailsFragmentDirections.actionBonusCardDetailsFragmentToBonusProgramFragment()
        )
    }

    /**
     * Dagger generates the implementation, which combines the runtime bonusCard with the injected
     * use cases.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(bonusCard: BonusCardDom): BonusCardDetailsViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            bonusCard: BonusCardDom
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and always returns the view model built for the captured
            // bonusCard. The cast to T is unchecked.
            override fun <T: ViewModel> create(modelClass: Class<T>): T  = assistedFactory.create(bonusCard) as T
        }
    }
}
