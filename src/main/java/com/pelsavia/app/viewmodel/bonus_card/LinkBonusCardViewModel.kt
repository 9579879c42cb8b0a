/*
 * Drives a bonus card screen that either links a card to the signed-in account or starts its
 * activation, depending on the assisted actionType. For a signed-in user, init loads the profile
 * phone into _phone. sendBonusCard queries the card's state, keeps the typed card in _card and
 * hands the result to analyzeState. analyzeState compares the phone returned for the card with
 * _phone and picks a navigation, a popup or linkBonusCard. Outcomes leave as emitted navigation
 * directions, the stateError and stateSuccessLink flags, or alerts on alertsTopSharedFlow, and a
 * guest is sent to the authorization flow instead.
 */
package com.pelsavia.app.viewmodel.bonus_card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.authorization.LinkBonusCardUseCase
import com.pelsavia.app.domain.usecases.authorization.SendBonusCardUseCase
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.authorization.StateBonusCard
import com.pelsavia.app.models.bonus_card.ActivateBonusCardParams
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.order.OrderDialogArgs
import com.pelsavia.app.view.bonus_card.LinkByBonusCardFragmentDirections
import com.pelsavia.base.BaseViewModel

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * actionType is compared only with TYPE_LINK and TYPE_ACTIVATING, so any other value makes the
 * ACTIVE and NOT_ACTIVE branches of analyzeState do nothing.
 */
