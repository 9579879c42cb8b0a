/*
 * Drives the checkout customer-details step. It loads the user profile, then the cart's order
 * info, and builds a Groupie list that listingLiveData publishes: name, surname, phone and e-mail
 * fields, a confirm button, a policy item and help items. setup must be called first, because it
 * may jump straight to the confirmation screen when an order was already started at another step.
 * The list-building step does the same when the cart already holds the customer's data. Field
 * values are kept in filledOrderFields, which each rebuild clears and refills, each per-field
 * check updates and sendInfo submits. fieldsFilled tracks fields reported empty and decides
 * whether the confirm button is enabled.
 */
package com.pelsavia.app.viewmodel.order

import android.util.Patterns
import by.kirich1409.result.Result
import by.kirich1409.result.isSuccess
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.cart.InfoCartOrderUseCase
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase
import com.pelsavia.app.domain.usecases.user.OrderCustomerUseCase
import com.pelsavia.app.domain.usecases.user.SelectedStoreUseCase
import com.pelsavia.app.extensions.collectSuccess
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.authorization.TypeAutho
import com.pelsavia.app.models.cart.InfoCartOrderDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.order.OrderStep
import com.pelsavia.app.models.order.PickPointArgs
import com.pelsavia.app.models.order.PositionField
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.order.CheckoutOrderFragmentArgs
import com.pelsavia.app.view.order.CheckoutOrderFragmentDirections
import com.pelsavia.app.view.order.items.AgreementPolicyItem
import com.pelsavia.app.view.order.items.ButtonItem
import com.pelsavia.app.view.order.items.FieldOrderItem
import com.pelsavia.app.view.search.items.SearchSectionHeaderItem
import com.pelsavia.app.viewmodel.other.getHelpItems
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Created through Dagger assisted injection, so the fragment's navigation args are supplied at
 * runtime through AssistedFactory while the interactor and use cases come from the graph.
 */
