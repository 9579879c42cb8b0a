/*
 * Drives a form that collects the personal data needed to register a new bonus card or to activate
 * an existing one. Profile data from loadProfile, or a date picked through setBirthdate, goes into
 * setupFields, which copies each value into the private string fields and rebuilds the item list
 * posted on itemsFlow. Each item's callbacks write back into those same fields and call
 * checkButtonAvailability, so the fields are the one shared state behind the rows, the
 * continue-button flag and the request parameters. For an authorized user, continueClicked picks
 * creation or activation from params.actionType; otherwise it emits navigation to authorization,
 * and userAuthorized runs it again afterwards. Outcomes reach the screen as LiveData: an email to
 * exit with, an activation flag, a phone-row error or a calendar request.
 */
package com.pelsavia.app.viewmodel.bonus_card.creating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import by.kirich1409.result.retrofit.HttpErrorException
import com.google.gson.Gson
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.bonus_card.ActivateBonusCardUseCase
import com.pelsavia.app.domain.usecases.bonus_card.RegisterBonusCardUseCase
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.authorization.TypeAutho
import com.pelsavia.app.models.bonus_card.ActivateBonusCardParams
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.models.filters.content.MultipleChoiceContentItemDom
import com.pelsavia.app.models.order.PositionField
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.utils.Utils
import com.pelsavia.app.view.bonus_card.creating.CreatingBonusCardFragmentDirections
import com.pelsavia.app.view.filters_sort.items.MultipleChoiceItem
import com.pelsavia.app.view.order.items.FieldOrderItem
import com.pelsavia.app.view.products.details.items.DividerItem
import com.pelsavia.app.viewmodel.profile.items.HintItem
import com.pelsavia.app.viewmodel.profile.items.InputInfoUserItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * Receives params through assisted injection, so the use cases and interactor come from Dagger
 * while the card action and the optional card number are supplied at runtime.
 */