class LinkBonusCardViewModel @AssistedInject constructor(
    @Assisted private val actionType: String,
    private val sendBonusCardUseCase: SendBonusCardUseCase,
    private val infoUserProfileUseCase: InfoUserProfileUseCase,
    private val linkBonusCardUseCase: LinkBonusCardUseCase,
    private val userInteractor: UserInteractor
) : BaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(actionType: String): LinkBonusCardViewModel
    }

    companion object {
        const val TYPE_LINK = "link"
        const val TYPE_ACTIVATING = "activating"

        /**
         * Lets ViewModelProvider build this ViewModel with a runtime actionType; modelClass is
         * ignored and the result is cast without a check, so the factory must only be asked for
         * LinkBonusCardViewModel.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            actionType: String
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(actionType) as T
                }
            }
    }

    /**
     * Set to true when the state request fails or returns UNKNOWN; nothing in this class sets it
     * back to false.
     */
    private val _stateError: MutableLiveData<Boolean> = MutableLiveData(false)
    val stateError: LiveData<Boolean> = _stateError

    private val _stateSuccessLink: MutableLiveData<Boolean> = MutableLiveData(false)
    val stateSuccessLink: LiveData<Boolean> = _stateSuccessLink

    /**
     * Holds the card exactly as typed, spaces included, and is set only after a successful state
     * request; linBonusCard depends on it.
     */
    private var _card: String? = null
    /**
     * Profile phone from init; it stays null for a guest or until the profile request succeeds
     * with a non-empty response.
     */
    private var _phone: String? = null

    init {
        if (userInteractor.isAuthUser()) {
            launchInVMScope {
                infoUserProfileUseCase().collect { result ->
                    hideLoading()

                    if (result.isSuccess) {
                        val success = result.asSuccess()
                        // An empty response carries no profile to take the phone from
                        if (success !is Result.Success.Empty) {
                            // Server messages of type ErrorMessagesDom become a top alert, but the
                            // phone below is still stored.
                            success.messages?.state?.let { messagesError ->
                                if (messagesError is ErrorMessagesDom) {
                                    messageErrorAnalysis(messagesError)?.let { params ->
                                        alertsTopSharedFlow.emit(params)
                                    }
                                }
                            }

                            _phone = success.value.phone
                        }
                    } else {
                        result.asFailure()
                            .also { error -> processError(error) }
                    }
                }
            }
        }
    }

    /**
     * Only signed-in users query the card; a guest's card is saved in userInteractor and the user
     * is routed to authorization.
     */
    fun sendBonusCard(card: String) {
        if (userInteractor.isAuthUser()) {
            launchInVMScope {
                showLoading()
                // Spaces are removed only for the request, so "1234 5678" is sent as "12345678"
                // while _card keeps "1234 5678".
                sendBonusCardUseCase(card.replace(" ", "")).delayedRetry().collect { result ->
                    hideLoading()

                    if (result.isSuccess) {
                        // A success without a value changes nothing: no navigation, no error flag
                        // and _card is left unchanged.
                        result.getIfSuccess()?.let { value ->
                            _card = card
                            val state = value.state
                            val phone = value.phone
                            analyzeState(state, phone, card)
                        }
                    } else {
                        _stateError.postValue(true)
                    }
                }
            }
        } else {
            userInteractor.setBonusCard(card)
            // The "fromActivateBonusCard" argument tells the auth graph which flow it was opened
            // from.
            emit(
                LinkByBonusCardFragmentDirections.actionLinkBonusFragmentToNavAuthoFlowGraph("fromActivateBonusCard")
            )
        }
    }

    /**
     * Maps the card state and actionType to one outcome; card states not listed here fall through
     * to no action.
     */
    private suspend fun analyzeState(state: StateBonusCard, phone: String, bonusCard: String) {
        when (state) {
            StateBonusCard.ACTIVE -> {
                if (actionType == TYPE_LINK) {
                    // Example with TYPE_LINK and ACTIVE: if _phone is null or empty, the number
                    // dialog confirms the card's phone; if the card returns the profile phone, the
                    // card is linked at once; any other phone means another account owns it, so
                    // the linked popup is shown.
                    if (_phone.isNullOrEmpty()) {
                        openNumberAuth(phone, bonusCard)
                    } else if (phone == _phone) {
                        linkBonusCard(bonusCard)
                    } else {
                        createAlertParamsLinked()
                    }
                } else if (actionType == TYPE_ACTIVATING) {
                    createAlertParamsActivated()
                }
            }
            StateBonusCard.LINKED -> {
                createAlertParamsLinked()
            }
            StateBonusCard.BLOCKED -> {
                createAlertParamsBlocked()
            }
            StateBonusCard.NOT_ACTIVE -> {
                if (actionType == TYPE_LINK) {
                    // While linking, an inactive card leads to a dialog offering activation; while
                    // activating, it goes straight to the activation screen.
                    openNeedActivation(bonusCard)
                } else if (actionType == TYPE_ACTIVATING) {
                    openActivationScreen(bonusCard)
                }
            }
            StateBonusCard.UNKNOWN -> {
                _stateError.postValue(true)
            }
            else -> Unit
        }
    }

    /**
     * Retries linking with the last card that passed sendBonusCard; before that, _card is null and
     * the call does nothing.
     */
    fun linBonusCard() {
        _card?.also {
            linkBonusCard(it)
        }
    }

    /**
     * Spaces are removed here as well, because _card still holds the typed form.
     */
    private fun linkBonusCard(bonusCard: String) {
        // No showLoading is called here, but hideLoading runs on each result.
        launchInVMScope {
            linkBonusCardUseCase(bonusCard.replace(" ", "")).collect { result ->
                hideLoading()

                if (result.isSuccess) {
                    val success = result.asSuccess()
                    if (success !is Result.Success.Empty) {
                        success.messages?.state?.let { messagesError ->
                            if (messagesError is ErrorMessagesDom) {
                                messageErrorAnalysis(messagesError)?.let { params ->
                                    alertsTopSharedFlow.emit(params)
                                }
                            }
                        }
                    }

                    // The success flag is posted for every successful result, including empty ones
                    // and ones that also raised an alert.
                    _stateSuccessLink.postValue(true)
                } else {
                    result.asFailure()
                        .also { error -> processError(error) }
                }
            }
        }
    }

    private fun openNumberAuth(phone: String, bonusCard: String) {
        emit(
            LinkByBonusCardFragmentDirections.actionLinkBonusFragmentToLinkByNumberDialogFragment(
                bonusCard, phone
            )
        )
    }

    fun openProfileUser() {
        emit(LinkByBonusCardFragmentDirections.actionBackToProfile())
    }

    private fun openActivationScreen(bonusCard: String) {
        emit(
            LinkByBonusCardFragmentDirections.actionLinkBonusFragmentToCreatingBonusCardFragment(
                ActivateBonusCardParams(
                    TYPE_ACTIVATING,
                    bonusCard
                )
            )
        )
    }

    /**
     * The dialog carries the card and sets navigateToActivateBonusCard, which marks it as leading
     * on to activation.
     */
    private fun openNeedActivation(bonusCard: String) {
        emit(
            LinkByBonusCardFragmentDirections.actionLinkBonusFragmentToConfirmationSubmitOrderDialog(
                OrderDialogArgs(
                    title = "Необходимо активировать карту перед тем, как привязать её к аккаунту",
                    titleHead = "Нужна активация карты",
                    titleBtOk = getString(R.string.proceed),
                    errors = listOf(),
                    navigateToActivateBonusCard = true,
                    card = bonusCard
                )
            )
        )
    }

    private fun createAlertParamsActivated() {
        openInfoCard(
            AlertParams(
                title = "Карта уже активирована",
                subtitle = "Выполните привязку карты к этому аккаунту",
                type = AlertType.Popup
            )
        )
    }

    private fun createAlertParamsLinked() {
        openInfoCard(
            AlertParams(
                title = "Карта уже привязана к другому аккаунту",
                subtitle = "Отвяжите карту от другого аккаунта,\nчтобы привязать к этому",
                type = AlertType.Popup
            )
        )
    }

    private fun createAlertParamsBlocked() {
        openInfoCard(
            AlertParams(
                title = "Карта заблокирована",
                subtitle = "Мы не сможем привязать эту карту к аккаунту",
                type = AlertType.Popup
            )
        )
    }

    /**
     * Every popup above goes to the same info card destination, with only the AlertParams text
     * differing.
     */
    private fun openInfoCard(
        alertParams: AlertParams
    ) {
        emit(
            LinkByBonusCardFragmentDirections.actionLinkBonusFragmentToInfoCard(
                alertParams
            )
        )
    }
}
