/*
 * Drives a profile editing screen: it loads the current user once, copies the loaded values into
 * an editable change record, and renders them as a Groupie list published through profileItems.
 * Each row writes the user's edits into both the change record and the loaded user object, so
 * rebuilding the list keeps what was typed. Tapping Done pushes the change record into a shared
 * flow, and a second collector debounces it, sends it to the profile change use case and navigates
 * back after a successful result. init must run before any edit is submitted, because the shared
 * flow has no replay and drops values emitted while nothing collects.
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
import com.pelsavia.app.domain.usecases.user.InfoUserProfileChangeUseCase
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.extensions.formatByPhoneNumber
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.models.filters.content.MultipleChoiceContentItemDom
import com.pelsavia.app.models.profile.UserChangeDataDom
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.filters_sort.items.MultipleChoiceItem
import com.pelsavia.app.view.order.items.AgreementPolicyItem
import com.pelsavia.app.view.order.items.ButtonItem
import com.pelsavia.app.view.products.details.items.DividerItem
import com.pelsavia.app.view.profile.UserDataChangesFragmentDirections
import com.pelsavia.app.viewmodel.profile.items.HintItem
import com.pelsavia.app.viewmodel.profile.items.InputInfoUserItem
import com.pelsavia.app.viewmodel.profile.items.PresentItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

/**
 * Created only through the assisted factory below; it takes no runtime arguments, so the factory's
 * create has no parameters.
 */