class CreatingBonusCardViewModel @AssistedInject constructor(
    @Assisted private val params: ActivateBonusCardParams,
    private val registerBonusCardUseCase: RegisterBonusCardUseCase,
    private val activateBonusCardUseCase: ActivateBonusCardUseCase,
    private val infoUserProfileUseCase: InfoUserProfileUseCase,
    private val userInteractor: UserInteractor
) : BaseViewModel() {


    /**
     * Dagger generates this factory, and provideFactory wraps it in a ViewModelProvider.Factory so
     * the params can be passed when the view model is created.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(params: ActivateBonusCardParams): CreatingBonusCardViewModel
    }

    /**
     * Posted with the entered email only after registration succeeds.
     */
    private val _exitEmail = MutableLiveData<String>()
    val exitEmail: LiveData<String>
        get() = _exitEmail
    /**
     * Posted as true only after activation succeeds, once the stored card has been cleared.
     */
    private val _exitAfterActivation = MutableLiveData<Boolean>()
    val exitAfterActivation: LiveData<Boolean>
        get() = _exitAfterActivation
    /**
     * Holds (year, zero-based month, day) for opening a date picker, because the month comes from
     * Calendar.MONTH or from the parsed month minus one.
     */
    private val _showCalendar = MutableLiveData<Triple<Int, Int, Int>>()
    val showCalendar: LiveData<Triple<Int, Int, Int>>
        get() = _showCalendar

    private val _itemsMutableFlow: MutableLiveData<ViewEvent.Data<List<Group>>> = MutableLiveData()
    val itemsFlow: LiveData<ViewEvent.Data<List<Group>>>
        get() = _itemsMutableFlow

    /**
     * Starts as false, so the continue button stays disabled until checkButtonAvailability finds
     * every required field valid.
     */
    private val _continueEnabledMutableFlow: MutableLiveData<Boolean> = MutableLiveData(false)
    val continueEnabledMutableFlow: LiveData<Boolean>
        get() = _continueEnabledMutableFlow

    /**
     * Kept so that a phone error from the server can be shown on the phone row; it stays null
     * until setupFields has run.
     */
    private var phoneNumberItem: FieldOrderItem? = null
    private var phone = ""
    private var email = ""
    private var name = ""
    private var surname = ""
    private var patronymic = ""
    /**
     * Held as yyyy-MM-dd, the form that setupFields parses back and that is sent in requests.
     */
    private var birthdate = ""
    private var gender = ""

    /**
     * Collects every emission of the profile request and builds the form from it. A failure only
     * reaches processError and builds no form, while an empty success still builds a blank form so
     * the user can fill it in by hand.
     */
    fun loadProfile() {
        launchInVMScope {
            showLoading()
            infoUserProfileUseCase().delayedRetry().collect { result ->
                hideLoading()
                if (!result.isSuccess()) {
                    processError(result.asFailure())
                    return@collect
                }
                val success = result.asSuccess()
                // Every field becomes an empty string, so the form starts blank and the continue
                // button stays disabled.
                if (success is Result.Success.Empty) {
                    hideLoading()
                    setupFields(UserDom.forCreatingCard("", "", "", "", "", "", ""))
                    return@collect
                }

                // A successful result can still carry an ErrorMessagesDom state; it is shown as a
                // top alert, but the form is built from the returned profile anyway.
                val state = success.messages?.state
                if (state is ErrorMessagesDom) {
                    messageErrorAnalysis(state)?.let {
                        alertsTopSharedFlow.emit(
                            it
                        )
                    }
                }

                hideLoading()
                setupFields(success.value)
            }
        }
    }

    /**
     * Writes the month exactly as received, padding only single digits, so the caller must pass a
     * one-based month for the value to parse back later; for example (1990, 3, 7) becomes
     * "1990-03-07". The whole form is then rebuilt from the current fields, so values already
     * typed are kept.
     */
    fun setBirthdate(year: Int, month: Int, dayOfMonth: Int) {
        birthdate =
            "${year}-${if (month < 10) "0${month}" else month}-${if (dayOfMonth < 10) "0${dayOfMonth}" else dayOfMonth}"
        setupFields(
            UserDom.forCreatingCard(
                name,
                surname,
                email,
                phone,
                patronymic,
                birthdate,
                gender
            )
        )
    }

    fun continueClicked() {
        launchInVMScope {
            showLoading()

            // Any actionType other than the two constants does nothing here.
            if (userInteractor.isAuthUser()) {
                when (params.actionType) {
                    TYPE_CREATING -> {
                        createBonusCard()
                    }

                    TYPE_ACTIVATING -> {
                        activateBonusCard()
                    }

                    else -> {
                    }
                }
            } else {
                // Passes the entered phone and true to the authorization graph; after login,
                // userAuthorized repeats this method.
                hideLoading()
                emit(
                    CreatingBonusCardFragmentDirections.actionCreatingBonusCardFragmentToNavAuthoFlowGraph(
                        phone,
                        TypeAutho.PHONE,
                        true
                    )
                )
            }
        }
    }

    /**
     * Sends the current field values, with a blank patronymic sent as null. On success the entered
     * email is posted for the exit; on failure the body is checked for a phone error.
     */
    private suspend fun createBonusCard() {
        return registerBonusCardUseCase(
            RegisterBonusCardUseCase.Params(
                name,
                surname,
                phone,
                email,
                patronymic.ifBlank { null },
                birthdate,
                gender
            )
        ).delayedRetry().collect { result ->
            hideLoading()
            if (result.isSuccess()) {
                _exitEmail.postValue(email)
            } else {
                // If the error is not an HttpErrorException, the JSON text is null and Gson
                // returns null, which leads to processError; a malformed body throws and is
                // handled by the catch below.
                try {
                    val errorResponse =
                        Gson().fromJson(
                            (result.asFailure().error as? HttpErrorException)?.errorBodyMessage,
                            BaseResponse::class.java
                        )

                    // Only the first message in the response body is checked.
                    val errorMessage = errorResponse?.message?.firstOrNull()
                    // Code "125" marks a rejected phone number
                    if (errorMessage != null && errorMessage.code == "125") {
                        // Uses the server's title when it has text, and the local wrong-format
                        // string when the title is empty.
                        val errorText =
                            errorMessage.title.toString().ifEmpty { getString(R.string.wrong_phone_format) }
                        // The message goes onto the phone row held from the last setupFields call,
                        // switched to the main scope because the row is a view item.
                        launchMain {
                            phoneNumberItem?.errorMessages(errorText)
                        }
                    } else {
                        processError(result.asFailure())
                    }
                } catch (e: Exception) {
                    processError(result.asFailure())
                }
            }
        }
    }

    /**
     * The card number comes from params, or from the interactor's stored card when params has
     * none, with spaces removed; for example "1234 5678" becomes "12345678".
     */
    private suspend fun activateBonusCard() {
        return activateBonusCardUseCase(
            ActivateBonusCardUseCase.Params(
                (params.bonusCardNumber ?: userInteractor.getBonusCard()).replace(" ", ""),
                name,
                surname,
                phone,
                email,
                patronymic.ifBlank { null },
                birthdate,
                gender
            )
        ).delayedRetry().collect { result ->
            hideLoading()
            if (result.isSuccess()) {
                // Clears the stored card number, so a later activation does not fall back to the
                // card that was just activated.
                userInteractor.setBonusCard("")
                _exitAfterActivation.postValue(true)
            } else {
                try {
                    val errorResponse =
                        Gson().fromJson(
                            (result.asFailure().error as? HttpErrorException)?.errorBodyMessage,
                            BaseResponse::class.java
                        )

                    val errorMessage = errorResponse?.message?.firstOrNull()
                    // Code "125" marks a rejected phone number
                    if (errorMessage != null && errorMessage.code == "125") {
                        val errorText =
                            errorMessage.title.toString().ifEmpty { getString(R.string.wrong_phone_format) }
                        launchMain {
                            phoneNumberItem?.errorMessages(errorText)
                        }
                    } else {
                        processError(result.asFailure())
                    }
                } catch (e: Exception) {
                    processError(result.asFailure())
                }
            }
        }
    }

    /**
     * Runs again after the login flow finishes, now with an authorized user, so the request is
     * sent without the user pressing continue again.
     */
    fun userAuthorized() {
        continueClicked()
    }

    /**
     * Copies the profile into the fields before building any item, so the callbacks and
     * checkButtonAvailability work on the profile values from the start. Items are added in this
     * order: phone, email, gender hint, gender choice, divider, name, surname, patronymic,
     * birthdate.
     */
    private fun setupFields(profile: UserDom) {
        val listItems: MutableList<Group> = mutableListOf()

        name = profile.name
        surname = profile.surname
        patronymic = profile.patronymic
        phone = profile.phone
        email = profile.email
        birthdate = profile.birthdate
        gender = profile.gender

        // For an authorized user the email row is placed FIRST and the phone row MIDDLE; for a
        // guest the order is reversed.
        phoneNumberItem =
            FieldOrderItem(
                id = 0,
                hint = getString(R.string.phone_number_with_asterisk_1),
                text = profile.phone,
                typeAutho = TypeAutho.PHONE,
                positionField = if (userInteractor.isAuthUser()) {
                    PositionField.MIDDLE
                } else PositionField.FIRST,
                isEnabledField = true,
                false,
                updateAction = {},
                addField = { _, allClear, _, _ ->
                    if (allClear) {
                        phone = ""
                    }
                }
            ) {
                // The phone is taken from the item's number rather than its raw text, and every
                // change re-checks the button.
                phone = it.number
                checkButtonAvailability()
            }.also(listItems::add)

        FieldOrderItem(
            id = 1,
            hint = getString(R.string.e_mail_with_asterisk),
            text = profile.email,
            typeAutho = TypeAutho.EMAIL,
            positionField = if (userInteractor.isAuthUser()) {
                PositionField.FIRST
            } else PositionField.MIDDLE,
            isEnabledField = true,
            updateAction = {},
            addField = { _, allClear, _, _ ->
                if (allClear) {
                    email = ""
                }
            }
        ) {
            email = it.textSafe

            // The email is stored even when its format is wrong; only non-empty text is checked,
            // so an empty field shows no error.
            if (it.textSafe.isNotEmpty() && Utils.EMAIL_ADDRESS_TWO_END_SYMBOLS.matcher(email).matches().not()) {
                it.errorMessages("Неверный формат email")
            }

            checkButtonAvailability()
        }.also(listItems::add)

        listItems.add(
            HintItem(
                getString(R.string.gender_with_asterisk),
            )
        )

        // Each option starts checked when the stored gender equals that option's English string,
        // so a blank or unknown gender leaves both unchecked.
        val genderListItem = MultipleChoiceContentItemDom(
            id = "1",
            title = getString(R.string.female_short),
            count = -1,
            disable = false,
            checked = gender.equals(getString(R.string.female_en))
        )

        val manGenderListItem = MultipleChoiceContentItemDom(
            id = "2",
            title = getString(R.string.male_short),
            count = -1,
            disable = false,
            checked = gender.equals(getString(R.string.male_en))
        )

        val multipleChoice = mutableListOf(genderListItem, manGenderListItem)

        listItems.add(
            MultipleChoiceItem(
                MultipleChoiceCategoryFilterDom(id = "1",
                    title = "",
                    content = multipleChoice)
            ) { multipleChoiceListItem, _, _ ->
                gender =
                    if (multipleChoiceListItem.item.title == getString(R.string.male_short)) getString(
                        R.string.male_en
                    ) else getString(
                        R.string.female_en
                    )

                // Unchecks every option except the tapped one, so only one choice is checked at a
                // time.
                multipleChoice.forEach {
                    it.checked = it.title == multipleChoiceListItem.item.title
                }

                checkButtonAvailability()
            })

        listItems.add(
            DividerItem(
                paddingLeft = 16,
                paddingRight = 16
            )
        )

        FieldOrderItem(
            id = 2,
            hint = getString(R.string.name),
            text = profile.name,
            isEnabledField = true,
            updateAction = {},
            addField = { _, allClear, _, _ ->
                if (allClear) {
                    name = ""
                }
            }
        ) {
            name = it.textSafe
            checkButtonAvailability()
        }.also(listItems::add)

        FieldOrderItem(
            id = 3,
            hint = getString(R.string.last_name),
            text = profile.surname,
            isEnabledField = true,
            updateAction = {},
            addField = { _, allClear, _, _ ->
                if (allClear) {
                    surname = ""
                }
            }
        ) {
            surname = it.textSafe
            checkButtonAvailability()
        }.also(listItems::add)

        FieldOrderItem(
            id = 4,
            hint = getString(R.string.paternal_name),
            text = profile.patronymic,
            isEnabledField = true,
            updateAction = {},
            addField = { _, allClear, _, _ ->
                if (allClear) {
                    patronymic = ""
                }
            }
        ) {
            patronymic = it.textSafe
            checkButtonAvailability()
        }.also(listItems::add)

        // This local value hides the birthdate field for the rest of the method. It converts
        // yyyy-MM-dd into dd.MM.yyyy for display, so "1990-03-07" becomes "07.03.1990", while an
        // empty or unparsable value becomes "".
        val birthdate = try {
            val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
            val formatterDom = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
            LocalDate.parse(profile.birthdate, formatterDom).format(formatter)
        } catch (e: DateTimeParseException) {
            ""
        }

        InputInfoUserItem(
            text = birthdate,
            hint = getString(R.string.date_of_birth_with_asterisk),
            inputType = 0,
            onClick = {
                var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                var month = Calendar.getInstance().get(Calendar.MONTH)
                var year = Calendar.getInstance().get(Calendar.YEAR)

                try {
                    day = birthdate.substring(0, 2).toInt()
                    month = birthdate.substring(3, 5).toInt() - 1
                    year = birthdate.substring(6, 10).toInt()
                } catch (e: Exception) {
                }

                launchMain {
                    _showCalendar.postValue(Triple(year, month, day))
                }
            },
            onTextChange = {
                checkButtonAvailability()
            }
        ).also(listItems::add)

        _itemsMutableFlow.postValue(ViewEvent.Data(listItems))
    }

    /**
     * Posts true only when name, surname, phone, email, birthdate and gender are all non-blank and
     * the email matches the pattern; patronymic is optional.
     */
    private fun checkButtonAvailability() {
        _continueEnabledMutableFlow.postValue(
            name.isBlank().not() &&
                    surname.isBlank().not() &&
                    phone.isBlank().not() &&
                    (email.isBlank()
                        .not() && Utils.EMAIL_ADDRESS_TWO_END_SYMBOLS.matcher(email).matches()) &&
                    birthdate.isBlank().not() &&
                    gender.isBlank().not()
        )
    }


    companion object {

        private val DEFAULT_PHONE_PATTERN = Pattern.compile("\\+\\d[0-9]{10}")

        /**
         * Values compared with params.actionType in continueClicked to choose between registration
         * and activation.
         */
        const val TYPE_CREATING = "creating"
        const val TYPE_ACTIVATING = "activating"

        /**
         * The returned factory ignores modelClass and always builds this view model with the given
         * params, cast to the requested type.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            params: ActivateBonusCardParams
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(params) as T
                }
            }
    }
}
