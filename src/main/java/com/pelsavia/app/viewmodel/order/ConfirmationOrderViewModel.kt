/*
 * Runs the order confirmation screen: it turns the cart and the saved order info into a Groupie
 * row list, then handles order submission and payment. setup must be called first. It stores the
 * affiliation, checks that the user is signed in and starts loadPage, whose collector feeds cart
 * data into updateProcessListing and processListing. Row callbacks call back into this class to
 * change the promo, bonuses, comment or confirmation type, or to remove or restore products, and
 * each change rebuilds the list. Payment results come back through resultListener,
 * sendTokenGooglePay and failGooglePay, which share _orderNumber, _merchant and _paymentBank. The
 * UI observes the LiveData and flows, and navigation goes through emit.
 */
package com.pelsavia.app.viewmodel.order

import android.os.Bundle
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.cart.AddToCartUseCase
import com.pelsavia.app.domain.usecases.cart.DeleteToCartUseCase
import com.pelsavia.app.domain.usecases.cart.GetCartWithPaymentIdUseCase
import com.pelsavia.app.domain.usecases.cart.InfoCartOrderUseCase
import com.pelsavia.app.domain.usecases.catalog.SetPromoUseCase
import com.pelsavia.app.domain.usecases.user.AppPaymentUseCase
import com.pelsavia.app.domain.usecases.user.CardPaymentUseCase
import com.pelsavia.app.domain.usecases.user.OrderSubmitUseCase
import com.pelsavia.app.domain.usecases.user.SelectedBonusesUseCase
import com.pelsavia.app.domain.usecases.user.SetAppPaymentUseCase
import com.pelsavia.app.domain.usecases.user.SetCardPaymentUseCase
import com.pelsavia.app.domain.usecases.user.SetOrderDetailsUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.extensions.getDateStringForTimePeriod
import com.pelsavia.app.mappers.order.DeliveryToViewMapper
import com.pelsavia.app.models.alert.AlertAction
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.cart.DiscountModel
import com.pelsavia.app.models.cart.InfoCartOrderDom
import com.pelsavia.app.models.cart.PayTypesDom
import com.pelsavia.app.models.cart.PromoDom
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.models.order.AppPaymentDomArgs
import com.pelsavia.app.models.order.ButtonArgs
import com.pelsavia.app.models.order.OrderDialogArgs
import com.pelsavia.app.models.order.OrderStep
import com.pelsavia.app.models.order.PickPointArgs
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.web_view.WebViewArgs
import com.pelsavia.app.models.web_view.WebViewParam
import com.pelsavia.app.services.RemoteConfigServiceFacade
import com.pelsavia.app.view.base.items.MessageBannerItem
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.order.ConfirmationOrderFragmentDirections
import com.pelsavia.app.view.order.onlinePayDiscountPercent
import com.pelsavia.app.view.order.items.BonusCardComposeItem
import com.pelsavia.app.view.order.items.ButtonWithIcoItem
import com.pelsavia.app.view.order.items.ErrorMessageItem
import com.pelsavia.app.view.order.items.InfoDeliveryOrderItem
import com.pelsavia.app.view.order.items.OrderCommentItem
import com.pelsavia.app.view.order.items.PaySelectorPanelItem
import com.pelsavia.app.view.products.list.items.product.CartProductItem
import com.pelsavia.app.view.search.items.SearchSectionHeaderItem
import com.pelsavia.app.viewmodel.cart.items.DeleteProductItem
import com.pelsavia.app.viewmodel.cart.items.PriceCartItem
import com.pelsavia.app.viewmodel.cart.items.PromoPanelItem
import com.pelsavia.app.viewmodel.other.getHelpItems
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class ConfirmationOrderViewModel @AssistedInject constructor(
    private val userInteractor: UserInteractor,
    private val bottomNavBarInteractor: BottomNavBarInteractor,
    internal val getCartWithPaymentIdUseCase: GetCartWithPaymentIdUseCase,
    private val infoCartOrderUseCase: InfoCartOrderUseCase,
    private val setPromoUseCase: SetPromoUseCase,
    private val setOrderDetailsUseCase: SetOrderDetailsUseCase,
    private val selectedBonusesUseCase: SelectedBonusesUseCase,
    private val deleteToCartUseCase: DeleteToCartUseCase,
    private val orderSubmitUseCase: OrderSubmitUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val cardPaymentUseCase: CardPaymentUseCase,
    private val setCardPaymentUseCase: SetCardPaymentUseCase,
    private val appPaymentUseCase: AppPaymentUseCase,
    private val setAppPaymentUseCase: SetAppPaymentUseCase,
    internal val sendRetailRocketEventUseCase: SendRetailRocketEventUseCase,
    internal val lgAnalytics: LgAnalytics,
) : BaseViewModel() {

    /**
     * Dagger assisted factory with no assisted parameters, so every instance is built from
     * injected dependencies only; provideFactory wraps it.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): ConfirmationOrderViewModel
    }
    companion object {

        const val DELIVERY_AND_PAYMENT = "Доставка и оплата"
        const val PAY_CARD = "Оплатить"
        /**
         * Used both as the submit-button title for the app-payment type and as a dialog button
         * label; resultListener and onTryPay recognise the app-payment retry by comparing titles
         * against this constant.
         */
        const val PAY_VIA_GOOGLE = "  "
        const val DELIVERY = "Доставка"
        const val TITLE_ERROR =
            "Ваш заказ оформлен и ожидает оплаты. Попробуйте оплатить еще" +
                    " раз. Спасибо, что выбрали нас :)"
        /**
         * Payment type ids. processListing compares them to paymentType.id with ==, while
         * onPayOrder matches them with contains.
         */
        const val KEY_CARD = "card_in_app"
        const val KEY_CARD_SBP = "sbp"
        const val KEY_CARD_HALVA = "halva"
        const val KEY_APPLE_PAY = "apple_pay"
        const val KEY_GOOGLE_PAY = "google_pay"
        /**
         * Debounce window in milliseconds for the order comment; the comment is saved only after
         * typing has paused this long.
         */
        const val TIME_OUT = 2000L

        /**
         * The returned factory ignores modelClass and always calls assistedFactory.create(); the
         * unchecked cast only fails later if a different ViewModel class is requested.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create() as T
        }
    }

    /**
     * Rows for the screen's list. The backing field is internal so that collectors outside this
     * class can post to it.
     */
    val listingLiveData: LiveData<List<Group>>
        get() = _listingLiveData
    internal val _listingLiveData = MutableLiveData<List<Group>>()

    val onClickButton: LiveData<Boolean>
        get() = _onClickButton
    private val _onClickButton = MutableLiveData<Boolean>()

    /**
     * Set to true when an undo row for a deleted product is placed at the top, so the screen can
     * scroll up to show it.
     */
    val upScroll: MutableLiveData<Boolean>
        get() = _upScroll
    private val _upScroll = MutableLiveData(false)

    /**
     * Mirrors the visibility rule of the submit button built in processListing.
     */
    val hasActiveButton: LiveData<Boolean> get() = _hasActiveButton
    private val _hasActiveButton = MutableLiveData<Boolean>()

    /**
     * Holds the latest lower-cased confirmation type id; init sends it to the server. A StateFlow
     * drops a value equal to the current one, so choosing the same type twice in a row triggers
     * only one request. The initial null is skipped.
     */
    private val _sendDetailsFlow =
        MutableStateFlow<String?>(null)

    /**
     * Shared flows with no replay: an event emitted while nothing is collecting is lost.
     */
    val openDialogOrder: Flow<OrderDialogArgs> get() = _openDialogOrder
    private val _openDialogOrder =
        MutableSharedFlow<OrderDialogArgs>()

    val openWebViewOrder: Flow<WebViewParam> get() = _openWebViewOrder
    private val _openWebViewOrder =
        MutableSharedFlow<WebViewParam>()

    val useGooglePay: Flow<String> get() = _useGooglePay
    internal val _useGooglePay = MutableSharedFlow<String>()

    /**
     * Payment error flag, reset to false after a successful token submission in
     * sendTokenGooglePay.
     */
    val isErrorPay: LiveData<Boolean> get() = _isErrorPay
    internal val _isErrorPay = MutableLiveData<Boolean>(false)

    val buttonText: LiveData<ButtonArgs> get() = _buttonText
    private val _buttonText = MutableLiveData<ButtonArgs>()

    /**
     * Raw comment text from OrderCommentItem; init debounces it before setOrderDetailsComment is
     * called.
     */
    internal val orderComment =
        MutableSharedFlow<String>()

    /**
     * promoSuccess, activePromo and promoSubtitle keep the promo state across list rebuilds;
     * setPromo copies the subtitle and success flag back onto the new PromoPanelItem.
     */
    internal var promoSuccess: Boolean = true

    /**
     * When non-null, processListing puts an undo row for this product at the top of the list. It
     * is set by removeProduct and cleared when the cart is empty or the product is added back.
     */
    var lastDeleteProduct: ProductLightDom? = null

    internal var activePromo: String? = null
    internal var promoSubtitle: String? = null

    /**
     * Guard so that repeated taps on the undo row start only one add-to-cart request at a time; it
     * is reset after each result.
     */
    internal var addingProductToCart: Boolean = false

    /**
     * The same list object is cleared, refilled and posted on every rebuild, so observers receive
     * the same reference each time.
     */
    internal var listingCart: MutableList<Group> = mutableListOf()

    internal val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Compose state shared with BonusCardComposeItem. processListing sets it from the cart, and
     * selectedBonus flips it back when the server rejects the change.
     */
    private val _bonusCardSwitchState: MutableState<Boolean> = mutableStateOf(false)

    val bonusCardSwitchState: MutableState<Boolean>
        get() = _bonusCardSwitchState

    private val deliveryToViewMapper: DeliveryToViewMapper = DeliveryToViewMapper()

    /**
     * Set to the cart's total price just before the bonus card row is built from it.
     */
    private val _bonusCardPriceState: MutableLongState = mutableLongStateOf(0L)

    val bonusCardPriceState: MutableLongState
        get() = _bonusCardPriceState

    /**
     * Title of the success dialog; setOrderDetails replaces it according to the chosen
     * confirmation type.
     */
    internal var titleTypeSubmitOrder: String = "Спасибо, что выбрали нас :)"

    /**
     * Order number used by payment retries and token submission. It is set from result bundles,
     * web view results and onPayOrder, and cleared when a web view success result holds a URL.
     */
    internal var _orderNumber: String? = null

    internal var affiliation: String? = null

    /**
     * Set when a failed web view result holds a URL; a later pay choice in the dialog reopens the
     * web view with it.
     */
    private var _merchant: String? = null

    /**
     * Passed as the payment type when a payment is retried; an empty string is used while it is
     * null.
     */
    internal var _paymentBank: String? = null

    private var result: PickPointArgs? = null

    /**
     * Reference to the comment row from the most recent list build.
     */
    internal var orderCommentItem: OrderCommentItem? = null

    /**
     * Both collectors run for the whole life of the view model, starting at construction, before
     * setup is called.
     */
    init {

        // The comment is sent only after the user stops typing for TIME_OUT ms
        launchMain {
            orderComment.debounce(TIME_OUT).collect {
                setOrderDetailsComment(it)
            }
        }

        // Forwards each non-null confirmation type id to the server.
        launchMain {
            _sendDetailsFlow.collect {
                it?.let { toLowerCase ->
                    sendDetailsOrder(toLowerCase)
                }
            }
        }
    }

    /**
     * Final cart price from the latest processListing call; reported to analytics when an order is
     * marked paid.
     */
    private var finalPrice: Long = 0L

    /**
     * Entry point for the screen. The affiliation is stored before the auth check and the page
     * load.
     */
    fun setup(
        affiliation: String?,
    ) {
        this.affiliation = affiliation
        checkAuthoUser()
        loadPage()
    }

    /**
     * A signed-out user is sent back by popping the back stack; otherwise the current order step
     * is recorded as confirmation.
     */
    private fun checkAuthoUser() {
        if (userInteractor.isAuthUser().not()) {
            exit()
        } else {
            userInteractor.setStepOrder(OrderStep.CONFIRMATION_ORDER)
        }
    }

    private fun exit() {
        popBackStack()
    }

    /**
     * Routes results returned from dialogs and the payment web view by request key. The
     * order-start flag is cleared for every key, including unknown ones.
     */
    fun resultListener(
        requestKey: String,
        bundle: Bundle,
    ) {
        userInteractor.setOrderStart(false)
        when (requestKey) {
            "SUBMIT_ORDER" -> {
                // The result string is compared with localized button labels, so the labels used
                // when a dialog is built must match these resources exactly.
                bundle.getString("SUBMIT_ORDER_KEY_RESULT")?.let {

                    if (it == getString(R.string.cancel)) {
                        backTo()
                    }

                    // Pay retry. If both an order number and a merchant URL are stored, both the
                    // payment call and the web view are started.
                    if (it == getString(R.string.pay) || it == PAY_VIA_GOOGLE) {
                        _orderNumber?.let { orderNumber ->
                            onTryPay(it, orderNumber, _paymentBank ?: "")
                        }
                        _merchant?.let {
                            openWebView(it, "", _paymentBank ?: "")
                        }
                    }

                    // Continue shopping switches the bottom navigation to the catalog tab.
                    if (it == getString(R.string.Continue_shopping)) {
                        bottomNavBarInteractor.selectNavBarItem(NavItem.CATALOG)
                    }
                }
            }

            "WEB_VIEW_KEY " -> {
                // A success result holding a URL is not treated as an order number: the stored
                // number is cleared and only the success dialog is shown. For example, a result of
                // 12345 is reported as paid for the current finalPrice and then confirmed through
                // setCardPayment.
                if (bundle.get("successUrl") != null) {
                    bundle.getParcelable<WebViewArgs>("successUrl")?.let { data ->
                        data.result?.let { orderNumber ->
                            if (orderNumber.contains("http").not()) {
                                lgAnalytics.orderPaid(
                                    orderNumber,
                                    finalPrice,
                                )
                                _orderNumber = orderNumber
                                lgAnalytics.onOrderPaid(orderNumber)
                                setCardPayment(
                                    OrderDialogArgs(
                                        title = titleTypeSubmitOrder,
                                        titleBtOk = getString(R.string.Continue_shopping),
                                        errors = emptyList(),
                                    )
                                )
                            } else {
                                _orderNumber = null
                                openConfirmationDialogReturnBack(
                                    OrderDialogArgs(
                                        title = titleTypeSubmitOrder,
                                        titleBtOk = getString(R.string.Continue_shopping),
                                        errors = emptyList(),
                                    )
                                )
                            }
                        }
                    }
                }

                // A failed result holding a URL is kept as the merchant for a web view retry. Any
                // other value is stored as the order number and sent through setCardPayment. Both
                // branches show TITLE_ERROR with a pay button, whose choice comes back to the
                // SUBMIT_ORDER branch.
                if (bundle.get("failUrl") != null) {
                    bundle.getParcelable<WebViewArgs>("failUrl")?.let { data ->
                        data.result?.let { orderNumber ->
                            if (orderNumber.contains("http")) {
                                _merchant = orderNumber
                                openConfirmationDialogReturnBack(
                                    OrderDialogArgs(
                                        title = TITLE_ERROR,
                                        titleBtOk = getString(R.string.pay),
                                        errors = listOf("Не прошла оплата")
                                    )
                                )
                            } else {
                                _orderNumber = orderNumber
                                setCardPayment(
                                    OrderDialogArgs(
                                        title = TITLE_ERROR,
                                        titleBtOk = getString(R.string.pay),
                                        errors = listOf("Не прошла оплата")
                                    )
                                )
                            }
                        }
                    }
                }
            }

            "number order" -> {
                // Only stores the number; no dialog or request follows.
                bundle.getString("number order")?.let {
                    _orderNumber = it
                }
            }
        }
    }

    private fun backTo() {
        emit(
            ConfirmationOrderFragmentDirections
                .backCheckoutOrderFragment()
        )
    }

    /**
     * Requests the order info with retries and hands each result to
     * ConfirmationOrderLoadPageCollector, which gets this view model as two of its arguments.
     */
    internal fun loadPage() {
        viewModelScope.launch {

            _isLoading.value = true
            infoCartOrderUseCase
                .invoke()
                .delayedRetry()
                .collect(ConfirmationOrderLoadPageCollector(this@ConfirmationOrderViewModel, this@ConfirmationOrderViewModel))
        }
        _isLoading.value = false
    }

    /**
     * Rebuilds the rows inside a coroutine and posts them with postValue, so observers see the new
     * list asynchronously.
     */
    internal fun updateProcessListing(
        cartDom: CartDom,
        infoCart: InfoCartOrderDom? = null,
    ) {
        viewModelScope.launch {
            listingCart.clear()
            listingCart.addAll(
                processListing(
                    listing = cartDom,
                    infoCart = infoCart,
                )
            )
            _listingLiveData.postValue(listingCart)
        }
    }

    /**
     * Does nothing when listingCart has no PromoPanelItem.
     */
    fun setPromo() {
        (listingCart.firstOrNull { it is PromoPanelItem } as PromoPanelItem?)
            ?.setPromoSubtitle(promoSubtitle, promoSuccess)
    }

    /**
     * Builds rows in a fixed order: undo, prepay banner, products, delivery, customer, payment,
     * confirmation type, comment, bonus card, promo, price, submit button and help. Besides
     * returning the list, it updates activePromo, finalPrice, the bonus states, the button
     * LiveData and upScroll. It can also navigate to checkout. With a null infoCart the delivery,
     * customer, payment and button sections are left out.
     */
    internal fun processListing(
        listing: CartDom,
        infoCart: InfoCartOrderDom? = null,
    ): List<Group> {
        activePromo = listing.activePromoCode
        finalPrice = listing.price.final
        val list = mutableListOf<Group>()

        // An empty cart leaves no product to restore, so the undo row is dropped.
        if (listing.products.isEmpty()) {
            lastDeleteProduct = null
        }

        lastDeleteProduct?.let { product ->
            list.add(
                DeleteProductItem(
                    cart = listing,
                    product = product,
                    onClick = { item: ProductLightDom? ->
                        addProductToCart(item?.size?.id.toString())
                    },
                ),
            )
            // Checked again inside the launched block so that no scroll is requested if the
            // product was cleared in the meantime.
            launchMain {
                if (lastDeleteProduct != null) {
                    _upScroll.value = true
                }
            }
        }

        if (
            listing.messages.isNotEmpty()
        ) {
            // Only the first prepay message becomes a banner, followed by a 16 dp spacer; any
            // other messages are not shown.
            listing.messages.find {
                it.isPrepayMessage
            }?.asMessageBannerModel()?.let {
                list.add(
                    MessageBannerItem(
                        model = it,
                    )
                )
                list.add(VerticalSpaceItem(sizeInDp = 16))
            }
        }

        // Each product gets its own removal handler, which holds this cart and infoCart.
        listing.products.forEach {
            list.add(
                CartProductItem(
                    cart = listing,
                    product = it,
                    onDeleteProductClick = ProductRemovalHandler(listing, this, infoCart),
                    onOnlinePaymentOnlyClick = PaymentOnlySheetOpener(this),
                ),
            )
        }

        list.add(VerticalSpaceItem(sizeInDp = 40))

        // Stays empty when the delivery date is exact; otherwise it holds the period built from
        // dateMin to dateMax.
        var dateString = ""

        infoCart?.let {
            if (it.deliveryData.isExactDate.not()) {
                dateString = it.deliveryData.dateMin.getDateStringForTimePeriod(
                    it.deliveryData.dateMax,
                )
            }

            when {
                // The checks run in priority order. A pick point together with delivery shows an
                // error asking for another pick point, even if delivery with service would also
                // match.
                infoCart.hasPickPointAndDelivery() -> {
                    list.add(
                        SearchSectionHeaderItem(
                            titleId = DELIVERY,
                            showViewAllButton = true,
                            rightTitle = getString(R.string.choose),
                            onViewAllClicked = { openDelivery() }
                        )
                    )
                    list.add(
                        ErrorMessageItem(
                            title = getString(R.string.error_select_another_pickup_point),
                        )
                    )
                }

                // Delivery with a service and a pick point alone produce the same summary row;
                // only which check matched differs.
                infoCart.hasDeliveryAndService() -> {
                    list.add(
                        InfoDeliveryOrderItem(
                            itemId = 1,
                            titleValue = DELIVERY,
                            subtitle = deliveryToViewMapper.deliveryMap(
                                deliveryType = infoCart,
                                timePeriodString = dateString,
                            ),
                            onClick = { openDelivery() },
                        ),
                    )
                }

                infoCart.hasPickPointData() -> {
                    list.add(
                        InfoDeliveryOrderItem(
                            itemId = 1,
                            titleValue = DELIVERY,
                            subtitle = deliveryToViewMapper.deliveryMap(
                                deliveryType = infoCart,
                                timePeriodString = dateString,
                            ),
                            onClick = { openDelivery() },
                        ),
                    )
                }

                else -> {
                    // Nothing is chosen yet, so the header and error cover both delivery and
                    // payment.
                    list.add(
                        SearchSectionHeaderItem(
                            titleId = DELIVERY_AND_PAYMENT,
                            showViewAllButton = true,
                            rightTitle = getString(R.string.choose),
                            onViewAllClicked = { openDelivery() }
                        ),
                    )
                    list.add(
                        ErrorMessageItem(
                            title = getString(R.string.delivery_and_payment_methods_not_selected),
                        ),
                    )
                }
            }

            list.add(VerticalSpaceItem(sizeInDp = 36))

            // With no customer data, building the list navigates straight to checkout in create
            // mode instead of adding a row.
            if (infoCart.hasUserData()) {
                list.add(
                    InfoDeliveryOrderItem(
                        itemId = 2,
                        titleValue = getString(R.string.customer),
                        subtitle = deliveryToViewMapper.deliveryUser(infoCart),
                        onClick = { openCheckout(isEdit = true) },
                    ),
                )
            } else {
                openCheckout(isEdit = false)
            }
            list.add(VerticalSpaceItem(sizeInDp = 36))

            // The payment row appears when a pay type exists. The choose-payment error appears
            // only once a delivery or pick point is set; otherwise the earlier
            // delivery-and-payment error already covers it.
            if (infoCart.hasPayType()) {
                list.add(
                    InfoDeliveryOrderItem(
                        itemId = 3,
                        titleValue = getString(R.string.payment),
                        subtitle = deliveryToViewMapper.deliveryPay(infoCart),
                        onClick = {
                            openPayOrder(
                                listing.onlinePayDiscountPercent()
                            )
                        },
                    ),
                )
            } else if (infoCart.hasDeliveryAndService()
                || infoCart.hasPickPointData()
            ) {
                list.add(
                    SearchSectionHeaderItem(
                        titleId = getString(R.string.payment),
                        showViewAllButton = true,
                        rightTitle = getString(R.string.choose),
                        onViewAllClicked = {
                            openPayOrder(
                                listing.onlinePayDiscountPercent()
                            )
                        }
                    ),
                )
                list.add(
                    ErrorMessageItem(
                        title = getString(R.string.payment_method_not_selected),
                    ),
                )
            }

        }

        // The confirmation type selector is shown only when the remote config flag is on.
        if (RemoteConfigServiceFacade.get().orderConfirmationIsOn) {
            list.add(VerticalSpaceItem(sizeInDp = 26))

            list.add(
                SearchSectionHeaderItem(
                    titleId = getString(R.string.checkout_order),
                    showViewAllButton = false,
                ),
            )

            // Offers call and e-mail confirmation, with the enum names as ids. The selected index
            // is the saved type's ordinal, or -1 when there is no info.
            list.add(
                PaySelectorPanelItem(
                    itemId = 4,
                    payTypes = listOf(
                        PayTypesDom(
                            id = PayTypesDom.PayType.CALL.name,
                            name = getString(R.string.call_from_operator),
                            discount = DiscountModel(
                                label = "",
                                description = "",
                            ),
                        ),
                        PayTypesDom(
                            id = PayTypesDom.PayType.EMAIL.name,
                            name = getString(R.string.e_mail_capital),
                            discount = DiscountModel(
                                label = "",
                                description = "",
                            ),
                        ),
                    ),
                    onClickItemPay = { pay: PayTypesDom, _: Boolean ->
                        setOrderDetails(pay)
                    },
                    selectedItem = infoCart?.details?.orderConfirmationType?.ordinal ?: -1,
                    isDisableSelector = true
                ),
            )
        }


        list.add(VerticalSpaceItem(sizeInDp = 40))

        // Each text change is emitted to the debounced orderComment flow rather than saved
        // straight away.
        list.add(
            OrderCommentItem(
                itemId = 5,
                changeTextEvent = { comment: String ->
                    launchMain {
                        orderComment.emit(comment)
                    }
                },
                comment = infoCart?.details?.userComment ?: "",
            ).also {
                orderCommentItem = it
            },
        )

        list.add(VerticalSpaceItem(sizeInDp = 40))

        // Counts product entries in the cart, not item quantities.
        val textPrice = listing.products.size.toString()

        val item = PriceCartItem(
            cart = listing,
            count = textPrice
        )

        if (listing.hasBonusCard()) {
            // The switch shows as on when the cart already has a bonus discount greater than zero.
            _bonusCardSwitchState.value = listing.price.bonusesDiscount > 0L
            bonusCardPriceState.longValue = listing.price.total

            list.add(
                BonusCardComposeItem(
                    price = _bonusCardPriceState.longValue,
                    maxBonusSpend = listing.price.bonusSpend.maxBonusSpend,
                    switcherState = _bonusCardSwitchState,
                    onSelectedBonusPoints = { bonus ->
                        selectedBonus(
                            bonusesSpendCount = bonus.toString(),
                            bonusCardNumber = listing.bonusCard.number,
                            infoCart = infoCart,
                        )
                    },
                    onClickBonusPointsInfo = {
                        launchInVMScope {
                            // The info icon explains what the card allows: the bonus info dialog
                            // when bonuses can be spent, else the card state.
                            checkBonusCard(listing)
                        }
                    },
                )
            )
        }

        list.add(VerticalSpaceItem(sizeInDp = 32))

        list.add(
            PromoPanelItem(
                cart = listing,
                onClickItemPromo = { _, text ->
                    sendPromo(
                        promo = text,
                        infoCart = infoCart,
                    )
                },
                onClickAllPromo = { openAllPromo(it) },
                onClickDeletePromo = {
                    sendPromo(
                        promo = "",
                        infoCart = infoCart,
                    )

                    activePromo = null
                    promoSubtitle = null
                    promoSuccess = true
                },
            ),
        )

        list.add(VerticalSpaceItem(sizeInDp = 40))

        list.add(item)

        list.add(VerticalSpaceItem(sizeInDp = 40))

        infoCart?.let {
            // The title is chosen in this order: card, SBP or Halva give PAY_CARD, app payment
            // gives PAY_VIA_GOOGLE, then the out-of-stock text, then place order. For example, an
            // id of sbp gives PAY_CARD without the icon. all() is true on an empty product list,
            // so an empty cart counts as fully out of stock.
            val isGooglePay = infoCart.paymentType.id == KEY_GOOGLE_PAY
            val isFullOutOfStock = listing.products.all { item -> item.size.outOfStock }
            // A final price below 2000 hides the button: 1999 hides it, while 2000 allows it.
            val isCheckIsMinOrder = listing.price.final < 2000L
            val title = when {
                infoCart.paymentType.id == KEY_CARD -> PAY_CARD
                infoCart.paymentType.id == KEY_CARD_SBP -> PAY_CARD
                infoCart.paymentType.id == KEY_CARD_HALVA -> PAY_CARD
                infoCart.paymentType.id == KEY_GOOGLE_PAY -> PAY_VIA_GOOGLE
                isFullOutOfStock -> getString(R.string.all_products_are_out_of_stock)
                else -> getString(R.string.order_place)
            }

            _buttonText.postValue(
                ButtonArgs(
                    title = title,
                    isVisibleIco = isGooglePay,
                ),
            )

            // The button is visible only with all required data, a known confirmation type, at
            // least one product in stock and the minimum price reached. The same expression is
            // posted to hasActiveButton.
            list.add(
                ButtonWithIcoItem(
                    visible = infoCart.hasRequiredData() &&
                            infoCart.details.orderConfirmationType != PayTypesDom.PayType.UNKNOWN
                            && !isFullOutOfStock && !isCheckIsMinOrder,
                    buttonArgs = ButtonArgs(
                        title = title,
                        isVisibleIco = isGooglePay,
                    ),
                    onOrderCheckoutClicked = { item ->
                        onSubmitOrder(title = item.title)
                    },
                )
            )

            // Posted separately from the row so that observers outside the list get the same
            // active state.
            _hasActiveButton.postValue(
                infoCart.hasRequiredData() &&
                        infoCart.details.orderConfirmationType != PayTypesDom.PayType.UNKNOWN
                        && !isFullOutOfStock && !isCheckIsMinOrder
            )
        }

        list.add(VerticalSpaceItem(sizeInDp = 24))

        // The help rows open the feedback screen.
        list.addAll(getHelpItems {
            emit(
                ConfirmationOrderFragmentDirections
                    .actionConfirmationOrderFragmentToFeedbackFragment(),
            )
        })


        return list
    }

    internal fun openOnlinePaymentOnlyBottomSheetFragment(title: String, description: String) {
        emit(
            ConfirmationOrderFragmentDirections
                .actionConfirmationOrderFragmentToOnlinePaymentOnlyBottomSheetFragment(
                    title,
                    description
                )
        )
    }

    /**
     * Restores a removed product through the undo row. The size id must parse as an Int. On
     * success the undo row is cleared, the navbar count is set to the number of product entries,
     * and the list is rebuilt without infoCart.
     */
    private fun addProductToCart(id: String) {
        if (addingProductToCart.not()) {
            addingProductToCart = true
            viewModelScope.launch {
                _isLoading.value = true
                addToCartUseCase
                    .invoke(
                        mapOf("size_id" to id.toInt())
                    )
                    .delayedRetry()
                    .collect { result ->
                        if (result.isSuccess()) {
                            val addCartDom = result.asSuccess().value
                            hideLoading()
                            lastDeleteProduct = null
                            bottomNavBarInteractor.setCountForProductsAndFavorites(addCartDom.products.size)
                            updateProcessListing(addCartDom)
                            setPromo()
                        } else {
                            processError(result.asFailure())
                            hideLoading()
                        }
                        addingProductToCart = false
                        _isLoading.value = false
                    }
            }
        }
    }

    /**
     * activePromo is set before the request, so the code being sent counts as active while the
     * request runs. Without order info the payment id is sent as an empty string.
     */
    fun sendPromo(
        promo: String,
        infoCart: InfoCartOrderDom? = null,
    ) {
        activePromo = promo
        promoSubtitle = null
        viewModelScope.launch {
            _isLoading.value = true
            setPromoUseCase
                .invoke(
                    mapOf(
                        "promocode" to promo,
                        "payment_id" to (infoCart?.paymentType?.id ?: "")
                    )
                )
                .delayedRetry()
                .collect(ConfirmationOrderViewModelSendPromoCollector<CartDom>(this@ConfirmationOrderViewModel))
        }
    }

    internal fun openAllPromo(promos: List<PromoDom>) {
        emit(
            ConfirmationOrderFragmentDirections
                .actionConfirmationOrderFragmentToPromoFragment(
                    promos.toTypedArray(),
                )
        )
    }

    /**
     * Sends the bonus points to spend with the card number and payment id. A failed result or a
     * thrown exception flips the switch back, so it matches the server state again.
     */
    private fun selectedBonus(
        bonusesSpendCount: String,
        bonusCardNumber: String,
        infoCart: InfoCartOrderDom? = null,
    ) {

        viewModelScope.launch {
            _isLoading.value = true
            runCatching {
                selectedBonusesUseCase.retrieveData(
                    mapOf(
                        "bonus_card" to bonusCardNumber,
                        "bonuses_spend_count" to bonusesSpendCount.toInt(),
                        "payment_id" to (infoCart?.paymentType?.id ?: "")
                    )
                )
            }.onSuccess { result ->
                if (result.isSuccess()) {
                    // On success the rebuild and the promo restore are run on the main dispatcher.
                    launchMain {
                        hideLoading()
                        updateProcessListing(result.asSuccess().value, infoCart)
                        setPromo()
                    }
                } else {
                    hideLoading()
                    processError(result.asFailure())
                    _bonusCardSwitchState.value = _bonusCardSwitchState.value.not()
                }
            }.onFailure { error ->
                hideLoading()
                processError(Result.Failure.Error(error))
                _bonusCardSwitchState.value = _bonusCardSwitchState.value.not()
            }
            // Cleared once any of the success, failure or exception paths has run.
            _isLoading.value = false

        }
    }

    /**
     * The button title goes to ConfirmationOrderSubmitCollector together with this view model.
     */
    fun onSubmitOrder(title: String) {

        viewModelScope.launch {
            _isLoading.value = true
            orderSubmitUseCase
                .invoke()
                .collect(ConfirmationOrderSubmitCollector(this@ConfirmationOrderViewModel, title))
        }
    }

    /**
     * Chooses how to pay from a button title using contains, in this order: app payment, card
     * title, then the SBP and Halva keys. Any other title just shows the success dialog.
     */
    internal fun onTryPay(
        title: String,
        orderNumber: String,
        paymentType: String,
    ) {
        when {
            title.contains(PAY_VIA_GOOGLE) -> {
                googlePayment()
            }

            title.contains(PAY_CARD) -> {
                cardPayment(orderNumber, paymentType)
            }

            title.contains(KEY_CARD_SBP) -> {
                cardPayment(orderNumber, paymentType)
            }

            title.contains(KEY_CARD_HALVA) -> {
                cardPayment(orderNumber, paymentType)
            }

            else -> {
                openConfirmationDialogReturnBack(
                    OrderDialogArgs(
                        title = titleTypeSubmitOrder,
                        titleBtOk = getString(R.string.Continue_shopping),
                        errors = emptyList(),
                    )
                )
            }
        }
    }

    /**
     * Stores the order number first, then matches the payment type id by contains. App payment is
     * checked first, then card, SBP and Halva. Any other type shows the success dialog.
     */
    fun onPayOrder(
        orderNumber: String,
        paymentType: String,
    ) {
        _orderNumber = orderNumber
        if (paymentType.contains(KEY_GOOGLE_PAY)) {
            googlePayment()
        } else if (paymentType.contains(KEY_CARD)) {
            cardPayment(orderNumber, paymentType)
        } else if (paymentType.contains(KEY_CARD_SBP)) {
            cardPayment(orderNumber, paymentType)
        } else if (paymentType.contains(KEY_CARD_HALVA)) {
            cardPayment(orderNumber, paymentType)
        } else {
            openConfirmationDialogReturnBack(
                OrderDialogArgs(
                    title = titleTypeSubmitOrder,
                    titleBtOk = getString(R.string.Continue_shopping),
                    errors = emptyList(),
                )
            )
        }
    }

    /**
     * The order number and payment type are passed to ConfirmationOrderCardPaymentCollector along
     * with this view model.
     */
    private fun cardPayment(
        orderNumber: String,
        paymentType: String,
    ) {
        viewModelScope.launch {
            cardPaymentUseCase
                .invoke(orderNumber, paymentType)
                .collect(ConfirmationOrderCardPaymentCollector(this@ConfirmationOrderViewModel, this@ConfirmationOrderViewModel, orderNumber, paymentType))
        }
    }

    /**
     * Results of the app payment request go to ConfirmationOrderGooglePaymentCollector.
     */
    private fun googlePayment() {
        viewModelScope.launch {
            appPaymentUseCase
                .invoke()
                .collect(ConfirmationOrderGooglePaymentCollector(this@ConfirmationOrderViewModel, this@ConfirmationOrderViewModel))
        }
    }

    /**
     * Does nothing while no order number is stored. Otherwise it sends the order number, reports a
     * failed result, and shows the given dialog whatever the outcome.
     */
    private fun setCardPayment(orderDialogArgs: OrderDialogArgs) {
        _orderNumber?.let { orderNumber ->
            viewModelScope.launch {
                setCardPaymentUseCase
                    .invoke(
                        mutableMapOf("order_number" to orderNumber)
                    )
                    .collect { result ->
                        if (result.isSuccess().not()) {
                            processError(result.asFailure())
                        }
                        hideLoading()
                        openConfirmationDialogReturnBack(
                            orderDialogArgs
                        )
                    }
            }
        }
    }

    /**
     * Emitted on the main dispatcher into a no-replay flow, so the screen must be collecting at
     * that moment.
     */
    internal fun openWebView(
        merchant: String,
        orderNumber: String,
        paymentType: String,
    ) {
        launchMain {
            _openWebViewOrder.emit(
                WebViewParam(
                    merchant = merchant,
                    orderNumber = orderNumber,
                    paymentType = paymentType,
                )
            )
        }
    }

    internal fun openConfirmationDialogReturnBack(orderDialogArgs: OrderDialogArgs) {
        launchMain {
            _openDialogOrder.emit(orderDialogArgs)
        }
    }

    /**
     * The order step is set to checkout before navigating, so the stored step already matches the
     * target screen.
     */
    private fun openCheckout(isEdit: Boolean) {
        userInteractor.setStepOrder(
            OrderStep.CHECKOUT,
        )

        emit(
            ConfirmationOrderFragmentDirections
                .actionConfirmationOrderFragmentToCheckoutOrderFragment(
                    isEdit,
                ),
        )
    }

    private fun openDelivery() {
        emit(
            ConfirmationOrderFragmentDirections
                .actionConfirmationOrderFragmentToOrderDeliveryFragment()
        )
    }

    private fun openPayOrder(onlinePayDiscountPercent: String) {
        emit(
            ConfirmationOrderFragmentDirections
                .actionConfirmationOrderFragmentToPayOrderFragment(
                    onlinePayDiscountPercent
                )
        )
    }

    /**
     * Any id other than CALL gets the e-mail confirmation text. The id is lower-cased before
     * sending; for example, CALL becomes call.
     */
    internal fun setOrderDetails(pay: PayTypesDom) {
        if (pay.id == PayTypesDom.PayType.CALL.name) {
            titleTypeSubmitOrder =
                "Скоро с вами свяжется наш оператор для подтверждения заказа. Спасибо, что выбрали нас :)"
        } else {
            titleTypeSubmitOrder =
                "Мы пришлем вам письмо \nс подтверждением заказа. Спасибо, что выбрали нас :)"
        }
        launchMain {
            _sendDetailsFlow.emit(pay.id.lowercase())
        }
    }

    /**
     * On success the whole page is reloaded so that the button state takes the new confirmation
     * type into account.
     */
    internal fun sendDetailsOrder(
        toLowerCase: String,
    ) {
        viewModelScope.launch {
            setOrderDetailsUseCase
                .invoke(
                    mutableMapOf(
                        "order_confirmation_type" to toLowerCase,
                    )
                )
                .collectSuccess { _ ->
                    loadPage()
                    setPromo()
                }
        }
    }

    /**
     * Saves the comment with retries and then reloads the page, which rebuilds the comment row
     * from the saved value.
     */
    internal fun setOrderDetailsComment(comment: String) {
        viewModelScope.launch {
            setOrderDetailsUseCase
                .invoke(
                    mutableMapOf(
                        "user_comment" to comment,
                    )
                )
                .delayedRetry()
                .collectSuccess { _ ->
                    loadPage()
                    setPromo()
                }
        }
    }

    /**
     * Alert shown before removing a product. Delete removes it and navigates away instead of
     * rebuilding the list; cancel does nothing.
     */
    internal fun createAlertParamsForEmptyProducts(
        item: ProductLightDom,
    ): AlertParams {
        return AlertParams(
            title = getString(R.string.cancel_order_progress_title),
            subtitle = getString(R.string.cancel_order_progress_subtitle),
            firstAction = AlertAction(
                title = getString(R.string.delete),
                action = { removeProduct(item, backStack = true) },
            ),
            secondAction = AlertAction(
                title = getString(R.string.cancel),
                action = {},
            ),
            type = AlertType.Modal,
        )
    }

    /**
     * Loading is cleared only inside the success handler. The removed product is stored so that
     * the next rebuild shows the undo row.
     */
    internal fun removeProduct(
        item: ProductLightDom,
        infoCart: InfoCartOrderDom? = null,
        backStack: Boolean = false,
    ) {
        viewModelScope.launch {
            _isLoading.value = true
            deleteToCartUseCase
                .invoke(item.size.id)
                .delayedRetry()
                .collectSuccess { dom ->
                    hideLoading()
                    lastDeleteProduct = item
                    if (backStack) {
                        toBackStack()
                    } else {
                        updateProcessListing(dom, infoCart)
                        setPromo()
                    }
                    _isLoading.value = false
                }
        }
    }

    internal fun toBackStack() {
        emit(
            ConfirmationOrderFragmentDirections
                .actionOrderConfirmationFragmentToCheckoutOrderFragment()
        )
    }

    /**
     * Only records the order step as pay; navigation itself is left to the caller.
     */
    fun onBackPressed() {
        userInteractor.setStepOrder(OrderStep.PAY)
    }

    /**
     * Sends the payment token with the stored order number, which may be null. On success it
     * clears the error flag, reports the order as paid with finalPrice, and shows the success
     * dialog.
     */
    fun sendTokenGooglePay(token: String) {
        viewModelScope.launch {
            setAppPaymentUseCase
                .invoke(
                    AppPaymentDomArgs(
                        order_number = _orderNumber,
                        token = token
                    )
                )
                .collectSuccess {
                    _isErrorPay.postValue(false)
                    hideLoading()
                    lgAnalytics.orderPaid(
                        _orderNumber ?: "",
                        finalPrice,
                    )
                    lgAnalytics.onOrderPaid(_orderNumber ?: "")
                    openConfirmationDialogReturnBack(
                        OrderDialogArgs(
                            title = titleTypeSubmitOrder,
                            titleBtOk = getString(R.string.Continue_shopping),
                            errors = emptyList(),
                        )
                    )
                }
        }
    }

    fun failGooglePay() {
        // Clears the order-start flag; nothing else happens while no order number is stored.
        userInteractor.setOrderStart(false)
        _orderNumber?.let {
            // titleBtOk is PAY_VIA_GOOGLE, so choosing it in the dialog comes back through
            // resultListener as a Google Pay retry.
            setCardPayment(
                OrderDialogArgs(
                    title = TITLE_ERROR,
                    titleBtOk = PAY_VIA_GOOGLE,
                    errors = listOf("Не прошла оплата")
                )
            )
        }
    }
}