class UserDataChangesViewModel @AssistedInject constructor(
    private val infoUserProfileUseCase: InfoUserProfileUseCase,
    private val infoUserProfileChangeUseCase: InfoUserProfileChangeUseCase,
) : BaseViewModel() {

    /**
     * Loaded user, null until the first successful load; row edits change it in place so later
     * rebuilds show them.
     */
    private var _userDom: UserDom? = null
    /**
     * Carries Done submissions to the change collector started in init; with no replay, a value
     * emitted before that collector subscribes is lost.
     */
    private val inputUserDataFlow = MutableSharedFlow<UserChangeDataDom>()
    /**
     * One change record shared by every row callback and sent as it is on Done, so the submitted
     * object is this same instance and not a snapshot.
     */
    private val _userData = UserChangeDataDom()

    private val _profileItems = MutableLiveData<List<Group>>(listOf())
    val profileItems: LiveData<List<Group>>
        get() = _profileItems

    /**
     * Fallback birthdate text, shown when the loaded user has no birthdate.
     */
    private var _birthdate: String = ""
    /**
     * Emits true each time the birthdate row is clicked; with no replay, a click while nothing
     * collects is lost.
     */
    private val _showCalendar = MutableSharedFlow<Boolean>()
    val showCalendar: Flow<Boolean>
        get() = _showCalendar

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): UserDataChangesViewModel
    }

    companion object {
        /**
         * The unchecked cast returns this view model whatever modelClass asks for, so asking for
         * any other class fails with a ClassCastException where the result is used.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                modelClass: Class<T>
            ): T = assistedFactory.create() as T
        }
    }

    /**
     * Starts two collectors in the view model scope, one loading the profile and one waiting for
     * Done submissions; each call starts a new pair.
     */
    fun init() {
        launchInVMScope {
            showLoading()
            // Loading is hidden on every emitted result, whether it succeeded or not.
            infoUserProfileUseCase().delayedRetry().collect { result ->
                hideLoading()
                if (!result.isSuccess) {
                    this@UserDataChangesViewModel.processError(result.asFailure())
                    return@collect
                }
                val res = result.asSuccess()
                val userDom = if (res is Result.Success.Empty) {
                    // an empty success carries no value of its own
                    return@collect
                } else {
                    // A successful load may still carry server messages; an ErrorMessagesDom is
                    // turned into alert params and emitted to alertsTopSharedFlow when the
                    // analysis returns any.
                    res.messages?.state?.let { state ->
                        if (state is ErrorMessagesDom) {
                            val alertParams = this@UserDataChangesViewModel.messageErrorAnalysis(state)
                            if (alertParams != null) {
                                this@UserDataChangesViewModel.alertsTopSharedFlow.emit(alertParams)
                            }
                        }
                    }
                    res.value
                }

                // Fields are copied only when non-empty, so blank server values keep the change
                // record's defaults; for example an empty surname leaves _userData.surname
                // unchanged.
                launch {
                    if (userDom.name.isNotEmpty()) {
                        _userData.name = userDom.name
                    }
                    if (userDom.surname.isNotEmpty()) {
                        _userData.surname = userDom.surname
                    }
                    if (userDom.patronymic.isNotEmpty()) {
                        _userData.patronymic = userDom.patronymic
                    }
                    if (userDom.birthdate.isNotEmpty()) {
                        _userData.birthdate = userDom.birthdate
                    }
                    if (userDom.phone.isNotEmpty()) {
                        _userData.phone = userDom.phone
                    }
                    if (userDom.gender.isNotEmpty()) {
                        _userData.gender = userDom.gender
                    }

                    _userDom = userDom

                    // postValue delivers the list on the main thread, so this works from any
                    // dispatcher; the list is built from the same object just stored in _userDom.
                    _profileItems.postValue(generationContent(userDom))
                }
            }
        }

        launchInVMScope {
            showLoading()

            // debounce(1000) keeps only the last submission of a burst: two Done taps 400 ms apart
            // send one request, one second after the second tap.
            inputUserDataFlow.debounce(1000).collect { userDom ->
                infoUserProfileChangeUseCase(userDom).delayedRetry().collect { result ->
                    hideLoading()
                    // On failure the error is processed and exit is skipped, so the screen stays
                    // open.
                    if (!result.isSuccess) {
                        this@UserDataChangesViewModel.processError(result.asFailure())
                        return@collect
                    }
                    val res = result.asSuccess()
                    if (res is Result.Success.Empty) {
                        // an empty success carries no value of its own
                        Unit
                    } else {
                        res.messages?.state?.let { state ->
                            if (state is ErrorMessagesDom) {
                                val alertParams = this@UserDataChangesViewModel.messageErrorAnalysis(
                                    state
                                )
                                if (alertParams != null) {
                                    this@UserDataChangesViewModel.alertsTopSharedFlow.emit(alertParams)
                                }
                            }
                        }
                        res.value
                    }

                    // Any success, empty or not, navigates back after its alerts are emitted.
                    exit()
                }
            }
        }
    }

    /**
     * Writes the date to the loaded user, the fallback and the change record, then rebuilds the
     * list so the birthdate row shows it.
     */
    fun setBirthdate(birthdate: String) {
        _userDom?.birthdate = birthdate
        _birthdate = birthdate
        _userData.birthdate = birthdate

        updateContent()
    }

    private fun exit() {
        emit(UserDataChangesFragmentDirections.actionBack())
    }

    /**
     * Rebuilds only once a user has been loaded; before that the call has no effect.
     */
    private fun updateContent() {
        launchMain {
            _userDom?.let { userDom ->
                _profileItems.postValue(generationContent(userDom))
            }
        }
    }

    /**
     * The emit runs in its own coroutine, so the click callback does not suspend; the debounced
     * collector in init picks the value up.
     */
    private fun changeData(userDom: UserChangeDataDom) {
        launchInVMScope {
            inputUserDataFlow.emit(userDom)
        }
    }

    /**
     * Text rows take their text from user, while the gender checks are read from _userData, so a
     * rebuild shows the pending gender choice too.
     */
    private fun generationContent(
        user: UserDom,
    ): List<Group> {
        val list = arrayListOf<Group>()

        // Done submits the shared _userData; the request goes out only after the one-second
        // debounce in init.
        val buttonDone = ButtonItem(getString(R.string.done), true) {
            changeData(_userData)
        }

        // Titles are localized strings while the stored gender is the _en string, so checked
        // compares against the _en resources; a gender that matches neither leaves both options
        // unchecked.
        val listMultipleChoice = mutableListOf(
            MultipleChoiceContentItemDom(
                id = "1",
                title = getString(R.string.female),
                count = -1,
                disable = false,
                checked = _userData.gender == getString(R.string.female_en)
            ),
            MultipleChoiceContentItemDom(
                id = "2",
                title = getString(R.string.male),
                count = -1,
                disable = false,
                checked = _userData.gender == getString(R.string.male_en)
            ),
        )

        list.add(VerticalSpaceTypeTwoItem(15))
        list.add(HintItem(getString(R.string.gender)))
        // The tapped title decides the stored value: the male title gives male_en and any other
        // title gives female_en. The checked flags are then updated in place on listMultipleChoice
        // without rebuilding the list.
        list.add(MultipleChoiceItem(
            MultipleChoiceCategoryFilterDom(
                id = "1",
                title = "",
                content = listMultipleChoice,
            )
        ) { clickItem, _, _ ->
            _userData.gender =
                if (clickItem.item.title == getString(R.string.male)) {
                    getString(R.string.male_en)
                } else {
                    getString(R.string.female_en)
                }
            _userDom?.gender =
                if (clickItem.item.title == getString(R.string.male)) {
                    getString(R.string.male_en)
                } else {
                    getString(R.string.female_en)
                }
            listMultipleChoice.forEach { it.checked = it.title == clickItem.item.title }
        })

        list.add(DividerItem(paddingLeft = 16, paddingRight = 16))

        list.add(VerticalSpaceTypeTwoItem(15))

        // The name, surname and patronymic rows ignore empty text and any text with a hyphen, so
        // clearing the field or typing "A-B" leaves the previous value stored.
        list.add(InputInfoUserItem(
            text = user.name,
            hint = getString(R.string.name),
            isUse = true,
            onTextChange = { res ->
                if (res.isNotEmpty() && !res.contains("-")) {
                    _userData.name = res
                    _userDom?.name = res
                }
            },
        ))

        list.add(VerticalSpaceTypeTwoItem(15))

        list.add(InputInfoUserItem(
            text = user.surname,
            hint = getString(R.string.last_name),
            isUse = true,
            onTextChange = { res ->
                if (res.isNotEmpty() && !res.contains("-")) {
                    _userData.surname = res
                    _userDom?.surname = res
                }
            },
        ))

        list.add(VerticalSpaceTypeTwoItem(16))

        list.add(InputInfoUserItem(
            text = user.patronymic,
            hint = getString(R.string.paternal_name),
            isUse = true,
            onTextChange = { res ->
                if (res.isNotEmpty() && !res.contains("-")) {
                    _userData.patronymic = res
                    _userDom?.patronymic = res
                }
            },
        ))

        list.add(VerticalSpaceTypeTwoItem(15))

        // isUse is false and no callbacks are given, so the phone row only displays its formatted
        // text and never writes it back.
        list.add(InputInfoUserItem(
            text = user.phone.formatByPhoneNumber(),
            hint = getString(R.string.phone_number_with_asterisk),
            isUse = false
        ))

        list.add(VerticalSpaceTypeTwoItem(16))

        // Email rejects only empty text; hyphens are accepted here.
        list.add(InputInfoUserItem(
            text = user.email,
            hint = getString(R.string.e_mail_with_asterisk),
            isUse = true,
            onTextChange = { res ->
                if (res.isNotEmpty()) {
                    _userData.email = res
                    _userDom?.email = res
                }
            },
        ))

        list.add(VerticalSpaceTypeTwoItem(16))

        // Shows the loaded birthdate, or _birthdate when that is empty; a click emits on
        // showCalendar through launchMain.
        list.add(InputInfoUserItem(
            text = user.birthdate.ifEmpty { _birthdate },
            hint = getString(R.string.date_of_birth),
            isUse = true,
            onClick = {
                launchMain {
                    _showCalendar.emit(true)
                }
            },
            onTextChange = { res ->
                if (res.isNotEmpty()) {
                    _userData.birthdate = res
                    _userDom?.birthdate = res
                }
            },
        ))

        // PresentItem appears only while the user has no birthdate; once setBirthdate stores one
        // in _userDom, the next rebuild leaves it out.
        if (user.birthdate.isEmpty()) {
            list.add(VerticalSpaceTypeTwoItem(32))

            list.add(PresentItem())
        }

        list.add(VerticalSpaceTypeTwoItem(35))

        list.add(buttonDone)

        list.add(VerticalSpaceTypeTwoItem(15))

        list.add(AgreementPolicyItem(true, false))

        list.add(VerticalSpaceTypeTwoItem(32))

        return list
    }

}
