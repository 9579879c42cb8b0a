/*
 * Drives the profile-information screen. It loads the current user through InfoUserProfileUseCase,
 * turns that user into an ordered list of Groupie items published through profileItems, and
 * answers taps on those items by emitting navigation directions or by starting password-restore
 * and email-activation requests. Every load path has the same shape: show loading, collect the
 * flow, hide loading, then either process the failure or render the user. Rendering caches the
 * user in _userDom and its email in _email. The resend-confirmation action and the reload check in
 * activateEmail(String) read those caches, so they depend on a render having happened first.
 * Results returned from child screens come in through onResultReceived.
 */
package com.pelsavia.app.viewmodel.profile

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.authorization.ActivateEmailUseCase
import com.pelsavia.app.domain.usecases.restore.RestorePasswordEmailUseCase
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.extensions.formatByPhoneNumber
import com.pelsavia.app.extensions.getFormatDateddMMMMyyyy
import com.pelsavia.app.featureflags.Feature
import com.pelsavia.app.featureflags.FeatureFlag
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.models.filters.content.MultipleChoiceContentItemDom
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.utils.resend_timer.ResetPasswordTimerHolder
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.filters_sort.items.MultipleChoiceItem
import com.pelsavia.app.view.products.details.items.DividerItem
import com.pelsavia.app.view.profile.UserInformationFragmentDirections
import com.pelsavia.app.viewmodel.profile.items.HintItem
import com.pelsavia.app.viewmodel.profile.items.InputInfoUserItem
import com.pelsavia.app.viewmodel.profile.items.PersonalDataItem
import com.pelsavia.app.viewmodel.profile.items.PresentItem
import com.pelsavia.app.viewmodel.profile.items.SectionItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import okhttp3.internal.format

