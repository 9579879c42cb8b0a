/*
 * Runs the payment step of checkout. It loads the payment types, the cart order info and extra
 * payment blocks, then builds them into a list of Groupie groups published through
 * listingLiveData. setup records the PAY step and starts the loaders. getPayTypes fetches the
 * types, then the order info, and rebuilds the list once both have arrived. loadPaymentBlocks
 * rebuilds the list only if types are already present. Picking a type in the selector sends it to
 * the server, can update the cart's final price and the test state, and enables the confirm
 * button.
 */
package com.pelsavia.app.viewmodel.order

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.cart.GetPayTypesUseCase
import com.pelsavia.app.domain.usecases.cart.GetPaymentBlocksUseCase
import com.pelsavia.app.domain.usecases.cart.InfoCartOrderUseCase
import com.pelsavia.app.domain.usecases.user.SelectedOrderPayUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.cart.InfoCartOrderDom
import com.pelsavia.app.models.cart.PayTypesDom
import com.pelsavia.app.models.cart.PaymentBlockDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.error.TypeError
import com.pelsavia.app.models.order.OrderStep
import com.pelsavia.app.models.order.PaymentTypePriceDom
import com.pelsavia.app.view.base.items.MessageBannerItem
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.order.PayOrderFragmentArgs
import com.pelsavia.app.view.order.PayOrderFragmentDirections
import com.pelsavia.app.view.order.items.AgreementPolicyItem
import com.pelsavia.app.view.order.items.ButtonItem
import com.pelsavia.app.view.order.items.PaySelectorPanel
import com.pelsavia.app.view.order.items.PaymentBlockItem
import com.pelsavia.app.view.order.items.PaymentInInstallments
import com.pelsavia.app.view.order.items.TitleTypeOne
import com.pelsavia.app.view.order.items.TitleTypeTwo
import com.pelsavia.app.viewmodel.other.getHelpItems
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Created through AssistedFactory so the fragment's navigation arguments can be passed alongside
 * the injected dependencies; provideFactory wraps this for ViewModelProvider.
 */
