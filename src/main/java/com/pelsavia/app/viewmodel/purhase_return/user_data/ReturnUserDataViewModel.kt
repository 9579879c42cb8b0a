/*
 * Collects a buyer's name, contacts, passport data and a return address for a purchase return, and
 * publishes them as a list of Groupie items that is rebuilt from this view model's private fields.
 * Each item's listener writes into those fields and then re-runs the continue-button check, so the
 * fields are the only state the screen reads back. Choosing a city or an address rebuilds the
 * whole list through regenerateItems, while the residency checkbox updates just the patronymic
 * item through itemChangedFlow. continueClicked copies the fields into OrderReturnHelper and
 * navigates according to the order's payment type.
 */
package com.pelsavia.app.viewmodel.purhase_return.user_data

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.authorization.TypeAutho
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.models.order.CustomerDom
import com.pelsavia.app.models.order.PositionField
import com.pelsavia.app.models.order_return.PassportDom
import com.pelsavia.app.utils.bridge.ReturnAddressHolder
import com.pelsavia.app.utils.order_return.OrderReturnHelper
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.order.items.FieldOrderItem
import com.pelsavia.app.view.purhase_return.user_data.ReturnUserDataFragmentDirections
import com.pelsavia.app.viewmodel.profile.items.CheckBoxItem
import com.pelsavia.app.viewmodel.profile.items.InputInfoUserItem
import com.pelsavia.app.viewmodel.purhase_return.payment_return_data.items.ReturnHeaderItem
import com.pelsavia.app.viewmodel.purhase_return.user_data.items.ReturnPassportDataItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import java.util.regex.Pattern
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class ReturnUserDataViewModel @Inject constructor(
    private val orderReturnHelper: OrderReturnHelper,
    private val userInteractor: UserInteractor
) : BaseViewModel() {

    /**
     * Holds the full item list; createItems replaces it in a single postValue, so a rebuild never
     * arrives partly built.
     */
    private val _itemsMutableFlow = MutableLiveData<List<Group>>()
    val itemsFlow: LiveData<List<Group>> get() = _itemsMutableFlow

    /**
     * Carries one changed item so the view can refresh it without replacing the whole list; only
     * the residency checkbox posts here.
     */
    private val _itemChangedMutableFlow = MutableLiveData<FieldOrderItem>()
    val itemChangedFlow: LiveData<FieldOrderItem> get() = _itemChangedMutableFlow

    /**
     * Starts false, and init does not run the check, so the button stays off until a listener or
     * regenerateItems calls checkButtonAvailability.
     */
    private val _continueEnabledMutableFlow = MutableLiveData(false)
    val continueEnabledMutableFlow: LiveData<Boolean> get() = _continueEnabledMutableFlow

    /**
     * Form state shared by the item listeners, createItems and continueClicked; createItems reads
     * these values each time it rebuilds, so edits made before a rebuild remain in the new items.
     */
    private var name = ""
    private var surname = ""
    private var patronymic = ""
    /**
     * Internal rather than private, so the current city can be read or set from within the module.
     */
    internal var city: CityDom? = null
    private var phone = ""
    private var email = ""
    private var passportSeries = ""
    private var passportNumber = ""
    private var passportDepartmentCode = ""
    private var passportReleaseDate: LocalDateTime? = null
    private var passportDepartmentName = ""
    private var isNotRussianResident: Boolean = false
    private var address: SavedAddressesDom? = null

    /**
     * Fills the form from the stored user and posts the first list as soon as the view model is
     * created.
     */
    init {
        loadUser()
    }



    /**
     * Taking the address's own city keeps city and address consistent before the list is rebuilt
     * and the button is rechecked.
     */
    private fun addressChosen(savedAddress: SavedAddressesDom) {
        address = savedAddress
        city = savedAddress.city
        regenerateItems()
    }

    fun cityChosen(city: CityDom) {
        this.city = city
        // The address is dropped only when its city differs from the new one, so choosing the same
        // city keeps the address and skips the rebuild.
        if (city.id != address?.city?.id) {
            address = null
            regenerateItems()
        }
    }

    fun continueClicked() {
        orderReturnHelper.customer = CustomerDom(
            name = name,
            surname = surname,
            phone = phone,
            email = email,
            patronymic = patronymic
        )

        // Series, department code and department name go out as null when empty, since
        // non-residents may leave them out; a missing release date becomes an empty string.
        orderReturnHelper.passportInfo = PassportDom(
            series = passportSeries.ifEmpty { null },
            number = passportNumber,
            departmentCode = passportDepartmentCode.ifEmpty { null },
            releaseDate = passportReleaseDate?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) ?: "",
            departmentName = passportDepartmentName.ifEmpty { null },
            isResidentOfRussia = !isNotRussianResident
        )

        orderReturnHelper.address = address

        // Payment types in this list open the bottom sheet with no arguments; any other id,
        // including a null order or payment type, opens the return-data screen with name, surname
        // and patronymic in that order.
        when (orderReturnHelper.order?.paymentType?.id) {
            "apple_pay", "google_pay", "sbp", "halva", "card_in_app" -> emit(
                ReturnUserDataFragmentDirections.actionReturnUserDataFragmentToPaymentUponReceiptReturnBottomSheetFragment()
            )
            else -> emit(
                ReturnUserDataFragmentDirections.actionReturnUserDataFragmentToPaymentReturnDataFragment(arrayOf(name, surname, patronymic))
            )
        }
    }

    private fun loadUser() {
        val userInfo = userInteractor.getUserInfo()
        // With no stored user the fields keep their empty defaults, and the list is still built.
        userInfo?.let {
            name = it.name
            surname = it.surname
            patronymic = it.patronymic
            city = it.city
            phone = it.phone
            email = it.email
        }
        createItems()
    }

    /**
     * Builds the list from current field values: buyer block, contact block, passport block, then
     * city, address, the order address option and saved addresses.
     */
    private fun createItems() {
        val list = mutableListOf<Group>()
        list.add(
            VerticalSpaceTypeTwoItem(16)
        )
        list.add(
            ReturnHeaderItem("Покупатель")
        )
        list.add(
            VerticalSpaceTypeTwoItem(16)
        )
        list.add(
            FieldOrderItem(
                id = 0,
                hint = "Имя*",
                text = name,
                positionField = PositionField.FIRST,
                isEnabledField = true,
                updateAction = {},
                checkField = {},
                addField = { _, _, it, _ ->
                    if (it.textSafe.isNotEmpty()) {
                        name = it.textSafe
                    }
                    checkButtonAvailability()
                }
            )
        )
        list.add(
            FieldOrderItem(
                id = 1,
                hint = "Фамилия*",
                text = surname,
                isEnabledField = true,
                updateAction = {},
                checkField = {},
                addField = { _, _, it, _ ->
                    if (it.textSafe.isNotEmpty()) {
                        surname = it.textSafe
                    }
                    checkButtonAvailability()
                }
            )
        )
        list.add(
            FieldOrderItem(
                id = 2,
                hint = "Отчество*",
                text = patronymic,
                isEnabledField = true,
                updateAction = {},
                checkField = {},
                addField = { _, _, it, _ ->
                    if (it.textSafe.isNotEmpty()) {
                        patronymic = it.textSafe
                    }
                    checkButtonAvailability()
                }
            )
        )
        list.add(
            VerticalSpaceTypeTwoItem(16)
        )
        list.add(
            ReturnHeaderItem("Контактные данные")
        )
        list.add(
            VerticalSpaceTypeTwoItem(16)
        )
        list.add(
            FieldOrderItem(
                id = 3,
                hint = "Телефон*",
                text = phone,
                typeAutho = TypeAutho.PHONE,
                isEnabledField = true,
                updateAction = {},
                checkField = {},
                addField = { _, _, it, _ ->
                    if (it.textSafe.isNotEmpty()) {
                        // Spaces, brackets and dashes are removed, so a masked entry is stored as
                        // digits with a leading plus, ready for the pattern check.
                        phone = it.textSafe.replace(" ", "")
                            .replace("(", "")
                            .replace(")", "")
                            .replace("-", "")
                    }
                    checkButtonAvailability()
                }
            )
        )
        list.add(
            FieldOrderItem(
                id = 4,
                hint = "e-mail*",
                text = email,
                typeAutho = TypeAutho.EMAIL,
                updateAction = {},
                checkField = {},
                addField = { _, _, it, _ ->
                    if (it.textSafe.isNotEmpty()) {
                        email = it.textSafe
                    }
                    checkButtonAvailability()
                }
            )
        )
        list.add(
            VerticalSpaceTypeTwoItem(16)
        )
        list.add(
            ReturnPassportDataItem(
                isNotResidentOfRussia = isNotRussianResident,
                series = passportSeries,
                number = passportNumber,
                departmentCode = passportDepartmentCode,
                releaseDate = passportReleaseDate,
                departmentName = passportDepartmentName,
                checkboxListener = {
                    isNotRussianResident = it
                    list.filterIsInstance<FieldOrderItem>().firstOrNull {
                        it.getId() == 2L
                    }?.key = if (isNotRussianResident) "Отчество" else "Отчество*"
                    _itemChangedMutableFlow.postValue(list.filterIsInstance<FieldOrderItem>().firstOrNull {
                        it.getId() == 2L
                    })
                    checkButtonAvailability()
                },
                seriesListener = {
                    passportSeries = it
                    checkButtonAvailability()
                },
                numberListener = {
                    passportNumber = it
                    checkButtonAvailability()
                },
                departmentCodeListener = {
                    passportDepartmentCode = it
                    checkButtonAvailability()
                },
                dateListener = {
                    passportReleaseDate = it
                    checkButtonAvailability()
                },
                departmentNameListener = {
                    passportDepartmentName = it
                    checkButtonAvailability()
                }
            )
        )
        list.add(
            VerticalSpaceTypeTwoItem(60)
        )
        list.add(
            ReturnHeaderItem("Адрес для отправки товара, если он не будет принят")
        )
        list.add(
            VerticalSpaceTypeTwoItem(16)
        )
        list.add(
            InputInfoUserItem(
                text = city?.name ?: "",
                hint = "Населенный пункт*",
                onClick = {
                    launchMain {
                        emit(
                            ReturnUserDataFragmentDirections.actionReturnUserDataFragmentToSearchPopularCitiesFragment(
                                city
                            )
                        )
                    }
                },
                onTextChange = { checkButtonAvailability() }
            )
        )
        list.add(VerticalSpaceTypeTwoItem(16))
        list.add(
            InputInfoUserItem(
                text = address?.showFormatAddress(false) ?: "",
                hint = "Адрес*",
                onClick = {
                    launchMain {
                        // A city whose id is "0" blocks address search. A null city still
                        // navigates, using the fixed fallback id given below.
                        if (city?.id != "0")
                            emit(
                                ReturnUserDataFragmentDirections.actionReturnUserDataFragmentToSearchAddressFragment(
                                    city = city?.id ?: "7700000000000", isSafeOrderAddress = false, choosingForReturn = true
                                )
                            )
                    }
                },
                onTextChange = { checkButtonAvailability() }
            )
        )
        list.add(VerticalSpaceTypeTwoItem(32))
        // The order-address option is shown only when the order's delivery address has a city id
        // that is set and not "0"; this is why the non-null assertion on the next line holds.
        if(orderReturnHelper.order?.delivery?.address?.city?.id != null && orderReturnHelper.order?.delivery?.address?.city?.id != "0") {
            val orderAddress = orderReturnHelper.order?.delivery?.address!!
            list.add(
                ReturnHeaderItem("Использовать адрес из заказа")
            )
            val fullAddress = orderAddress.showFormatAddress()
            list.add(
                CheckBoxItem(
                    fullAddress,
                    address?.showFormatAddress() == orderAddress.showFormatAddress()
                ) { _, _ ->
                    address = orderAddress
                    city = orderAddress.city
                    regenerateItems()
                }
            )
        }
        // getUserInfo is called once more here, after the null and emptiness checks, for the list
        // that is iterated below.
        userInteractor.getUserInfo()?.savedAddresses?.let {
            if(it.isNotEmpty()) {
                val addresses = userInteractor.getUserInfo()!!.savedAddresses!!
                list.add(
                    VerticalSpaceTypeTwoItem(16)
                )
                list.add(
                    ReturnHeaderItem("Выбрать из сохраненных")
                )
                addresses.forEach {
                    val fullAddress = it.address.showFormatAddress()
                    list.add(
                        CheckBoxItem(
                            fullAddress,
                            address?.showFormatAddress() == it.address.showFormatAddress()
                        ) { _, _ ->
                            address = it.address
                            // City is taken from the chosen saved address so city and address stay
                            // in step, as in addressChosen.
                            city = address?.city
                            regenerateItems()
                        }
                    )
                }
            }
        }
        _itemsMutableFlow.postValue(list)
    }

    /**
     * Rebuilding first and then checking keeps the button state in line with a list that has just
     * been replaced.
     */
    private fun regenerateItems() {
        createItems()
        checkButtonAvailability()
    }

    private fun checkButtonAvailability() {

        // The patronymic is optional only for non-residents; name and surname must contain text
        // that is not whitespace.
        val checkFIO = name.isBlank().not() && surname.isBlank().not() && (patronymic.isBlank().not() || isNotRussianResident)

        // The pattern needs a plus followed by exactly 11 digits, and the third character must be
        // '9'. For example, "+79161234567" passes because index 2 is '9'. Because of
        // short-circuiting, phone[2] is read only after the match succeeds, so a short string is
        // never indexed.
        val checkPhoneNumber =
            phone.isNotBlank()
        && DEFAULT_PHONE_PATTERN.matcher(
            phone.replace(" ", "")
                .replace("-", "")
                .replace("(", "")
                .replace(")", "")
        ).matches()
        && phone[2] == '9'

        // The email must match Android's built-in EMAIL_ADDRESS pattern in full.
        val checkEmail = email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        val checkClientInfo = checkPhoneNumber && checkEmail
        val checkSeries = passportSeries.length == 4
        val checkNumber = passportNumber.length == 6
        val checkDepartmentCode = passportDepartmentCode.length == 7
        val checkReleaseDate = passportReleaseDate != null
        val checkReleaseDepartment = passportDepartmentName.isNotBlank()
        // Every applicant needs a 6-character number and a release date. Residents must also
        // supply a 4-character series, a department code of exactly 7 characters, and a department
        // name that is not blank.
        val checkPassportInfo = checkNumber && checkReleaseDate &&
                (isNotRussianResident || (checkDepartmentCode && checkSeries && checkReleaseDepartment))


        // The button also stays off until both an address and a city are set.
        _continueEnabledMutableFlow.postValue(
            checkFIO && checkClientInfo && checkPassportInfo && address != null && city!=null
        )
    }

    /**
     * Reads the address left in the shared holder, applies it, then clears the holder so the same
     * result is used only once.
     */
    fun checkAddress(){
        if(ReturnAddressHolder.returnAddress != null){
            addressChosen(ReturnAddressHolder.returnAddress!!)
            ReturnAddressHolder.returnAddress = null
        }
    }

    companion object {
        /**
         * Used with matches(), so the whole string must fit: a plus and 11 digits, 12 characters
         * in all.
         */
        private val DEFAULT_PHONE_PATTERN: Pattern = Pattern.compile("\\+\\d[0-9]{10}")
    }
}