class UserInformationViewModel @AssistedInject constructor(
    private val infoUserProfileUseCase: InfoUserProfileUseCase,
    private val userInteractor: UserInteractor,
    private val resetPasswordTimerHolder: ResetPasswordTimerHolder,
    private val restorePasswordEmailUseCase: RestorePasswordEmailUseCase,
    private val activateEmailUseCase: ActivateEmailUseCase,
    private val feature: Feature,
) : BaseViewModel() {

    /**
     * Starts as an empty list, so an observer gets an empty screen rather than null before the
     * first load finishes. It is written with postValue from coroutines.
     */
    private val _profileItems = MutableLiveData<List<Group>>(emptyList())
    val profileItems: LiveData<List<Group>>
        get() = _profileItems

    /**
     * Holds the email of the most recently rendered user, set as a side effect of
     * generationContent. It is null until the first render, and the resend-confirmation action
     * does nothing while it is null.
     */
    private var _email: String? = null
    /**
     * Holds the last user that was rendered. It is reused when a load returns an empty success and
     * compared against in activateEmail(String).
     */
    private var _userDom: UserDom? = null

    /**
     * Loads the profile and rebuilds the list. It runs for the first display and again for every
     * fragment result other than an email update. Each call starts a new collection of the profile
     * flow.
     */
    fun init() {
        launchInVMScope {
            showLoading()
            // Failure and success are handled per emission of the flow after delayedRetry. Loading
            // is hidden first on each branch, before any error, alert or list is produced.
            infoUserProfileUseCase.invoke()
                .delayedRetry()
                .collect { resultFlow ->
                    if (!resultFlow.isSuccess()) {
                        hideLoading()
                        processError(resultFlow.asFailure())
                    } else {
                        hideLoading()
                        val success = resultFlow.asSuccess()
                        if (success is Result.Success.Empty) {
                            // An empty success carries no user, so the last rendered one is kept
                            val savedUser = _userDom ?: return@collect
                            // Rendering runs in a child coroutine of the collecting scope, and
                            // _userDom is written only after the new list has been posted.
                            launch {
                                _profileItems.postValue(generationContent(savedUser))
                                _userDom = savedUser
                            }
                        } else {
                            // A non-empty success may still carry an error message state. That
                            // state is shown as a top alert, but the user in value is rendered
                            // anyway.
                            val state = success.messages?.state
                            if (state is ErrorMessagesDom) {
                                messageErrorAnalysis(state)?.let { message ->
                                    alertsTopSharedFlow.emit(message)
                                }
                            }
                            val savedUser = success.value
                            launch {
                                _profileItems.postValue(generationContent(savedUser))
                                _userDom = savedUser
                            }
                        }
                    }
                }
        }
    }

    /**
     * Dagger generates the implementation. create takes no assisted arguments, so every instance
     * is built only from the injected constructor dependencies.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {

        fun create(): UserInformationViewModel
    }

    /**
     * Routes results from child screens. Key update_email with a non-null email string opens
     * confirmation for that address. The same key without a usable email does nothing. Any other
     * key reloads the whole profile through init.
     */
    fun onResultReceived(key: String, bundle: Bundle) {
        if (key == "update_email") {
            if (bundle.containsKey("email")) {
                bundle.getString("email")?.let { newEmail ->
                    activateEmail(newEmail)
                }
            }
        } else {
            init()
        }
    }

    /**
     * Builds the list from top to bottom: personal-data header, optional gender row, name, birth
     * date, contacts header, phone, email, optional present banner, and finally a change-password
     * row when the email is active. Fixed spacer heights are placed between the entries.
     */
    private fun generationContent(userDom: UserDom): List<Group> {
        // As a side effect, stores the email for the resend action, so the cached value always
        // matches the last list built.
        _email = userDom.email

        return mutableListOf<Group>().apply {
            add(
                VerticalSpaceTypeTwoItem(15)
            )
            // The bonuses hint needs all three conditions: a non-empty card number, the
            // LoyaltyCard flag available, and a profile that isProfileFilled reports as
            // incomplete. For example, a card holder with no birth date sees the hint, while one
            // with all six fields set does not.
            add(
                PersonalDataItem(
                    text = getString(R.string.personal_info),
                    isShowBonusesHint = userDom.bonusCard.number.isNotEmpty() &&
                        feature.available(FeatureFlag.LoyaltyCard) &&
                        !isProfileFilled(userDom)
                )
            )
            // Gender uses isNotBlank here, so a whitespace-only gender hides this row while
            // isProfileFilled still counts it as filled.
            if (userDom.gender.isNotBlank()) {
                add(
                    VerticalSpaceTypeTwoItem(15)
                )
                add(
                    HintItem(title = getString(R.string.gender))
                )
                // The gender is shown as a one-entry choice item with id "-1". Any tap on it opens
                // the short user-data editor.
                add(
                    MultipleChoiceItem(
                        MultipleChoiceCategoryFilterDom(
                            "",
                            "",
                            mutableListOf(
                                MultipleChoiceContentItemDom(
                                    "-1",
                                    if (userDom.gender == getString(R.string.male_en)) {
                                        // Any non-blank gender that is not exactly equal to the
                                        // male_en string, including one that differs only in
                                        // casing, gets the female label.
                                        getString(R.string.male_short)
                                    } else getString(R.string.female_short),
                                    -1,
                                    false,
                                    true
                                )
                            )
                        ),
                        listener = { _, _, _ -> openUserDataChangesShort() }
                    )
                )
                add(
                    DividerItem(
                        paddingLeft = 16,
                        paddingRight = 16
                    )
                )
            }

            // A dash appears only when name, surname and patronymic are all blank. Otherwise name
            // and surname are joined by one space and the patronymic is never shown. For example,
            // name Anna with a blank surname gives "Anna ", and a set patronymic alone gives a
            // single space.
            val userName = if (userDom.name.isBlank() &&
                userDom.surname.isBlank() &&
                userDom.patronymic.isBlank()
            ) "-" else "${userDom.name} ${userDom.surname}"
            add(
                VerticalSpaceTypeTwoItem(15)
            )
            add(
                InputInfoUserItem(
                    text = userName,
                    hint = getString(R.string.name_and_surname),
                    onClick = { openUserDataChangesShort() }
                )
            )

            add(
                VerticalSpaceTypeTwoItem(15)
            )
            // Unlike the name and email rows, no dash is substituted here. An empty birth date
            // goes straight to getFormatDateddMMMMyyyy.
            add(
                InputInfoUserItem(
                    text = userDom.birthdate.getFormatDateddMMMMyyyy(),
                    hint = getString(R.string.date_of_birth),
                    onClick = { openUserDataChangesShort() }
                )
            )

            add(
                VerticalSpaceTypeTwoItem(32)
            )
            add(
                PersonalDataItem(
                    text = getString(R.string.contacts_title),
                    isShowBonusesHint = false
                )
            )

            add(
                VerticalSpaceTypeTwoItem(16)
            )
            // A tap on the phone row goes to the authorization graph with the
            // fromChangePhoneNumber argument rather than to a profile editor.
            add(
                InputInfoUserItem(
                    text = userDom.phone.formatByPhoneNumber(),
                    hint = getString(R.string.phone),
                    onClick = { openUserPhoneChanges() }
                )
            )

            add(
                VerticalSpaceTypeTwoItem(16)
            )
            // The email row shows a dash when the email is empty. The not-confirmed error and the
            // resend link appear only when isEmailActive is exactly false and the email is
            // non-blank; a null isEmailActive shows neither. The link calls the no-argument
            // activateEmail, which uses the cached _email.
            add(
                InputInfoUserItem(
                    text = if (userDom.email.isNotEmpty()) userDom.email else "-",
                    hint = getString(R.string.email),
                    errorText = if (userDom.isEmailActive?.not() == true && userDom.email.isNotBlank()) getString(
                        R.string.not_confirmed
                    ) else null,
                    underlineText = if (userDom.isEmailActive?.not() == true && userDom.email.isNotBlank()) getString(
                        R.string.resend_email_confirmation
                    ) else null,
                    onClick = { openUserEmailChanges() },
                    onUnderlineTextClick = { activateEmail() }
                )
            )

            add(
                VerticalSpaceTypeTwoItem(16)
            )

            // The present banner is added only while the birth date is empty, so filling in the
            // birth date removes the banner on the next render.
            if (userDom.birthdate.isEmpty()) {
                add(
                    VerticalSpaceTypeTwoItem(32)
                )
                add(
                    PresentItem()
                )
            }

            add(
                VerticalSpaceTypeTwoItem(36)
            )
            // Change password is offered only when isEmailActive is true. Both false and null hide
            // this row and its divider.
            if (userDom.isEmailActive == true) {
                add(
                    SectionItem(
                        title = getString(R.string.change_password),
                        paddingTop = 11,
                        paddingBottom = 11,
                        textSize = 17f,
                        onClick = { changePasswordClicked() }
                    )
                )
                add(
                    DividerItem(
                        paddingLeft = 16,
                        paddingRight = 16
                    )
                )
            }
        }
    }

    /**
     * Patronymic is not required. isNotEmpty is used, so whitespace-only values count as filled.
     */
    private fun isProfileFilled(userDom: UserDom): Boolean {
        return userDom.phone.isNotEmpty() &&
            userDom.email.isNotEmpty() &&
            userDom.gender.isNotEmpty() &&
            userDom.name.isNotEmpty() &&
            userDom.surname.isNotEmpty() &&
            userDom.birthdate.isNotEmpty()
    }

    /**
     * Every caller in this class passes isFromBonusCardHint as false.
     */
    private fun openUserDataChangesShort() {
        emit(
            UserInformationFragmentDirections
                .actionUserInformationFragmentToUserDataChangesShortFragment(
                    isFromBonusCardHint = false
                )
        )
    }

    private fun openUserEmailChanges() {
        emit(
            UserInformationFragmentDirections
                .actionUserInformationFragmentToUserEmailChangesShortFragment()
        )
    }

    private fun openUserPhoneChanges() {
        emit(
            UserInformationFragmentDirections.actionUserInformationFragmentToNavAuthoFlowGraph(
                "fromChangePhoneNumber"
            )
        )
    }

    /**
     * Uses the email from UserInteractor, not the rendered _userDom, and does nothing when no
     * stored email exists. If the reset timer already holds this address, it goes straight to the
     * restore screen without sending another request. Otherwise it requests a restore email first.
     */
    private fun changePasswordClicked() {
        if (!userInteractor.getUserInfo()?.email.isNullOrEmpty()) {
            // Reads the user info a second time. The non-null assertion relies on the info still
            // being set after the check above.
            val email = userInteractor.getUserInfo()!!.email
            launchInVMScope {
                if (
                    resetPasswordTimerHolder.email == email
                ) {
                    emit(
                        UserInformationFragmentDirections
                            .actionUserInformationFragmentToRestoreFragment(
                                email = email,
                                recoveringPassword = false
                            )
                    )
                } else {
                    // Loading is shown only on this branch, where a request is actually sent.
                    showLoading()
                    restorePasswordEmailUseCase(email)
                        .delayedRetry()
                        .collect { resultFlow ->
                            if (!resultFlow.isSuccess()) {
                                hideLoading()
                                processError(resultFlow.asFailure())
                            } else {
                                hideLoading()
                                val success = resultFlow.asSuccess()
                                // Both success shapes end on the same restore screen; only the
                                // non-empty one may show an alert first. A failure shows the error
                                // and stays on this screen.
                                if (success is Result.Success.Empty) {
                                    emit(
                                        UserInformationFragmentDirections
                                            .actionUserInformationFragmentToRestoreFragment(
                                                email = email,
                                                recoveringPassword = false
                                            )
                                    )
                                } else {
                                    val state = success.messages?.state
                                    if (state is ErrorMessagesDom) {
                                        messageErrorAnalysis(state)
                                            ?.let { message ->
                                                alertsTopSharedFlow.emit(
                                                    message
                                                )
                                            }
                                    }
                                    emit(
                                        UserInformationFragmentDirections
                                            .actionUserInformationFragmentToRestoreFragment(
                                                email = email,
                                                recoveringPassword = false
                                            )
                                    )
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Opens the confirmation screen for the new address at once. It then reloads the profile only
     * when the cached user's email differs. With no cached user the comparison is null against a
     * string, so it reloads in that case too.
     */
    private fun activateEmail(currentEmail: String) {
        // The description fills the link-sent template with the new address through format.
        emit(
            UserInformationFragmentDirections.actionUserInformationFragmentToEmailConfirmationFragmentNew(
                title = getString(R.string.email_confirmation),
                description = format(
                    getString(R.string.we_send_email_confirmation_link),
                    currentEmail
                ),
                email = currentEmail
            )
        )
        if (_userDom?.email != currentEmail) {
            // This reload repeats the collection from init so the list picks up the new email.
            // Rendering it replaces both _userDom and _email.
            launchInVMScope {
                showLoading()
                infoUserProfileUseCase.invoke()
                    .delayedRetry()
                    .collect { resultFlow ->
                        if (!resultFlow.isSuccess()) {
                            hideLoading()
                            processError(resultFlow.asFailure())
                        } else {
                            hideLoading()
                            val success = resultFlow.asSuccess()
                            if (success is Result.Success.Empty) {
                                // An empty success carries no user, so the last rendered one is kept
                                val savedUser = _userDom ?: return@collect
                                launch {
                                    _profileItems.postValue(generationContent(savedUser))
                                    _userDom = savedUser
                                }
                            } else {
                                val state = success.messages?.state
                                if (state is ErrorMessagesDom) {
                                    messageErrorAnalysis(state)?.let { message ->
                                        alertsTopSharedFlow.emit(message)
                                    }
                                }
                                val savedUser = success.value
                                launch {
                                    _profileItems.postValue(generationContent(savedUser))
                                    _userDom = savedUser
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Resends confirmation for the cached _email and does nothing before the first render. Unlike
     * the other requests, this flow is collected without delayedRetry. Any success, empty or
     * carrying messages, opens the email confirmation screen with fromUserInformation set to true.
     */
    private fun activateEmail() {
        _email?.let { email ->
            launchInVMScope {
                showLoading()
                activateEmailUseCase.invoke(email)
                    .collect { resultFlow ->
                        if (!resultFlow.isSuccess()) {
                            hideLoading()
                            processError(resultFlow.asFailure())
                        } else {
                            hideLoading()
                            val success = resultFlow.asSuccess()
                            if (success is Result.Success.Empty) {
                                emit(
                                    UserInformationFragmentDirections
                                        .actionUserInformationFragmentToEmailConfirmationFragment(
                                            email = email,
                                            fromUserInformation = true
                                        )
                                )
                            } else {
                                val state = success.messages?.state
                                if (state is ErrorMessagesDom) {
                                    messageErrorAnalysis(state)
                                        ?.let { message ->
                                            alertsTopSharedFlow.emit(
                                                message
                                            )
                                        }
                                }
                                emit(
                                    UserInformationFragmentDirections
                                        .actionUserInformationFragmentToEmailConfirmationFragment(
                                            email = email,
                                            fromUserInformation = true
                                        )
                                )
                            }
                        }
                    }
            }
        }
    }

    companion object {

        /**
         * Bridges the assisted factory to ViewModelProvider. modelClass is ignored, and the new
         * UserInformationViewModel is cast to T unchecked, so this factory fits only requests for
         * this class.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = assistedFactory.create() as T
        }
    }
}
