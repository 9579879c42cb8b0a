/*
 * Drives a refund-details form in which the user enters a name, surname, patronymic and bank
 * details, and decides when the Continue button may be enabled. The constructor pre-fills the bank
 * fields and the residency flag from OrderReturnHelper, then loadProfile picks where the three
 * name parts come from and calls createItems to publish a Groupie list of field items. Each
 * field's checkField callback writes the edited text back into a private property and recomputes
 * the Continue flag, so those properties are the state that the items and the validators share.
 * continueClicked packs the properties into a CheckingAccountDom, stores it on the helper and
 * emits a navigation direction.
 */
package com.pelsavia.app.viewmodel.purhase_return.payment_return_data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.authorization.TypeAutho
import com.pelsavia.app.models.order.PositionField
import com.pelsavia.app.models.order_return.CheckingAccountDom
import com.pelsavia.app.utils.order_return.OrderReturnHelper
import com.pelsavia.app.view.base.items.VerticalSpaceTypeTwoItem
import com.pelsavia.app.view.order.items.FieldOrderItem
import com.pelsavia.app.view.purhase_return.payment_return_data.PaymentReturnDataFragmentDirections
import com.pelsavia.app.viewmodel.purhase_return.payment_return_data.items.PaymentReturnDataCheckboxItem
import com.pelsavia.app.viewmodel.purhase_return.payment_return_data.items.ReturnHeaderItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * fio is supplied at creation time through the assisted factory, while the other dependencies are
 * injected. It is expected to hold name, surname and patronymic in that order.
 */
