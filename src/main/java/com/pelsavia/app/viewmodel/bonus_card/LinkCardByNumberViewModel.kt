/*
 * Drives a dialog that links a bonus card through a phone number, either by confirming the phone
 * with a code or by linking the card directly. sendPhone compares the entered phone with
 * args.number. A mismatch raises an "already linked elsewhere" alert; a match sends the phone to
 * SendPhoneCastomParamUseCase and then navigates to the code dialog. openProfile strips spaces
 * from args.card, runs LinkBonusCardUseCase, and then either navigates to the profile or signals
 * closeFlow, depending on args.showProfile. Failures go to processError, and success messages of
 * type ErrorMessagesDom become top alerts through messageErrorAnalysis.
 */
package com.pelsavia.app.viewmodel.bonus_card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.usecases.authorization.LinkBonusCardUseCase
import com.pelsavia.app.domain.usecases.authorization.SendPhoneCastomParamUseCase
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.authorization.TypeAutho
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.view.bonus_card.LinkCardByPhoneDialogFragmentArgs
import com.pelsavia.app.view.bonus_card.LinkCardByPhoneDialogFragmentDirections
import com.pelsavia.base.BaseViewModel
import com.pelsavia.base.flavor.Flavor
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class LinkCardByNumberViewModel @AssistedInject constructor(
    @Assisted private val args: LinkCardByPhoneDialogFragmentArgs,
    private val linkBonusCardUseCase: LinkBonusCardUseCase,
    private val sendPhoneCastomParamUseCase: SendPhoneCastomParamUseCase,
) : BaseViewModel() {

    /**
     * Dagger assisted factory: the navigation args are supplied when the view model is created,
     * while both use cases are injected.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            args: LinkCardByPhoneDialogFragmentArgs,
        ): LinkCardByNumberViewModel
    }

    companion object {
        /**
         * Builds a ViewModelProvider.Factory that ignores modelClass and always returns a
         * LinkCardByNumberViewModel built with the given args, so it must only be used to request
         * this view model type.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: LinkCardByPhoneDialogFragmentArgs,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {


                override fun <
                    T : ViewModel>
                create(
                    modelClass: Class<T>,
                ): T {
                    // The unchecked cast to T holds only because callers ask for this class.
                    return assistedFactory.create(
                        args,
                    ) as T
                }
            }
    }

    /**
     * With default MutableSharedFlow settings there is no replay and no buffer, so a value emitted
     * while nothing collects is lost; the screen must already be collecting before sendPhone or
     * linkBonusCard emit.
     */
    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage: Flow<String>
        get() = _errorMessage
    private val _closeFlow = MutableSharedFlow<Boolean>()
    val closeFlow: Flow<Boolean>
        get() = _closeFlow

    fun sendPhone(
        phone: String,
    ) {
        launchInVMScope {
            // Only a phone exactly equal to args.number reaches the request; any other string,
            // including the same number written in another format, shows the linked-elsewhere
            // alert.
            if (phone != args.number) {
                createAlertParamsLinked()
            } else {
                // Loading is shown before the request and hidden at the first collected result,
                // whatever kind of result it is.
                showLoading()
                sendPhoneCastomParamUseCase.invoke(
                    mapOf(
                        "phone" to phone,
                        "is_not_need_bonus_card_issue" to false
                    )
                ).collect { result ->
                    hideLoading()
                    when {
                        !result.isSuccess() -> {
                            processError(result.asFailure())
                        }
                        result.asSuccess() is Result.Success.Empty -> {
                            // An empty success carries no value; an empty string stands in for it
                            val value = ""
                            launchMain {
                                openCode(phone)
                                // Outside the prod flavor, the response text is also pushed to
                                // errorMessage after navigation starts.
                                if (!Flavor.isProd()) {
                                    _errorMessage.emit(
                                        value
                                            .substringAfterLast("{")
                                            .substringBeforeLast("}")
                                    )
                                }
                            }
                        }
                        else -> {
                            val success = result.asSuccess()
                            // The message alert is raised in addition to navigating to the code
                            // dialog, not instead of it.
                            if (success.messages?.state is ErrorMessagesDom) {
                                messageErrorAnalysis(success.messages?.state as ErrorMessagesDom)
                                    ?.let { alertsTopSharedFlow.emit(it) }
                            }
                            val value = success.value
                            launchMain {
                                openCode(phone)
                                if (!Flavor.isProd()) {
                                    // Keeps the text between the last "{" and the last "}" after
                                    // it, so "ok{123}" gives "123". If either brace is missing,
                                    // that step leaves the string unchanged.
                                    _errorMessage.emit(
                                        value
                                            .substringAfterLast("{")
                                            .substringBeforeLast("}")
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun createAlertParamsLinked() {
        AlertParams(
            title = "Карта уже привязана к другому аккаунту",
            subtitle = "Отвяжите карту от другого аккаунта,\n" +
                    "чтобы привязать к этому",
            showCloseIcon = true,
            type = AlertType.Popup,
        ).let { alertParams ->
            if (args.showProfile) {
                // With showProfile set, the alert is shown by navigating to the info card screen,
                // which receives the params.
                emit(
                    LinkCardByPhoneDialogFragmentDirections
                        .actionLinkByNumberDialogFragmentToInfoCard(
                            alertParams
                        )
                )
            } else {
                // This function does not suspend, so the alert is emitted from a coroutine started
                // here.
                launchInVMScope {
                    alertsSharedFlow.emit(alertParams)
                }
            }
        }
    }

    fun openProfile() {
        // This links args.card first. The profile opens only after the link succeeds, and only
        // when args.showProfile is set.
        linkBonusCard(args.card)
    }

    private fun linkBonusCard(card: String) {
        launchInVMScope {
            // Spaces are removed before sending, so "1234 5678" is sent as "12345678".
            linkBonusCardUseCase.invoke(card.replace(" ", "")).collect { result ->
                hideLoading()
                when {
                    !result.isSuccess() -> {
                        processError(result.asFailure())
                    }
                    // An empty success and a success with a value lead to the same navigation; a
                    // success with a value may raise a message alert first.
                    result.asSuccess() is Result.Success.Empty -> {
                        if (args.showProfile) {
                            emit(
                                LinkCardByPhoneDialogFragmentDirections
                                    .actionLinkByNumberDialogFragmentToProfile()
                            )
                        } else {
                            // Without showProfile, emitting true on closeFlow tells the screen to
                            // close instead of navigating.
                            _closeFlow.emit(true)
                        }
                    }
                    else -> {
                        val success = result.asSuccess()
                        if (success.messages?.state is ErrorMessagesDom) {
                            messageErrorAnalysis(success.messages?.state as ErrorMessagesDom)
                                ?.let { alertsTopSharedFlow.emit(it) }
                        }
                        if (args.showProfile) {
                            emit(
                                LinkCardByPhoneDialogFragmentDirections
                                    .actionLinkByNumberDialogFragmentToProfile()
                            )
                        } else {
                            _closeFlow.emit(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Navigates to the code dialog, passing the phone and TypeAutho.NOT_RELEASE_BONUS_CARD as the
     * authorization type.
     */
    private fun openCode(phone: String) {
        emit(
            LinkCardByPhoneDialogFragmentDirections
                .actionLinkByNumberDialogFragmentToAuthorizationCodeDialogFragment(
                    phone,
                    TypeAutho.NOT_RELEASE_BONUS_CARD,
                )
        )
    }


}
