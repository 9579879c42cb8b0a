/*
 * Holds the state behind an electronic gift card info screen: the chosen card, its balance, the
 * email field, and flags for the PIN SMS and email sends. setGiftCard must run first, because
 * sendEmail and getPinSms read the card from the shared state flow and do nothing while it is
 * null. Each action collects a use case flow in the view-model scope, sends failures to
 * processError where it checks them, and updates the flows the UI observes. The show methods only
 * emit navigation directions.
 */
package com.pelsavia.app.view.gift_card

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.usecases.user.GiftCardBalanceUseCase
import com.pelsavia.app.domain.usecases.user.GiftCardSendEmailUseCase
import com.pelsavia.app.domain.usecases.user.GiftCardSendPinSmsUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.giftCards.GiftCardDom
import com.pelsavia.app.remote.models.requests.giftCards.GiftCardsSendEmailArgs
import com.pelsavia.app.remote.models.requests.giftCards.GiftCardsSendPinSmsArgs
import com.pelsavia.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ElectronicGiftCardsInfoViewModel @Inject constructor(
    private val giftCardSendEmailUseCase: GiftCardSendEmailUseCase,
    private val giftCardSendPinSmsUseCase: GiftCardSendPinSmsUseCase,
    private val giftCardBalanceUseCase: GiftCardBalanceUseCase,
): BaseViewModel(), IElectronicGiftCardsInfoViewModelAction {

    /**
     * Stays null until setGiftCard emits, so sendEmail and getPinSms do nothing if called before
     * it.
     */
    private val _giftCard: MutableStateFlow<GiftCardDom?> = MutableStateFlow(null)
    override val giftCard = _giftCard.asStateFlow()
    /**
     * Null means no balance is known yet, or the last result was Empty.
     */
    private val _giftCardBalance: MutableStateFlow<Int?> = MutableStateFlow(null)
    override val giftCardBalance = _giftCardBalance.asStateFlow()
    /**
     * Starts true; getPinSms sets it false before requesting and true again after each emitted
     * result.
     */
    private val _pinCodeEnableState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val pinCodeEnableState = _pinCodeEnableState.asStateFlow()

    private val _emailState: MutableStateFlow<String> = MutableStateFlow("")
    override val emailState = _emailState.asStateFlow()

    /**
     * Unlike the flows above, these two are not overrides, and this class only ever sets them to
     * true, never back to false.
     */
    private val _pinCodeSuccess = MutableStateFlow(false)
    val pinCodeSuccess = _pinCodeSuccess.asStateFlow()

    private val _egcDataSuccess = MutableStateFlow(false)
    val egcDataSuccess = _egcDataSuccess.asStateFlow()

    fun setGiftCard(giftCard: GiftCardDom) {
        launchInVMScope {
            _giftCard.emit(giftCard)
            // Prefills the email field with the customer's address, overwriting anything typed
            // before the card was set.
            _emailState.emit(giftCard.customer.email)
            giftCardBalanceUseCase(giftCard.id).collect { result ->
                hideLoading()
                if (!result.isSuccess()) {
                    processError(result.asFailure())
                    return@collect
                }
                val success = result.asSuccess()
                // An Empty success resets the balance to null, clearing any value left from an
                // earlier card.
                if (success is Result.Success.Empty) {
                    _giftCardBalance.emit(null)
                    return@collect
                }
                // Server-side error messages attached to a successful response are shown as a top alert
                if (success.messages?.state is ErrorMessagesDom) {
                    with(messageErrorAnalysis(success.messages?.state as ErrorMessagesDom)) {
                        if (this != null) {
                            alertsTopSharedFlow.emit(this)
                        }
                    }
                }
                // A null value leaves the previous balance unchanged, unlike the Empty case above.
                success.value?.let { giftCardBalance ->
                    _giftCardBalance.emit(giftCardBalance)
                }
            }
        }
    }


    override fun sendEmail() {
        launchInVMScope {
            _giftCard.value?.let { giftCard ->
                giftCardSendEmailUseCase(
                    GiftCardsSendEmailArgs(
                        _emailState.value,
                        giftCard.hash,
                        giftCard.id,
                    )
                ).delayedRetry()
                .collect {
                    // A failure keeps the typed address and leaves egcDataSuccess unchanged.
                    if (!it.isSuccess()) {
                        processError(it.asFailure())
                        return@collect
                    }
                    _egcDataSuccess.emit(true)
                    // The field is cleared only after a successful emission from the send flow, so a send
                    // that never emits keeps the typed address.
                    _emailState.emit("")
                }
            }

        }
    }

    override fun getPinSms() {
        launchInVMScope {
            _giftCard.value?.let { gc ->
                _pinCodeEnableState.emit(false)
                giftCardSendPinSmsUseCase(
                    GiftCardsSendPinSmsArgs(gc.hash)
                ).delayedRetry()
                .collect { sms ->
                    if (sms.isSuccess() && sms.asSuccess().value == true) {
                        _pinCodeSuccess.emit(true)
                    }

                    // Runs for every emission, success or not, so the PIN option is enabled again
                    // even after an error.
                    _pinCodeEnableState.emit(true)
                }
            }
        }
    }

    /**
     * Each call launches its own coroutine, so the latest emitted text wins.
     */
    override fun setEmail(text: String) {
        launchInVMScope {
            _emailState.emit(text)
        }
    }

    /**
     * This method and the two below read no state and only emit a direction to another screen.
     */
    override fun showBonusProgram() {
        emit(ElectronicGiftCardInfoBottomSheetDialogDirections.actionElectronicGiftCardInfoBottomSheetDialogToBonusProgramFragment())
    }

    override fun showShops() {
        emit(
            ElectronicGiftCardInfoBottomSheetDialogDirections.actionElectronicGiftCardInfoBottomSheetDialogToPickPointMapFragment(
                loadStores = true
            )
            )
    }

    override fun showSaleTerms() {
        emit(ElectronicGiftCardInfoBottomSheetDialogDirections.actionElectronicGiftCardInfoBottomSheetDialogToElectronicGiftCardSaleTerms())
    }
}