class CheckoutOrderViewModel @AssistedInject constructor(
    @Assisted private val args: CheckoutOrderFragmentArgs,
    private val userInteractor: UserInteractor,
    private val infoUserProfileUseCase: InfoUserProfileUseCase,
    private val infoCartOrderUseCase: InfoCartOrderUseCase,
    private val selectedStoreUseCase: SelectedStoreUseCase,
    private val orderCustomerUseCase: OrderCustomerUseCase,
) : BaseViewModel() {

    /**
     * Holds the keys of fields whose latest addField call reported them empty; the value is only
     * ever set to true, so only the presence of a key matters. The confirm button is enabled only
     * while this map has no entries.
     */
    private val fieldsFilled = mutableMapOf<String, Boolean>()

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: CheckoutOrderFragmentArgs): CheckoutOrderViewModel
    }

    companion object {
        @Suppress("detekt:UNCHECKED_CAST")
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: CheckoutOrderFragmentArgs,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // Ignores modelClass and always builds a CheckoutOrderViewModel cast to T, so this
                // factory must only be asked for that class.
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    assistedFactory.create(args) as T
            }

        /**
         * These keys are used in filledOrderFields and in the one-entry payloads sent by
         * checkField, and sendInfo submits the whole map under them.
         */
        const val KEY_NAME = "name"
        const val KEY_SURNAME = "surname"
        const val KEY_PHONE = "phone"
        const val KEY_EMAIL = "email"

        private val PHONE_PATTERN =
            Pattern.compile("""\+\d\s\([0-9]{3}\)\s[0-9]{3}-[0-9]{2}-[0-9]{2}""")
    }

    /**
     * Written with postValue, so listings can be posted from whatever thread the cart flow
     * collects on.
     */
    internal val _listingLiveData = MutableLiveData<List<Group>>()
    val listingLiveData = _listingLiveData as LiveData<List<Group>>

    /**
     * Read when openConfirmationOrder builds its navigation action, so it must be set before that
     * navigation is triggered.
     */
    var isBonusesCheck = false

    /**
     * Navigating back for an unauthenticated user does not return early, so the step check below
     * still runs. loadPage runs only when that check did not redirect.
     */
    fun setup() {
        if (!userInteractor.isAuthUser()) {
            popBackStack()
        }

        if (!checkStepOrderCheckout()) {
            loadPage()
        }
    }

    private fun loadPage() {
        // hideLoading runs once the profile flow completes, but requestInfoCartOrder starts its
        // own coroutine, so the cart listing can arrive after the indicator is hidden.
        launchInVMScope {
            showLoading()
            infoUserProfileUseCase.invoke()
                .delayedRetry()
                .collectSuccess(this@CheckoutOrderViewModel) { userDom ->
                    requestInfoCartOrder(userDom = userDom)
                }

            hideLoading()
        }
    }

    /**
     * A fresh listing is posted for every emission of the cart flow, including failures. In that
     * case getOrNull gives null and the form is built from the profile alone.
     */
    internal fun requestInfoCartOrder(userDom: UserDom?) {
        launchInVMScope {
            infoCartOrderUseCase.invoke()
                .delayedRetry()
                .collect { result ->
                    _listingLiveData.postValue(
                        processListing(
                            userDom = userDom,
                            infoCart = result.getOrNull(),
                        ),
                    )
                }
        }
    }

    /**
     * Returns true after redirecting when an order is already started, its step is not CHECKOUT
     * and args.fromConfirmation is false. For example, orderStart true with a different step gives
     * a redirect. Otherwise it marks the order as started at CHECKOUT and returns false.
     */
    private fun checkStepOrderCheckout(): Boolean {
        if (userInteractor.getOrderStart() &&
            userInteractor.getStepOrder() != OrderStep.CHECKOUT &&
            !args.fromConfirmation
        ) {
            openConfirmationOrder()
            return true
        }
        userInteractor.setOrderStart(true)
        userInteractor.setStepOrder(OrderStep.CHECKOUT)

        return false
    }

    private fun openConfirmationOrder() {
        emit(
            CheckoutOrderFragmentDirections.actionCheckoutOrderFragmentToConfirmationOrderFragment(
                isBonusesCheck,
            ),
        )
    }

    internal fun processListing(
        userDom: UserDom?,
        infoCart: InfoCartOrderDom?,
    ): List<Group> {
        // When the cart already has both user data and required data, the form is skipped and an
        // empty list is returned, unless args.fromConfirmation is set.
        if (infoCart?.hasUserData() == true &&
            infoCart.hasRequiredData() &&
            !args.fromConfirmation
        ) {
            openConfirmationOrder()
            return emptyList()
        }

        // Cleared before the validationField calls below refill it, so values from an earlier
        // emission do not survive a rebuild.
        filledOrderFields.clear()
        val groups = ArrayList<Group>()

        // Only the profile's e-mail decides the button's initial state, not the cart's. The same
        // flag places the name field at PositionField.FIRST instead of MIDDLE.
        val isDisabledButtonOrder = checkEmptyField(userDom?.email)

        val fieldPosition = if (isDisabledButtonOrder) PositionField.FIRST else PositionField.MIDDLE

        val buttonConfirm = ButtonItem(
            "Всё верно",
            !isDisabledButtonOrder,
        ) {
            checkAutho()
        }

        // --- Покупатель --- //
        groups.add(SearchSectionHeaderItem("Покупатель", false))

        groups.add(
            FieldOrderItem(
                id = 1L,
                hint = "Имя*",
                text = validationField(
                    orderCartField = infoCart?.name,
                    profileField = userDom?.name,
                    keyField = KEY_NAME,
                ),
                typeAutho = TypeAutho.FIELD,
                positionField = fieldPosition,
                addField = { keyField, isEmpty, field, text ->
                    addField(
                        keyField = keyField,
                        isEmpty = isEmpty,
                        buttonItem = buttonConfirm,
                        field = field,
                        text = text,
                    )
                },
                updateAction = {},
                checkField = { fieldOrderItem ->
                    checkField(KEY_NAME, fieldOrderItem)
                },
            ),
        )

        val fieldsInfoCustomers = FieldOrderItem(
            id = 2L,
            hint = "Фамилия*",
            text = validationField(
                orderCartField = infoCart?.surname,
                profileField = userDom?.surname,
                keyField = KEY_SURNAME,
            ),
            updateAction = {},
            addField = { keyField, isEmpty, field, text ->
                addField(
                    keyField = keyField,
                    isEmpty = isEmpty,
                    buttonItem = buttonConfirm,
                    field = field,
                    text = text,
                )
            },
            checkField = { fieldOrderItem ->
                checkField(KEY_SURNAME, fieldOrderItem)
            },
        )

        groups.add(fieldsInfoCustomers)

        // Kept in phoneNumberItem and replaced on every rebuild. Its checkField lambda copies the
        // item's number into the view model's number and into textSafe, then records it through
        // validationField before the server check. checkAutho later passes that number to the auth
        // flow.
        phoneNumberItem = FieldOrderItem(
            id = 3L,
            hint = "Телефон*",
            text = validationField(
                orderCartField = infoCart?.phone,
                profileField = userDom?.phone,
                keyField = KEY_PHONE,
            ),
            typeAutho = TypeAutho.PHONE,
            isEnabledField = false,
            isValid = false,
            addField = { keyField, isEmpty, field, text ->
                addField(
                    keyField = keyField,
                    isEmpty = isEmpty,
                    buttonItem = buttonConfirm,
                    field = field,
                    text = text,
                )
            },
            updateAction = {},
            checkField = {
                number = it.number
                it.textSafe = it.number
                validationField(number, number, KEY_PHONE)
                checkField(KEY_PHONE, it)
            },
        )

        groups.add(phoneNumberItem!!)

        // Whether the e-mail can be edited comes from the cart's emailCanBeChanged; with no cart
        // it defaults to editable.
        groups.add(
            FieldOrderItem(
                id = 4L,
                hint = "e-mail*",
                text = validationField(
                    orderCartField = infoCart?.email,
                    profileField = userDom?.email,
                    keyField = KEY_EMAIL,
                ),
                typeAutho = TypeAutho.EMAIL,
                positionField = PositionField.LAST,
                isEnabledField = infoCart?.emailCanBeChanged ?: true,
                addField = { keyField, isEmpty, field, text ->
                    addField(
                        keyField = keyField,
                        isEmpty = isEmpty,
                        buttonItem = buttonConfirm,
                        field = field,
                        text = text,
                    )
                },
                updateAction = {},
                checkField = { fieldOrderItem ->
                    checkField(KEY_EMAIL, fieldOrderItem)
                },
            ),
        )

        groups.add(VerticalSpaceItem(31))
        groups.add(buttonConfirm)

        groups.add(VerticalSpaceItem(16))

        groups.add(
            AgreementPolicyItem {
                // Accepting the policy link leaves the checkout through the back action, not
                // through confirmation.
                closeCurrentFlow()
            },
        )
        groups.add(VerticalSpaceItem(24))
        // Help items reuse the shared builder, and their action opens the feedback screen from
        // this fragment.
        groups.addAll(getHelpItems { emit(CheckoutOrderFragmentDirections.actionCheckoutOrderFragmentToFeedbackFragment()) })

        return groups
    }

    internal var phoneNumberItem: FieldOrderItem? = null
    private var number: String? = null

    /**
     * The branches match the hint texts, not the KEY_ constants, so fieldsFilled is keyed by hint.
     * Messages are shown for blank or malformed values, but only the isEmpty flag changes
     * fieldsFilled. A malformed but non-empty e-mail therefore does not disable the button by
     * itself.
     */
    private fun addField(
        keyField: String,
        isEmpty: Boolean,
        buttonItem: ButtonItem,
        field: FieldOrderItem,
        text: String,
    ) {
        when (keyField) {
            "Имя*" -> {
                if (isEmpty) {
                    field.errorMessages("Обязательное поле")
                }
            }

            "Фамилия*" -> {
                if (isEmpty) {
                    field.errorMessages("Обязательное поле")
                }
            }

            "Телефон*" -> {
                if (text.isBlank()) {
                    field.errorMessages("Обязательное поле")
                }
            }

            "e-mail*" -> {
                if (text.isBlank()) {
                    field.errorMessages("Обязательное поле")
                } else if (!Patterns.EMAIL_ADDRESS.matcher(text).matches() ||
                    text.substringAfterLast(".").length < 2
                ) {
                    field.errorMessages("Укажите действительный e-mail")
                }
            }
        }
        // If the name is reported empty, its key is added and the button is disabled. When the
        // name is later reported non-empty, the key is removed, and the button is enabled again if
        // no other field is still flagged.
        if (isEmpty) {
            fieldsFilled[keyField] = true
        } else {
            if (fieldsFilled.containsKey(keyField)) {
                fieldsFilled.remove(keyField)
            }
        }
        if (fieldsFilled.isEmpty()) {
            buttonItem.enable(true)
        } else {
            buttonItem.enable(false)
        }
    }

    private val filledOrderFields = mutableMapOf<String, String>()

    /**
     * Returns the cart value when it is non-empty, otherwise the profile value or an empty string.
     * It stores the first non-empty of the two under keyField. For example, cart "" with profile
     * "abc" returns and stores "abc". Two nulls return "" and store nothing, which leaves any
     * existing entry for that key in place.
     */
    private fun validationField(
        orderCartField: String? = "",
        profileField: String? = "",
        keyField: String,
    ): String {
        val filledField = if (!orderCartField.isNullOrEmpty()) {
            orderCartField
        } else if (!profileField.isNullOrEmpty()) {
            profileField
        } else {
            null
        }

        filledField?.let { filledOrderFields.put(keyField, it) }

        return if (!orderCartField.isNullOrEmpty()) {
            orderCartField
        } else {
            profileField ?: ""
        }
    }

    private fun checkEmptyField(field: String?): Boolean {
        // A null value counts as empty.
        return (field ?: "").isEmpty()
    }

    private fun closeCurrentFlow() {
        emit(CheckoutOrderFragmentDirections.actionCheckoutOrderFragmentToBack())
    }

    private fun checkAutho() {
        // The one-second delay only keeps the loading indicator up before the auth check. An
        // unauthenticated user is sent to the auth flow with number, and if the phone field's
        // check never set number, nothing is emitted. An authenticated user has the form
        // submitted.
        launchInVMScope {
            showLoading()
            delay(1000)
            hideLoading()
            if (!userInteractor.isAuthUser()) {
                // для авторизации по номеру
                number?.let {
                    emit(
                        CheckoutOrderFragmentDirections
                            .actionCheckoutOrderFragmentToNavAuthoFlowGraph(
                                phone = it,
                                type = TypeAutho.PHONE,
                                checkNumber = true,
                            ),
                    )
                }
            } else {
                sendInfo()
            }
        }
    }

    /**
     * Отправляем все данные формы.
     */
    private fun sendInfo() {
        // Submits the whole filledOrderFields map as the rebuilds and field checks left it.
        // Navigation to payment happens only on a successful result.
        launchInVMScope {
            orderCustomerUseCase.invoke(
                params = filledOrderFields,
            )
                .delayedRetry()
                .collectSuccess(this@CheckoutOrderViewModel) {
                    openPayOrder()
                }
        }
    }

    /**
     * Проверяем каждое поле на наличие ошибок.
     */
    private fun checkField(keyField: String, fieldOrderItem: FieldOrderItem) {
        // The value is recorded locally before the server check, so a later sendInfo includes it
        // even if this check returns an error.
        filledOrderFields[keyField] = fieldOrderItem.textSafe

        launchInVMScope {
            showLoading()

            // Only this single key is sent for validation. The message shown is the first detail
            // description of an ErrorMessages failure, falling back to the exception message; when
            // neither exists, nothing is shown. hideLoading runs on every emission.
            orderCustomerUseCase.invoke(params = mapOf(keyField to fieldOrderItem.textSafe))
                .delayedRetry()
                .collect { result ->
                    hideLoading()
                    (((result as? Result.Failure.ErrorMessages)?.errorMessages as? ErrorMessagesDom)?.details?.firstOrNull()?.content?.description
                        ?: result.exceptionOrNull()?.message)?.let { fieldOrderItem.errorMessages(it) }
                }
        }
    }

    /**
     * Runs the same auth check and submission as the confirm button.
     */
    fun openEmptyOrder() {
        checkAutho()
    }

    fun selectedStore(param: PickPointArgs) {
        launchInVMScope {
            // Loading is hidden only inside the success callback of the store selection.
            showLoading()

            selectedStoreUseCase.invoke(param)
                .delayedRetry()
                .collectSuccess(this@CheckoutOrderViewModel) {
                    hideLoading()
                }
        }
    }

    internal fun openPayOrder() {
        emit(CheckoutOrderFragmentDirections.actionCheckoutOrderFragmentToPayOrderFragment("0"))
    }
}