class PayOrderViewModel @AssistedInject constructor(
    @Assisted private val arguments: PayOrderFragmentArgs,
    private val userInteractor: UserInteractor,
    private val infoCartOrderUseCase: InfoCartOrderUseCase,
    private val getPayTypesUseCase: GetPayTypesUseCase,
    private val selectedOrderPayUseCase: SelectedOrderPayUseCase,
    private val getPaymentBlocksUseCase: GetPaymentBlocksUseCase,
    private val lgAnalytics: LgAnalytics,
) : BaseViewModel() {

    private val _listingLiveData = MutableLiveData<List<Group>>()
    val listingLiveData: LiveData<List<Group>> get() = _listingLiveData

    /**
     * Server order info. Its paymentType id marks the current choice, and the selector callback
     * overwrites that id in place when the user picks another type.
     */
    private var infoOrder: InfoCartOrderDom? = null

    /**
     * Id reported to analytics on confirmation. Each listing rebuild resets it from infoOrder, and
     * selectedPayOrder sets it when the user picks a type.
     */
    private var selectedPayType: String? = null
    /**
     * Parsed once, at construction, from the stored cart JSON. Malformed JSON gives null, and then
     * the prepay banner, the analytics event and the price updates are all skipped. It is a var so
     * selectedPayOrder can replace it with a copy that carries the new final price.
     */
    var cart: CartDom? = try {
        Gson().fromJson(userInteractor.getCartJson(), CartDom::class.java)
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        null
    }
    private var payTypes: List<PayTypesDom> = emptyList()
    private var paymentBlocks: List<PaymentBlockDom> = emptyList()

    /**
     * Compose state handed to the second title item. It starts at the cart's final price, or 0
     * with no cart, and is set directly when a chosen type returns a nonzero price, so the title
     * changes without a list rebuild.
     */
    val test: MutableState<Long> = mutableStateOf(
        value = cart?.price?.final ?: 0L
    )

    /**
     * The step is recorded before loading starts. Both loaders launch their own coroutines, so
     * hideLoading and checkAuthoUser run without waiting for the results. A user who is not
     * authorized is sent back to checkout.
     */
    fun setup() {
        checkStepOrderPay()

        launchInVMScope {
            showLoading()
            getPayTypes()
            loadPaymentBlocks()
            hideLoading()
            checkAuthoUser()
        }
    }

    private fun checkAuthoUser() {
        if (!userInteractor.isAuthUser()) exit()
    }

    private fun exit() {
        emit(PayOrderFragmentDirections.actionOrderPayFragmentToCheckoutOrderFragment())
    }

    private fun checkStepOrderPay() {
        userInteractor.setStepOrder(OrderStep.PAY)
    }

    /**
     * Failures are only printed. If pay types have not arrived yet, nothing is posted here, and
     * the later rebuild in getPayTypes picks up the stored paymentBlocks.
     */
    private fun loadPaymentBlocks() {
        launchInVMScope {
            runCatching {
                getPaymentBlocksUseCase.loadPaymentBlocks()
            }.onSuccess {
                paymentBlocks = it
                if (payTypes.isNotEmpty()) {
                    _listingLiveData.postValue(processListing())
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    /**
     * The order-info request runs inside the pay-types collect, so it runs again for every
     * pay-types result, and each successful pair posts a fresh listing. A message state of type
     * ErrorMessagesDom becomes a top alert, but the returned value is still used. An empty success
     * maps to an empty list or a null info.
     */
    private fun getPayTypes() {
        launchInVMScope {
            showLoading()
            getPayTypesUseCase.invoke().delayedRetry()
                .collect { result ->
                    hideLoading()
                    if (result.isSuccess()) {
                        val success = result.asSuccess()
                        // An empty response carries no value, an empty list is passed on instead
                        @Suppress("UNCHECKED_CAST")
                        val list = if (success is Result.Success.Empty) {
                            emptyList<PayTypesDom>()
                        } else {
                            val state = success.messages?.state
                            if (state is ErrorMessagesDom) {
                                messageErrorAnalysis(state)?.let { alertsTopSharedFlow.emit(it) }
                            }
                            success.value
                        }

                        infoCartOrderUseCase.invoke().delayedRetry()
                            .collect { infoResult ->
                                hideLoading()
                                if (infoResult.isSuccess()) {
                                    val infoSuccess = infoResult.asSuccess()
                                    val infoCartOrder: InfoCartOrderDom? = if (infoSuccess is Result.Success.Empty) {
                                        null
                                    } else {
                                        val state = infoSuccess.messages?.state
                                        if (state is ErrorMessagesDom) {
                                            messageErrorAnalysis(state)?.let { alertsTopSharedFlow.emit(it) }
                                        }
                                        infoSuccess.value
                                    }
                                    // Both fields are set right before the rebuild, so
                                    // processListing reads types and order info from the same
                                    // round.
                                    launchMain {
                                        payTypes = list.orEmpty()
                                        infoOrder = infoCartOrder
                                        _listingLiveData.postValue(processListing())
                                    }
                                } else {
                                    processError(infoResult.asFailure())
                                }
                            }
                    } else {
                        processError(result.asFailure())
                    }
                }
            hideLoading()
        }
    }

    /**
     * Builds the screen from top to bottom: an optional prepay banner, the payment blocks, the
     * titles, the grouped selector, an optional installments item, then the confirm button, the
     * agreement item and the help items. The button starts disabled, and only the selector
     * callback enables it.
     */
    private fun processListing(): List<Group> {
        val listing = mutableListOf<Group>()

        val buttonItem = ButtonItem(price = "Всё верно", isEnable = false) {
            openConfirmationOrder()
        }

        // Only the first cart message flagged isPrepayMessage becomes a banner.
        cart?.messages?.orEmpty()?.firstOrNull { it.isPrepayMessage }?.let {
            listing.add(element = MessageBannerItem(model = it.asMessageBannerModel()))
            listing.add(VerticalSpaceItem(sizeInDp = 16))
        }

        paymentBlocks.forEach {
            listing.add(VerticalSpaceItem(sizeInDp = 16))
            listing.add(element = PaymentBlockItem(paymentBlockDom = it))
        }

        listing.apply {
            add(VerticalSpaceItem(sizeInDp = 16))
            add(element = TitleTypeOne(title = "Оплата"))
            add(element = TitleTypeTwo(title = test))
            add(VerticalSpaceItem(sizeInDp = 20))
        }

        // Resets the reported choice to the server's payment type on every rebuild.
        selectedPayType = infoOrder?.paymentType?.id

        // Section title for each payment type id
        val groupMap = mapOf(
            "sbp" to "Онлайн",
            "card_in_app" to "Онлайн",
            "card_upon_receipt" to "При получении",
            "cash_upon_receipt" to "При получении",
            "halva" to "Частями",
        )

        // Example: ids halva, sbp, cash_upon_receipt and card_in_app are grouped by label. The
        // flatMap over sortedTypes orders them sbp, card_in_app, cash_upon_receipt, halva, and the
        // second groupBy keeps that order in the map's keys. Ids missing from groupMap fall under
        // the "" key and are dropped, because "" is not in sortedTypes.
        val sortedTypes = listOf("Онлайн", "При получении", "Частями")
        val groupedPayTypes = payTypes.groupBy { groupMap[it.id] ?: "" }
        val sortedPayTypes = sortedTypes.flatMap { groupedPayTypes[it] ?: emptyList() }
        val finalGroupedPayTypes = sortedPayTypes.groupBy { groupMap[it.id] ?: "" }

        val paySelectorPanel = PaySelectorPanel(
            itemId = 1,
            payTypesMap = finalGroupedPayTypes,
            onClickItemPay = { payType, isChecked ->
                if (isChecked) {
                    // Checking the type that is already selected only enables the button. A
                    // request goes out only when the id changes, and the in-place write stops
                    // repeat requests for the same id.
                    if (payType.id != infoOrder?.paymentType?.id) {
                        infoOrder?.paymentType?.id = payType.id
                        selectedPayOrder(payTypeId = payType.id, payTypesList = payTypes)
                    }
                    buttonItem.enable(isEnabled = true)
                } else buttonItem.enable(isEnabled = false)
            }
        )

        listing.add(element = paySelectorPanel)

        // The installments item appears only when a type with id halva is present. It shows the
        // cart's final price.
        if (payTypes.firstOrNull { it.id == "halva" } != null) {
            listing.add(
                element = PaymentInInstallments(
                    price = cart?.price?.final,
                    onClick = {
                        emit(PayOrderFragmentDirections.actionPayOrderFragmentToInfoPaymentInInstallments())
                    }
                )
            )
        }

        listing.apply {
            add(VerticalSpaceItem(sizeInDp = 16))
            add(element = buttonItem)
            add(VerticalSpaceItem(sizeInDp = 16))
            add(element = AgreementPolicyItem(false, onClick = ::closeCurrentFlow))
            add(VerticalSpaceItem(sizeInDp = 26))
            addAll(elements = getHelpItems {
                emit(PayOrderFragmentDirections.actionPayOrderFragmentToFeedbackFragment())
            })
        }

        return listing
    }

    /**
     * The analytics event gets the cart total, the products, the coupon only when it is non-empty,
     * and selectedPayType. Navigation to confirmation happens even when cart is null.
     */
    private fun openConfirmationOrder() {
        cart?.let {
            lgAnalytics.checkoutProgress(
                totalSum = it.price.final,
                products = it.products,
                coupon = it.activePromoCode.takeIf { it.isNotEmpty() },
                paymentInfo = selectedPayType
            )
        }
        emit(PayOrderFragmentDirections.actionPayOrderFragmentToConfirmationOrderFragment())
    }

    private fun closeCurrentFlow() {
        emit(PayOrderFragmentDirections.actionOrderPayFragmentToCheckoutOrderFragment())
    }

    /**
     * Sends the chosen id to the server. A non-null result with a finalPrice other than 0 updates
     * both cart and test; for example, finalPrice 1500 sets cart.price.final and test.value to
     * 1500L. An empty success or a price of 0 leaves both unchanged.
     */
    private fun selectedPayOrder(payTypeId: String, payTypesList: List<PayTypesDom>) {
        selectedPayType = payTypeId
        launchInVMScope {
            showLoading()
            selectedOrderPayUseCase.invoke(payTypeId).delayedRetry()
                .collect { result ->
                    hideLoading()
                    if (result.isSuccess()) {
                        val success = result.asSuccess()
                        var errorMessages: ErrorMessagesDom? = null
                        val payType: PaymentTypePriceDom? = if (success is Result.Success.Empty) {
                            null
                        } else {
                            val state = success.messages?.state
                            if (state is ErrorMessagesDom) {
                                messageErrorAnalysis(state)?.let { alertsTopSharedFlow.emit(it) }
                                errorMessages = state
                            }
                            success.value
                        }

                        if (payType != null && payType.finalPrice != 0) {
                            cart = cart?.let { cart ->
                                cart.copy(
                                    price = cart.price.copy(final = payType.finalPrice.toLong())
                                )
                            }
                            test.value = payType.finalPrice.toLong()
                        }

                        // The listing is rebuilt only when the returned messages have type
                        // ALERT_CELL, using the payTypes list passed in. Any other outcome keeps
                        // the current listing and relies on test to show the price.
                        if (errorMessages?.type == TypeError.ALERT_CELL.type) {
                            payTypes = payTypesList
                            _listingLiveData.postValue(processListing())
                        }
                    } else {
                        processError(result.asFailure())
                    }
                }
            hideLoading()
        }
    }

    /**
     * Records DELIVERY as the step, so leaving this screen moves the stored order step back one
     * stage.
     */
    fun onBackPressed() {
        userInteractor.setStepOrder(order = OrderStep.DELIVERY)
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: PayOrderFragmentArgs): PayOrderViewModel
    }

    companion object {
        /**
         * Each returned factory ignores modelClass and returns a new PayOrderViewModel built with
         * the given args. The cast is unchecked, so the factory only fits requests for this class.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: PayOrderFragmentArgs
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(args) as T
                }
            }
        }
    }
}