class PaymentReturnDataViewModel @AssistedInject constructor(
    @ApplicationContext private val appContext: Context,
    @Assisted private val fio: Array<String>?,
    private val userInteractor: UserInteractor,
    private val orderReturnHelper: OrderReturnHelper,
) : BaseViewModel() {

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(fio: Array<String>?): PaymentReturnDataViewModel
    }

    companion object {

        /**
         * The returned factory ignores modelClass and always builds this ViewModel, so it must
         * only be used to obtain PaymentReturnDataViewModel.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            fio: Array<String>?,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(fio) as T
            }
        }

        // Accounts starting with this prefix additionally require an INN
        private const val INN_PREFIX = "408028"
    }

    /**
     * Separates the first loadProfile(false) call, which takes names from fio, from later calls
     * with false, which clear the names.
     */
    private var inited = false
    /**
     * Mirrors the checkbox state, so a rebuilt list keeps the checkbox and the field positions
     * consistent.
     */
    private var useMyFioChecked = false
    private val _continueEnabledMutableFlow = MutableLiveData(false)
    val continueEnabledMutableFlow: LiveData<Boolean> = _continueEnabledMutableFlow

    private val _itemsMutableFlow: MutableLiveData<List<Group>> = MutableLiveData(listOf())
    val itemsMutableFlow: LiveData<List<Group>> = _itemsMutableFlow

    private val _innVisibleMutableFlow = MutableLiveData(false)
    val innVisibleMutableFlow: LiveData<Boolean> = _innVisibleMutableFlow

    private var name: String = ""
    private var surname: String = ""
    private var patronymic: String = ""
    private var bankName: String = ""
    private var bankBic: String = ""
    private var cardNumber: String = ""
    private var accountNumber: String = ""
    /**
     * These are counts of card digits after spaces are removed; checkField and
     * checkButtonAvailability both test against this list.
     */
    private val cardNumberValidLengths = listOf(13, 15, 16, 18, 19)
    /**
     * Null means no INN has been entered, or it was cleared when the account or INN field was
     * reset.
     */
    private var inn: String? = null
    private var isResidentOfRussia = false

    /**
     * These properties must be set before loadProfile runs, because loadProfile ends in
     * createItems, which reads them as the fields' initial text.
     */
    init {
        val checkingAccount = orderReturnHelper.checkingAccount
        if (checkingAccount != null) {
            bankName = checkingAccount.bankName
            bankBic = checkingAccount.bankIdentifyCode
            // The stored card number is turned back into text, so the field shows its digits
            // without spaces.
            cardNumber = checkingAccount.bankCardNumber.toString()
            accountNumber = checkingAccount.personalAccountNumber
            inn = checkingAccount.inn
        }

        val passportInfo = orderReturnHelper.passportInfo
        if (passportInfo != null) {
            isResidentOfRussia = passportInfo.isResidentOfRussia
        }

        // With a null fio the checkbox starts ticked and the names come from the user profile.
        // With a non-null fio this first call takes the fio branch, because inited is still false.
        loadProfile(fio == null)
    }

    /**
     * The fields are not re-validated here; the values are packed as they currently stand. A card
     * number that does not parse as a Long is stored as 0. The INN is kept only for accounts
     * starting with INN_PREFIX, so an INN typed for another account is dropped.
     */
    fun continueClicked() {
        val checkingAccountDom = CheckingAccountDom(
            name,
            surname,
            patronymic,
            bankName,
            bankBic,
            cardNumber.toLongOrNull() ?: 0,
            accountNumber,
            if (accountNumber.startsWith(INN_PREFIX)) inn else null
        )
        // init reads this same property, so a later instance of this ViewModel starts with these
        // bank values pre-filled.
        orderReturnHelper.checkingAccount = checkingAccountDom
        emit(
            PaymentReturnDataFragmentDirections.actionPaymentReturnDataFragmentToReturnMethodBottomSheetDialog(        )
        )
    }

    /**
     * This is also handed to the checkbox item as its callback, so every toggle re-runs it and
     * rebuilds the whole list. When useMyFio is true but getUserInfo returns null, the names keep
     * whatever values they already had.
     */
    internal fun loadProfile(useMyFio: Boolean) {
        useMyFioChecked = useMyFio
        if (useMyFio) {
            val userDom = userInteractor.getUserInfo()
            if (userDom != null) {
                name = userDom.name
                surname = userDom.surname
                patronymic = userDom.patronymic
            }
        } else {
            // Unticking the checkbox after the first load clears all three names, so the user must
            // type them again.
            if (inited) {
                name = ""
                surname = ""
                patronymic = ""
            } else {
                inited = true
                // Any fio that is not exactly three elements long leaves the names empty.
                if (fio?.size == 3) {
                    name = fio[0]
                    surname = fio[1]
                    patronymic = fio[2]
                }
            }
        }
        createItems()
    }

    /**
     * Ids 0 to 7 identify the eight fields, and the name push at the end relies on ids 0 to 2. The
     * list is rebuilt from the current property values each time, and checkButtonAvailability is
     * not called here, so the Continue flag changes only when a field's checkField runs.
     */
    private fun createItems() {
        val items = mutableListOf<Group>()
        items.add(VerticalSpaceTypeTwoItem(16))
        items.add(ReturnHeaderItem(appContext.getString(R.string.account_number_title)))
        items.add(VerticalSpaceTypeTwoItem(24))
        items.add(PaymentReturnDataCheckboxItem(::loadProfile, useMyFioChecked))
        items.add(
            FieldOrderItem(
                0L,
                appContext.getString(R.string.name),
                name,
                positionField = if (useMyFioChecked) PositionField.MIDDLE else PositionField.FIRST,
                updateAction = {},
                addField = { _, withValidate, _, _ ->
                    if (withValidate) {
                        name = ""
                    }
                },
                checkField = { field ->
                    if (field.textSafe.isEmpty()) {
                        field.errorMessages(appContext.getString(R.string.required_field))
                    } else {
                        field.hideError()
                    }
                    name = field.textSafe
                    checkButtonAvailability()
                }
            )
        )
        items.add(
            FieldOrderItem(
                1L,
                appContext.getString(R.string.last_name),
                surname,
                updateAction = {},
                addField = { _, withValidate, _, _ ->
                    if (withValidate) {
                        surname = ""
                    }
                },
                checkField = { field ->
                    if (field.textSafe.isEmpty()) {
                        field.errorMessages(appContext.getString(R.string.required_field))
                    } else {
                        field.hideError()
                    }
                    surname = field.textSafe
                    checkButtonAvailability()
                }
            )
        )
        items.add(
            FieldOrderItem(
                2L,
                if (isResidentOfRussia) {
                    appContext.getString(R.string.paternal_name_with_asterisk)
                } else {
                    appContext.getString(R.string.paternal_name)
                },
                patronymic,
                updateAction = {},
                addField = { _, withValidate, _, _ ->
                    if (withValidate) {
                        patronymic = ""
                    }
                },
                checkField = { field ->
                    if (isResidentOfRussia) {
                        if (field.textSafe.isEmpty()) {
                            field.errorMessages(appContext.getString(R.string.required_field))
                        } else {
                            field.hideError()
                        }
                    }
                    patronymic = field.textSafe
                    checkButtonAvailability()
                }
            )
        )
        items.add(VerticalSpaceTypeTwoItem(16))
        items.add(
            FieldOrderItem(
                3L,
                appContext.getString(R.string.bank_name),
                bankName,
                positionField = if (useMyFioChecked) PositionField.FIRST else PositionField.MIDDLE,
                updateAction = {},
                addField = { _, withValidate, _, _ ->
                    if (withValidate) {
                        bankName = ""
                    }
                },
                checkField = { field ->
                    if (field.textSafe.isEmpty()) {
                        field.errorMessages(appContext.getString(R.string.required_field))
                    } else {
                        field.hideError()
                    }
                    bankName = field.textSafe
                    checkButtonAvailability()
                }
            )
        )
        items.add(
            FieldOrderItem(
                4L,
                appContext.getString(R.string.bic),
                bankBic,
                TypeAutho.BIC_NUMBER,
                updateAction = {},
                addField = { _, withValidate, _, _ ->
                    if (withValidate) {
                        bankBic = ""
                    }
                },
                checkField = { field ->
                    if (field.textSafe.length != 9) {
                        field.errorMessages(appContext.getString(R.string.bic_error))
                    } else {
                        field.hideError()
                    }
                    bankBic = field.textSafe
                    checkButtonAvailability()
                }
            )
        )
        items.add(
            FieldOrderItem(
                5L,
                appContext.getString(R.string.card_number),
                cardNumber,
                TypeAutho.CARD_NUMBER,
                updateAction = {},
                addField = { _, withValidate, _, _ ->
                    if (withValidate) {
                        cardNumber = ""
                    }
                },
                checkField = { field ->
                    if (!cardNumberValidLengths.contains(field.textSafe.replace(" ", "").length)) {
                        field.errorMessages(appContext.getString(R.string.card_number_error))
                    } else {
                        field.hideError()
                    }
                    cardNumber = field.textSafe.replace(" ", "")
                    checkButtonAvailability()
                }
            )
        )
        items.add(
            FieldOrderItem(
                6L,
                appContext.getString(R.string.account_number),
                accountNumber,
                TypeAutho.ACCOUNT_NUMBER,
                updateAction = {},
                addField = { _, withValidate, _, _ ->
                    if (withValidate) {
                        // Clearing the account also drops the INN and hides the INN field, since
                        // the INN only matters for INN_PREFIX accounts.
                        accountNumber = ""
                        inn = null
                        _innVisibleMutableFlow.postValue(false)
                    }
                },
                checkField = { field ->
                    accountNumber = field.textSafe
                    checkInnVisibility()
                    checkButtonAvailability()
                }
            )
        )
        items.add(
            FieldOrderItem(
                7L,
                appContext.getString(R.string.inn),
                inn ?: "",
                TypeAutho.INN,
                updateAction = {},
                addField = { _, withValidate, _, _ ->
                    if (withValidate) {
                        inn = null
                    }
                },
                checkField = { field ->
                    if (accountNumber.startsWith(INN_PREFIX)) {
                        if (field.textSafe.isEmpty()) {
                            field.errorMessages(appContext.getString(R.string.required_field))
                        } else {
                            field.hideError()
                        }
                        inn = field.textSafe
                        checkButtonAvailability()
                    }
                }
            )
        )
        // postValue delivers the list asynchronously, but the loop below works on the same item
        // objects, so their text is set either way.
        _itemsMutableFlow.postValue(items)

        // Push the current name values into the name fields
        items.forEach { group ->
            if (group is FieldOrderItem) {
                // Only the three name fields are pushed, because their values may have changed in
                // loadProfile since the items were created.
                when (group.id) {
                    0L -> group.updateText(name)
                    1L -> group.updateText(surname)
                    2L -> group.updateText(patronymic)
                }
            }
        }
    }

    /**
     * A blank account hides the INN field. For example, "408028" followed by 14 digits shows it,
     * while "408171" followed by 14 digits hides it.
     */
    private fun checkInnVisibility() {
        if (accountNumber.isBlank()) {
            _innVisibleMutableFlow.postValue(false)
        } else {
            _innVisibleMutableFlow.postValue(accountNumber.startsWith(INN_PREFIX))
        }
    }

    /**
     * Continue is enabled only when every check passes. A 20-character account starting with
     * "408171" needs no INN, while one starting with "408028" also needs a 12-character inn.
     * Accounts of any length other than 20, or starting with anything other than "408", "423" or
     * "302", fail.
     */
    private fun checkButtonAvailability() {
        val nameValid: Boolean = name.isNotBlank()
        val surnameValid: Boolean = surname.isNotBlank()
        val patronymicValid: Boolean = if (isResidentOfRussia) patronymic.isNotBlank() else true
        val bankNameValid: Boolean = bankName.isNotBlank()
        val bicValid: Boolean = bankBic.length == 9
        // This counts characters, so it relies on cardNumber having been stored without spaces.
        val cardNumberValid: Boolean = cardNumberValidLengths.contains(cardNumber.length)
        val accountNumberValid: Boolean =
            accountNumber.length == 20 && (
                    accountNumber.startsWith("408")
                            || accountNumber.startsWith("423")
                            || accountNumber.startsWith("302"))
        val innValid = if (accountNumber.startsWith(INN_PREFIX)) {
            inn != null && inn!!.length == 12
        } else {
            true
        }
        val result =
            nameValid && surnameValid && patronymicValid && bicValid && bankNameValid &&
                    cardNumberValid && accountNumberValid && innValid

        // postValue lets the flag be updated from whichever thread invokes the field callbacks.
        _continueEnabledMutableFlow.postValue(result)
    }
}
