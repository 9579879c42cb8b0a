/*
 * Drives a short profile-editing screen for name, surname, gender and birthdate. init loads the
 * profile through the use case, then applyUser keeps two versions of it: a live UserDom that the
 * item callbacks edit, and an untouched copy. applyUser then builds a Groupie item list whose
 * callbacks write each edit into both the live object and a UserChangeDataDom. updateButtonState
 * disables the submit button while required fields are empty. changeData compares the edits
 * against the untouched copy and sends only the changed fields, then updates the catalog segment
 * from gender and either opens the email step or posts an exit model; until init has loaded a
 * profile that copy is null, so every non-null field counts as changed.
 */
package com.pelsavia.app.viewmodel.profile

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
import com.pelsavia.app.domain.usecases.user.InfoUserProfileChangeUseCase
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.extensions.getFormatDateddMMMMyyyy
import com.pelsavia.app.models.catalog.CatalogSegment
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.models.filters.content.MultipleChoiceContentItemDom
import com.pelsavia.app.models.profile.UserChangeDataDom
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.filters_sort.items.MultipleChoiceItem
import com.pelsavia.app.view.products.details.items.DividerItem
import com.pelsavia.app.view.profile.UserDataChangesShortFragmentArgs
import com.pelsavia.app.view.profile.UserDataChangesShortFragmentDirections
import com.pelsavia.app.viewmodel.profile.items.HintItem
import com.pelsavia.app.viewmodel.profile.items.InputInfoUserItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UserDataChangesShortViewModel @AssistedInject constructor(
    @Assisted private val arguments: UserDataChangesShortFragmentArgs,
    private val infoUserProfileUseCase: InfoUserProfileUseCase,
    private val infoUserProfileChangeUseCase: InfoUserProfileChangeUseCase,
    private val userInteractor: UserInteractor
) : BaseViewModel() {

    /**
     * Live profile that the name, surname, gender and birthdate callbacks mutate; it feeds
     * updateButtonState and content rebuilds.
     */
    private var _userDom: UserDom? = null
    /**
     * Snapshot taken right after loading, so later edits to _userDom do not reach it; changeData
     * compares against it, and the birthdate click checks it.
     */
    private var _initialUser: UserDom? = null
    /**
     * Collects the current field values; changeData compares each one against initialUser to
     * decide what goes into the request.
     */
    private val _userData = UserChangeDataDom()
    private val _buttonDisabled: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Carries the current birthdate, which may be null, for the view to preselect in its date
     * picker.
     */
    private val _showCalendar = MutableSharedFlow<String?>()
    private val _showBirthdateAlert = MutableSharedFlow<Boolean>()
    /**
     * Starts as (false, false); changeData posts (true, false) when nothing changed and
     * finishChange posts (true, true) after a successful request.
     */
    private val _exit: MutableLiveData<UserUpdateExitModel> =
        MutableLiveData(UserUpdateExitModel(false, false))

    val exit: LiveData<UserUpdateExitModel> = _exit
    private val _profileItems: MutableLiveData<List<Group>> = MutableLiveData(listOf())
    private val userData: UserChangeDataDom
        get() = _userData
    val buttonDisabled: LiveData<Boolean>
        get() = _buttonDisabled

    val showCalendar: Flow<String?>
        get() = _showCalendar
    val showBirthdateAlert: Flow<Boolean>
        get() = _showBirthdateAlert

    val profileItems: LiveData<List<Group>>
        get() = _profileItems
    private val initialUser: UserDom?
        get() = _initialUser


    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            args: UserDataChangesShortFragmentArgs
        ): UserDataChangesShortViewModel
    }

    companion object {
        private const val MALE = "male"
        private const val FEMALE = "female"

        /**
         * Ignores modelClass and always builds this view model from args, so it must only be asked
         * for UserDataChangesShortViewModel or the unchecked cast fails at the call site.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: UserDataChangesShortFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(args) as T
        }
    }

    /**
     * Loading stays visible until the first emission from the retried flow, and both branches hide
     * it before acting on the result.
     */
    fun init() = launchInVMScope {
        showLoading()
        infoUserProfileUseCase.invoke().delayedRetry().collect { result ->
            when (result.isSuccess()) {
                // A failure only reports the error, so no user is applied and the item list stays
                // empty.
                false -> {
                    hideLoading()
                    processError(result.asFailure())
                }
                true -> {
                    hideLoading()
                    when (result.asSuccess()) {
                        is Result.Success.Empty -> {
                            // An empty success carries no profile, so there is nothing to show
                        }
                        else -> {
                            // A success can carry both messages and a value; any message that
                            // messageErrorAnalysis maps to a non-null alert is shown first, and
                            // the user is still applied afterwards.
                            when (val message =
                                result.asSuccess().messages?.state) {
                                is ErrorMessagesDom -> with(
                                    messageErrorAnalysis(
                                        message
                                    )
                                ) {
                                    if (this != null) {
                                        alertsTopSharedFlow.emit(
                                            this
                                        )
                                    }
                                }
                            }

                            launch {
                                applyUser(result.asSuccess().value)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Copies only non-empty fields into _userData, so an empty name from the server leaves
     * _userData.name at its default instead of overwriting it.
     */
    private fun applyUser(userDom: UserDom) {
        if (userDom.name.isNotEmpty()) _userData.name = userDom.name
        if (userDom.surname.isNotEmpty()) _userData.surname = userDom.surname
        if (userDom.gender.isNotEmpty()) _userData.gender = userDom.gender
        if (userDom.birthdate.isNotEmpty()) _userData.birthdate = userDom.birthdate
        // The live object is stored by reference, while _initialUser gets a separate copy so the
        // later comparison still sees the loaded values.
        _userDom = userDom
        _initialUser = userDom.copy()

        _profileItems.postValue(generationContent(userDom))
    }


    /**
     * Writes to both holders so that button state and the request diff agree, then rebuilds the
     * list because the birthdate field shows a formatted text that does not update itself.
     */
    fun setBirthdate(birthdate: String) {
        _userDom?.birthdate = birthdate
        _userData.birthdate = birthdate
        updateContent()
        updateButtonState()
    }

    /**
     * Gender options are checked against _userData.gender rather than the passed userDom, so a
     * rebuild keeps whatever gender the user last tapped.
     */
    private fun generationContent(userDom: UserDom): List<Group> {
        val contentItemsList = mutableListOf<Group>()

        val genders = mutableListOf<MultipleChoiceContentItemDom>()
        with(genders) {
            add(
                MultipleChoiceContentItemDom(
                    "1",
                    getString(R.string.female_short),
                    -1,
                    false,
                    _userData.gender == getString(R.string.female_en)
                )
            )

            add(
                MultipleChoiceContentItemDom(
                    "2",
                    getString(R.string.male_short),
                    -1,
                    false,
                    _userData.gender == getString(R.string.male_en)
                )
            )
        }
        with(contentItemsList) {
            add(VerticalSpaceTypeTwoItem(15))
            add(
                if (arguments.isFromBonusCardHint) HintItem(getString(R.string.gender_with_asterisk))
                else HintItem(getString(R.string.gender))
            )
            // Any tapped title other than male_short maps to female_en, so the two options always
            // produce one of the two stored values.
            add(
                MultipleChoiceItem(
                    MultipleChoiceCategoryFilterDom(
                        "1",
                        "",
                        genders
                    )
                ) { item, _, _ ->
                    _userData.gender =
                        if (item.item.title == getString(R.string.male_short)) getString(R.string.male_en) else getString(
                            R.string.female_en
                        )
                    _userDom?.gender =
                        if (item.item.title == getString(R.string.male_short)) getString(R.string.male_en) else getString(
                            R.string.female_en
                        )
                    // Only the tapped option stays checked; for example, tapping the male title
                    // unchecks the female item.
                    genders.forEach {
                        it.checked = it.title == item.item.title
                    }
                }
            )
            add(DividerItem(16, 16))
            add(VerticalSpaceTypeTwoItem(15))
            // The name field requests focus when shown; every keystroke updates both holders and
            // re-evaluates the button.
            add(
                InputInfoUserItem(
                    text = userDom.name,
                    hint = getString(R.string.name),
                    isUse = true,
                    isOnFocus = true
                ) {
                    _userDom?.name = it
                    _userData.name = it
                    updateButtonState()
                }
            )
            add(VerticalSpaceTypeTwoItem(15))
            add(
                InputInfoUserItem(
                    text = userDom.surname,
                    hint = getString(R.string.last_name),
                    isUse = true
                ) {
                    _userDom?.surname = it
                    _userData.surname = it
                    updateButtonState()
                }
            )
            add(VerticalSpaceTypeTwoItem(16))
            // This field has no text callback; the birthdate changes only through setBirthdate.
            add(
                InputInfoUserItem(
                    text = userDom.birthdate.getFormatDateddMMMMyyyy(),
                    hint = if (arguments.isFromBonusCardHint) getString(R.string.date_of_birth_with_asterisk)
                    else getString(R.string.date_of_birth),
                    onClick = {
                        launchMain {
                            // The calendar opens only when the loaded profile had no birthdate;
                            // once the server has one, the view is asked to show an alert instead,
                            // even if the user picked a date in this session.
                            if (initialUser?.birthdate.isNullOrEmpty()) _showCalendar.emit(_userDom?.birthdate)
                            else _showBirthdateAlert.emit(true)
                        }
                    }
                )
            )
            add(VerticalSpaceTypeTwoItem(35))
        }
        return contentItemsList
    }

    /**
     * True means disabled. From the bonus card hint all four fields are required; otherwise only
     * name and surname are, so a missing birthdate or gender does not block saving.
     */
    private fun updateButtonState() {
        _buttonDisabled.postValue(
            if (arguments.isFromBonusCardHint)
                _userDom?.name.isNullOrEmpty() ||
                        _userDom?.surname.isNullOrEmpty() ||
                        _userDom?.birthdate.isNullOrEmpty() ||
                        _userDom?.gender.isNullOrEmpty()
            else _userDom?.name.isNullOrEmpty() ||
                    _userDom?.surname.isNullOrEmpty()
        )
    }

    /**
     * Fields equal to their loaded values are left out of the request; for example, changing only
     * the surname from "Li" to "Lee" sends just surname = "Lee".
     */
    fun changeData() {
        val requestBody = UserChangeDataDom()
        if (initialUser?.name != userData.name)
            userData.name.let { requestBody.name = it }
        if (initialUser?.surname != userData.surname)
            userData.surname.let { requestBody.surname = it }
        if (initialUser?.birthdate != userData.birthdate)
            userData.birthdate.let { requestBody.birthdate = it }
        if (initialUser?.gender != userData.gender)
            userData.gender.let { requestBody.gender = it }
        // Patronymic is never set here, so it stays at its default and counts as empty; with no
        // changes, no request is made.
        if (requestBody.name.isNullOrEmpty() &&
            requestBody.surname.isNullOrEmpty() &&
            requestBody.patronymic.isNullOrEmpty() &&
            requestBody.birthdate.isNullOrEmpty() &&
            requestBody.gender.isNullOrEmpty()
        )
            // From the bonus card hint the flow moves on to email even when nothing changed;
            // otherwise the exit flag is posted without the saved flag.
            if (arguments.isFromBonusCardHint) openUserEmailChanges()
            else _exit.postValue(UserUpdateExitModel(true, false))
        else {
            launchInVMScope {
                showLoading()
                infoUserProfileChangeUseCase.invoke(requestBody).delayedRetry().collect { result ->
                    when (result.isSuccess()) {
                        // On failure finishChange is not reached, so the segment stays the same
                        // and the screen neither navigates nor exits.
                        false -> {
                            hideLoading()
                            processError(result.asFailure())
                        }
                        true -> {
                            hideLoading()
                            when (result.asSuccess()) {
                                is Result.Success.Empty -> {
                                    finishChange(requestBody)
                                }
                                else -> {
                                    when (val message =
                                        result.asSuccess().messages?.state) {
                                        is ErrorMessagesDom -> with(
                                            messageErrorAnalysis(
                                                message
                                            )
                                        ) {
                                            if (this != null) {
                                                alertsTopSharedFlow.emit(
                                                    this
                                                )
                                            }
                                        }
                                    }

                                    finishChange(requestBody)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Uses the gender in the request, not the live profile, so the segment changes only when
     * gender was edited and equals one of the two constants; otherwise the current segment is set
     * again unchanged.
     */
    private fun finishChange(requestBody: UserChangeDataDom) {
        with(requestBody) {
            userInteractor.setSelectedSegment(when {
                this.gender == MALE -> CatalogSegment.men
                this.gender == FEMALE -> CatalogSegment.women
                else -> userInteractor.getSelectedSegment()
            })
        }
        if (arguments.isFromBonusCardHint) openUserEmailChanges()
        else _exit.postValue(UserUpdateExitModel(true, true))
    }

    /**
     * Runs on the main dispatcher and does nothing before a profile has been applied, because
     * _userDom is still null then.
     */
    private fun updateContent() {
        launchMain {
            _userDom?.let { _profileItems.postValue(generationContent(it)) }
        }
    }

    /**
     * Emits the navigation action to the email change screen through the base view model.
     */
    private fun openUserEmailChanges() {
        emit(UserDataChangesShortFragmentDirections.actionUserDataChangesShortFragmentToUserEmailChangesShortFragment())
    }
}
