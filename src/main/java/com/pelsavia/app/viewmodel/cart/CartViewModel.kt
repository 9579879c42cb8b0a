/*
 * Drives the cart screen: it fetches the cart, turns it into an ordered list of Groupie groups,
 * and routes user actions to use cases or to navigation events. These actions are deleting and
 * undoing, favorites, promo codes, spending and linking bonus cards, and checkout. setup picks the
 * checkout button title and then calls loadPage, and the cart result goes to a collector that
 * receives this view model. processListingResult then either requests empty-cart content blocks or
 * rebuilds listingCart and requests content blocks for the cart's product ids. Many members are
 * internal so the separate collector, listener and action classes can read and change shared state
 * such as listingCart, selectPromo, promoSubtitle, addingProductToCart and the Compose bonus
 * states.
 */
package com.pelsavia.app.viewmodel.cart

import android.os.Bundle
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.isSuccess
import com.pelsavia.analytics.AFAnalytics
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.authorization.LinkBonusCardUseCase
import com.pelsavia.app.domain.usecases.authorization.SendBonusCardUseCase
import com.pelsavia.app.domain.usecases.cart.AddToCartUseCase
import com.pelsavia.app.domain.usecases.cart.DeleteToCartUseCase
import com.pelsavia.app.domain.usecases.cart.GetCartUseCase
import com.pelsavia.app.domain.usecases.cart.GetEmptyCartContentBlocksUseCase
import com.pelsavia.app.domain.usecases.catalog.SetPromoUseCase
import com.pelsavia.app.domain.usecases.home.GetContentBlocksProductIdsUseCase
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase
import com.pelsavia.app.domain.usecases.user.SelectedBonusesUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.alert.AlertAction
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.bonus_card.ActivateBonusCardParams
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.cart.PromoDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.models.home.LookItemDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.ProductContentDom
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.models.products.ProductDeliveryInfoDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory
import com.pelsavia.app.view.base.items.MessageBannerItem
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.cart.CartFragmentArgs
import com.pelsavia.app.view.cart.CartFragmentDirections
import com.pelsavia.app.view.order.items.BonusCardComposeItem
import com.pelsavia.app.view.products.details.items.DeliveryInfoItem
import com.pelsavia.app.view.products.list.items.NewBonusCartItem
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.view.products.list.items.product.CartProductItem
import com.pelsavia.app.viewmodel.cart.items.ButtonCartItem
import com.pelsavia.app.viewmodel.cart.items.CartHolder
import com.pelsavia.app.viewmodel.cart.items.DeleteProductItem
import com.pelsavia.app.viewmodel.cart.items.PriceCartItem
import com.pelsavia.app.viewmodel.cart.items.PromoPanelItem
import com.pelsavia.app.viewmodel.other.getHelpItems
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect

/**
 * Built through the AssistedFactory below, because the fragment arguments are only known at
 * runtime while every other dependency is injected.
 */
class CartViewModel @AssistedInject constructor(
    @Assisted private val arguments: CartFragmentArgs,
    internal val userInteractor: UserInteractor,
    internal val bottomNavBarInteractor: BottomNavBarInteractor,
    private val getCartUseCase: GetCartUseCase,
    private val changeUserFavoriteProductUseCase: ChangeUserFavoriteProductUseCase,
    private val getContentBlocksUseCase: GetContentBlocksUseCase,
    private val getContentBlocksProductIdsUseCase: GetContentBlocksProductIdsUseCase,
    private val getEmptyCartContentBlocksUseCase: GetEmptyCartContentBlocksUseCase,
    private val setPromoUseCase: SetPromoUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val deleteToCartUseCase: DeleteToCartUseCase,
    private val selectedBonusesUseCase: SelectedBonusesUseCase,
    private val sendBonusCardUseCase: SendBonusCardUseCase,
    private val linkBonusCardUseCase: LinkBonusCardUseCase,
    internal val sendRetailRocketEventUseCase: SendRetailRocketEventUseCase,
    internal val lgAnalytics: LgAnalytics,
    internal val afAnalytics: AFAnalytics,
    internal val contentBlockItemsFactory: ContentBlockItemsFactory
) : BaseViewModel() {

    /**
     * Checkout button text; its starting value equals titleReadyOrderBt, and setup overwrites it
     * before processListing reads it.
     */
    private var titleBt: String = "Оформить заказ"

    /**
     * Items for a cart that has products; processListingResult clears and refills it on each load,
     * and checkoutOrder reads the cart back from its first CartProductItem.
     */
    internal var listingCart: MutableList<Group> = mutableListOf()
    /**
     * Cleared whenever a cart with no products arrives, before the empty-cart blocks are
     * requested.
     */
    internal var listingEmptyCart: MutableList<Group> = mutableListOf()
    /**
     * Created with no replay, so a collector only receives lists emitted after it starts
     * collecting.
     */
    internal val _cartItemsMutableFlow = MutableSharedFlow<List<Group>>()
    internal val _emptyCartItemsMutableFlow = MutableSharedFlow<List<Group>>()
    private val _buttonTitle = MutableLiveData("")
    internal val _upScroll = MutableLiveData(false)
    /**
     * Starts as an event with an empty id; getCartNumber posts the current cart id into it.
     */
    private val _cartNumberFlow = MutableLiveData<ViewEvent.Data<String>>(ViewEvent.Data(""))

    val cartItemsFlow: Flow<List<Group>> get() = _cartItemsMutableFlow
    val emptyCartItemsFlow: Flow<List<Group>> get() = _emptyCartItemsMutableFlow
    val buttonTitle: MutableLiveData<String> get() = _buttonTitle
    val upScroll get() = _upScroll
    val cartNumberFlow: LiveData<ViewEvent.Data<String>> get() = _cartNumberFlow

    /**
     * Entry point: it chooses the button title from whether an order was already started, then
     * loads the page; titleBt must be set before processListing runs because the button item
     * copies it.
     */
    fun setup() {
        titleBt = if (userInteractor.getOrderStart())
            titleContinueBt else titleReadyOrderBt

        loadPage()
    }

    /**
     * Shows loading and collects the cart flow with delayedRetry; each result goes to
     * CartPageCollector, which receives this view model for both of its parameters.
     */
    fun loadPage() {
        launchInVMScope {
            showLoading()
            getCartUseCase.invoke()
                .delayedRetry()
                .collect(
                    CartPageCollector<CartDom>(this@CartViewModel, this@CartViewModel)
                )
        }
    }

    fun sendOpenCartScreenAnalyticsEvent() {
        lgAnalytics.openCartScreen()
    }

    /**
     * Rebuilt on every processListing call and kept here so code outside that method can reach the
     * current item.
     */
    internal var bonusCardItem: NewBonusCartItem? = null

    /**
     * Posts the cart id and then branches on products. Example: a cart with 3 products sets the
     * nav bar count to 3, rebuilds listingCart and requests Cart blocks for those 3 product ids. A
     * cart with 0 products skips the count and the rebuild and requests EmptyCart blocks instead.
     * Both branches hand the same CartDom to CartListingCollector.
     */
    internal fun processListingResult(listing: CartDom) {
        getCartNumber(listing.id.toString())

        if (listing.products.isEmpty()) {
            listingEmptyCart.clear()

            launchInVMScope {
                showLoading()

                getEmptyCartContentBlocksUseCase.invoke(
                    GetEmptyCartContentBlocksUseCase.Companion.Params(ContentBlocksType.EmptyCart)
                )
                    .delayedRetry()
                    .collect(
                        CartListingCollector(this@CartViewModel, this@CartViewModel, listing)
                    )
            }
        } else {
            bottomNavBarInteractor.setCountForProductsAndFavorites(listing.products.size)

            // Cleared before it is refilled, so repeated loads replace the items instead of
            // stacking them.
            listingCart.clear()
            listingCart.addAll(processListing(listing))

            launchInVMScope {
                showLoading()

                getContentBlocksProductIdsUseCase.invoke(
                    GetContentBlocksProductIdsUseCase.Companion.Params(
                        ContentBlocksType.Cart,
                        listing.products.map { it.productId }
                    )
                )
                    .delayedRetry()
                    .collect(
                        CartListingCollector(this@CartViewModel, this@CartViewModel, listing)
                    )
            }
        }
    }

    internal fun openLooks(lookItemDom: LookItemDom) {
        emit(CartFragmentDirections.actionCartFragmentToNavLooksGraph(lookItemDom))
    }

    internal fun openListing(name: String) {
        emit(
            CartFragmentDirections.actionProductDetailsFragmentToProductsListFragment(
                CategoryDom.named(name)
            )
        )
    }

    /**
     * Flips the flag and rebinds the item before the request, so the change shows at once. The
     * request sends the new flag value, and CartFavoriteCollector receives the same item.
     */
    internal fun onFavoriteClick(item: BaseProductsLightItem) {
        val product = item.product
        product.inFavorites = !product.inFavorites

        item.bindHolder()

        launchInVMScope {
            changeUserFavoriteProductUseCase.invoke(
                productId = product.id.toInt(),
                isAdd = product.inFavorites
            )
                .delayedRetry()
                .collect(
                    CartFavoriteCollector(
                        item,
                        this@CartViewModel
                    )
                )
        }
    }

    internal fun onNewsClick() {
        emit(CartFragmentDirections.actionCartFragmentToNavNewsGraph())
    }

    /**
     * Pushes a new cart into each item that implements CartHolder and leaves every other item
     * untouched.
     */
    private fun updateListing(listing: CartDom) {
        listingCart.forEach {
            if (it is CartHolder) {
                it.update(listing)
            }
        }
    }

    /**
     * Posts the id as a ViewEvent.Data; postValue delivers the value on the main thread.
     */
    private fun getCartNumber(id: String) {
        launchMain {
            _cartNumberFlow.postValue(ViewEvent.Data(id))
        }
    }

    /**
     * Set by a product's delete callback and used once by the next processListing. That call adds
     * the undo item and then clears the field, so the undo item only appears on the first rebuild
     * after a delete.
     */
    var lastDeleteProduct: ProductLightDom? = null
    internal var promoSuccess = true
    internal var promoSubtitle: String? = null
    /**
     * Builds the cart screen from top to bottom: undo item, message banners, one item per product,
     * delivery info, bonus card block, promo panel, price summary, checkout button and help items.
     * Along the way it also marks the active promo and posts the button title.
     */
    private fun processListing(listing: CartDom): MutableList<Group> {
        val data: MutableList<Group> = mutableListOf()

        lastDeleteProduct?.let {
            // Undo re-adds the deleted product by its size id through addProductToCart.
            data.add(
                DeleteProductItem(listing, it) { product ->
                    addProductToCart(product?.size?.id.toString())
                }
            )
            lastDeleteProduct = null
        }

        if (listing.messages.isNotEmpty()) {
            // Only the first prepay message becomes an ordinary banner.
            val messagePrepay = listing.messages.firstOrNull { it.isPrepayMessage }
            messagePrepay?.let {
                data.add(MessageBannerItem(it.asMessageBannerModel()))
                data.add(VerticalSpaceItem(16))
            }
            val promoDelivery = listing.messages.firstOrNull { it.isPrepayUnavailable }
            val promoDeliveryError = listing.messages.firstOrNull { it.isPayUnavailable }
            // A prepay-unavailable message takes precedence over a pay-unavailable one, so at most
            // one of them is shown, with the true flag passed to MessageBannerItem.
            val prepay = promoDelivery ?: promoDeliveryError
            prepay?.let {
                data.add(
                    MessageBannerItem(
                        it.asMessageBannerModel(),
                        true
                    )
                )
                data.add(VerticalSpaceItem(16))
            }
        }

        listing.products.forEach {
            // The delete callback records the product for the undo item before removal starts,
            // then runs the scroll-up action on the main thread.
            data.add(
                CartProductItem(
                    cart = listing,
                    product = it,

                    onProductClick = CartProductClickListener(this@CartViewModel),
                    onDeleteProductClick = { product ->
                        lastDeleteProduct = product
                        removeProduct(product)

                        launchMain { CartUpScrollAction(this@CartViewModel).execute() }
                    },
                    onOnlinePaymentOnlyClick = CartOnlinePaymentListener(this@CartViewModel)
                )
            )
        }

        // Marks the active promo before PromoPanelItem is built from this same cart.
        checkAvailablePromo(listing)
        _buttonTitle.postValue(titleBt)

        data.add(VerticalSpaceItem(26))

        // Delivery text is shown only when the cart carries some, wrapped as a single delivery
        // entry.
        if (listing.deliveryInfo.isNotEmpty()) {
            data.add(
                DeliveryInfoItem(
                    listOf(
                        ProductDeliveryInfoDom(1, deliveryDescription = listing.deliveryInfo)
                    )
                )
            )
            data.add(VerticalSpaceItem(50))
        }
        data.add(VerticalSpaceItem(16))

        // Created even when the cart already has a card, but only added to the list when it has
        // none; its callbacks add a card by number or open the sign-in flow.
        bonusCardItem = NewBonusCartItem(
            userInteractor.isAuthUser(),
            { addBonusCard(it) },
            { emit(CartFragmentDirections.actionCartFragmentToNavAuthoFlowGraph()) }
        )

        data.add(
            if (!listing.hasBonusCard()) {
                bonusCardItem!!
            } else {
                // Example: bonusesDiscount 150 starts the switch on and 0 starts it off; the price
                // state takes the cart total.
                bonusCardSwitchState.value = (listing.price.bonusesDiscount > 0)
                bonusCardPriceState.longValue = listing.price.total

                // Gets the shared switch state object, so when selectedBonus inverts that state on
                // failure, the displayed switch changes too.
                BonusCardComposeItem(
                    price = bonusCardPriceState.longValue,
                    maxBonusSpend = listing.price.bonusSpend.maxBonusSpend,
                    switcherState = bonusCardSwitchState,
                    onSelectedBonusPoints = {
                        selectedBonus(it.toString(), listing.bonusCard.number)
                    },
                    onClickBonusPointsInfo = {
                        launchInVMScope {
                            // The info icon explains what the card allows: the bonus info dialog
                            // when bonuses can be spent, else the card state.
                            CartBonusAlert(listing, this@CartViewModel).execute()
                        }
                    }
                )

            }
        )
        data.add(VerticalSpaceItem(32))

        // Choosing a promo sends the trimmed code, and then the callback stores the raw code in
        // selectPromo over the trimmed one. Deleting sends an empty code and resets selectPromo,
        // promoSubtitle and promoSuccess to their no-promo values.
        data.add(
            PromoPanelItem(
                cart = listing,

                onClickItemPromo = { _, promo ->
                    sendPromo(promo.trim())
                    selectPromo = promo
                },
                onClickAllPromo = { openAllPromo(it) },
                onClickDeletePromo = {
                    sendPromo("")
                    selectPromo = null
                    promoSubtitle = null
                    promoSuccess = true
                }
            )
        )

        // Gets the product count as text, for example "3" for three products.
        data.add(
            PriceCartItem(listing, listing.products.size.toString())
        )

        data.add(VerticalSpaceItem(40))

        // The label is the out-of-stock text only when every product is out of stock; otherwise it
        // is titleBt.
        val buttonIsActive = when {
            listing.products.all { it.size.outOfStock } -> {
                getString(R.string.all_products_are_out_of_stock)
            }

            listing.messages.any { it.isPrepayUnavailable } ||
                    listing.messages.any { it.isPayUnavailable } -> {
                titleBt
            }

            else -> titleBt
        }

        // Disabled under the same conditions that produce the banners and the label: every product
        // out of stock, or any message marking prepay or payment unavailable.
        val isButtonDisabled = listing.products.all { it.size.outOfStock } ||
                listing.messages.any { it.isPrepayUnavailable } || listing.messages.any { it.isPayUnavailable }

        data.add(
            ButtonCartItem(buttonIsActive, isButtonDisabled) {
                checkoutOrder()
            }
        )

        data.add(VerticalSpaceItem(20))
        data.addAll(
            getHelpItems {
                emit(
                    CartFragmentDirections.actionCartFragmentToFeedbackFragment()
                )
            }
        )

        return data
    }

    internal fun openOnlinePaymentOnlyBottomSheetFragment(
        title: String,
        description: String
    ) {
        emit(
            CartFragmentDirections.actionCartFragmentToOnlinePaymentOnlyBottomSheetFragment(
                title,
                description
            )
        )
    }


    /**
     * Sends the chosen spend amount together with the card number. A successful result runs
     * CartSelectedBonusLambda on the main thread. A failed result or a thrown exception hides
     * loading, reports the error and inverts bonusCardSwitchState. A non-numeric spendCount throws
     * inside runCatching and takes the onFailure path.
     */
    private fun selectedBonus(spendCount: String, number: String) {
        launchInVMScope {
            showLoading()
            runCatching {
                selectedBonusesUseCase.retrieveData(
                    mapOf(
                        "bonus_card" to number,
                        "bonuses_spend_count" to spendCount.toInt()
                    )
                )
            }.onSuccess { result ->
                if (result.isSuccess()) {
                    launchMain {
                        CartSelectedBonusLambda(this@CartViewModel, result)()
                    }
                } else {
                    hideLoading()
                    processError(result.asFailure())
                    bonusCardSwitchState.value = !bonusCardSwitchState.value

                }
            }.onFailure { e ->
                hideLoading()
                processError(Result.Failure.Error(e))
                bonusCardSwitchState.value = !bonusCardSwitchState.value
            }
        }
    }



    /**
     * Collects without delayedRetry and passes the typed number on to AddBonusCardCollector.
     */
    private fun addBonusCard(number: String) {
        launchInVMScope {
            this@CartViewModel.sendBonusCardUseCase.invoke(number)
                .collect(
                    AddBonusCardCollector(
                        baseViewModel = this@CartViewModel,
                        viewModel = this@CartViewModel,
                        number = number
                    )
                )
        }
    }

    internal fun linkBonusCard(card: String) {
        launchInVMScope {
            // Removes spaces first; for example "1234 5678" is sent as "12345678".
            linkBonusCardUseCase.invoke(card.replace(" ", ""))
                .collect(
                    LinkBonusCardCollector(
                        baseViewModel = this@CartViewModel,
                        viewModel = this@CartViewModel
                    )
                )
        }
    }

    /**
     * Passed into the activation parameters when a signed-in user without a card opens card
     * creation.
     */
    internal var bonusCardNumber = ""
    /**
     * There are three outcomes. A guest goes to sign-in flagged as coming from activation. A
     * signed-in user who already has a card number gets a popup and a page reload. Any other
     * signed-in user opens card creation.
     */
    fun activateBonusCard() {
        if (userInteractor.isAuthUser()) {
            val code = userInteractor.getUserInfo()?.bonusCard?.number
            if (!code.isNullOrEmpty()) {
                launchInVMScope {
                    alertsSharedFlow.emit(
                        AlertParams(
                            title = getString(R.string.user_has_linked_card),
                            showNotificationIcon = true,
                            type = AlertType.Popup
                        )
                    )
                }
                loadPage()
            } else {
                emit(
                    CartFragmentDirections.actionCartFragmentToCreatingBonusCardFragment(
                        ActivateBonusCardParams(
                            actionType = "activating",
                            bonusCardNumber = bonusCardNumber
                        )
                    )
                )
            }
        } else {
            emit(
                CartFragmentDirections.actionCartFragmentToNavAuthoFlowGraph(fromActivateBonusCard = true)
            )
        }
    }

    internal fun openNumberAuth(phone: String, card: String) {
        emit(
            CartFragmentDirections.actionCartFragmentToLinkByNumberDialogFragment(
                card,
                phone,
                false
            )
        )
    }

    /**
     * Deletes by the product's size id, not its product id; CartRemoveProductCollector receives
     * the product.
     */
    private fun removeProduct(product: ProductLightDom) {
        launchInVMScope {
            showLoading()
            deleteToCartUseCase.invoke(product.size.id)
                .delayedRetry()
                .collect(
                    CartRemoveProductCollector(
                        viewModel = this@CartViewModel,
                        product = product
                    )
                )
        }
    }

    /**
     * While true, addProductToCart does nothing; it is internal so code outside this method can
     * clear it once an add finishes.
     */
    internal var addingProductToCart: Boolean = false
    private fun addProductToCart(id: String) {
        if (!addingProductToCart) {
            addingProductToCart = true
            launchInVMScope {
                showLoading()
                // Converts the id to an Int for size_id, so a non-numeric id throws inside the
                // coroutine.
                addToCartUseCase.invoke(
                    mapOf("size_id" to id.toInt())
                )
                    .delayedRetry()
                    .collect(
                        AddProductToCartCollector(
                            viewModel = this@CartViewModel,
                            id = id
                        )
                    )
            }
        }
    }

    /**
     * Sets checked on every promo whose code equals the active code and leaves the other promos as
     * they are.
     */
    private fun checkAvailablePromo(listing: CartDom) {
        listing.promo.forEach { promo ->
            if (promo.code == listing.activePromoCode)
                promo.checked = true
        }
    }

    private fun openAllPromo(listing: List<PromoDom>) {
        emit(
            CartFragmentDirections.actionCartFragmentToPromoFragment(listing.toTypedArray())
        )
    }

    /**
     * The last promo code chosen, or null when none is chosen; the public selectPromo function
     * also sets it.
     */
    internal var selectPromo: String? = null
    private fun sendPromo(promo: String) {
        selectPromo = promo
        // The subtitle is cleared before the request, so the previous promo's subtitle is gone
        // while PromoResultCollector awaits the new result.
        promoSubtitle = null
        launchInVMScope {
            showLoading()
            setPromoUseCase.invoke(
                mapOf("promocode" to promo)
            )
                .delayedRetry()
                .collect(PromoResultCollector(model = this@CartViewModel))
        }
    }


    /**
     * Copies the error details onto the cart and then rebuilds the screen, so the items built from
     * this cart can see them.
     */
    internal fun messageErrorAnalysis(state: ErrorMessagesDom, value: CartDom) {
        value.details = state.details

        processListingResult(value)
    }

    internal fun onProductClick(item: ProductLightDom) {

        // Tracking only runs when products is non-empty. Each product block logs a click with a
        // 1-based position; indexOf returns -1 for an absent item, which gives 0.
        if (products.isNotEmpty()) {
            blocks.forEach { block ->
                if (block is ProductContentDom) {
                    // Only the popular and cart_alternatives block types map to a recommendation
                    // event; any other type skips the event but still logs the click.
                    val typeRR = when (block.content.type) {
                        "popular" -> "CART_POPULAR"
                        "cart_alternatives" -> "CART_ALTERNATIVES"
                        else -> ""
                    }

                    if (typeRR.isNotEmpty()) {

                        launchInVMScope {
                            sendRetailRocketEventUseCase.invoke(
                                Pair(typeRR, item.id), "tapRecommendation"
                            )
                                .collect()
                        }
                    }

                    lgAnalytics.onProductClicked(item, "Recommendations Cart", products.indexOf(item) + 1)
                }
            }
        }

        // Prefers productId unless it is "0". For example, productId "0" with id "57" opens 57,
        // and any non-numeric value opens 0.
        val id = try {
            if (item.productId != "0")
                item.productId.toInt()
            else
                item.id.toInt()
        } catch (e: NumberFormatException) {
            0
        }

        emit(
            CartFragmentDirections.actionCartFragmentToProductDetailsFragment(id.toString())
        )
    }

    /**
     * Stores the chosen code and reloads the whole page.
     */
    fun selectPromo(promo: String?) {
        selectPromo = promo
        loadPage()
    }

    fun openCatalog() {
        bottomNavBarInteractor.selectNavBarItem(NavItem.CATALOG)
        bottomNavBarInteractor.selectNavBarItem(NavItem.CATALOG)
    }

    /**
     * Reacts only to the SUBMIT_ORDER key, and only when the result equals the Continue shopping
     * text, by switching to the catalog tab; every other key or value is ignored.
     */
    fun listenerResult(key: String, bundle: Bundle) {
        if (key == "SUBMIT_ORDER") {
            val result = bundle.getString("SUBMIT_ORDER_KEY_RESULT")
            if (result != null && result == getString(R.string.Continue_shopping)) {
                openCatalog()
            }
        }
    }

    /**
     * Needs a listing with at least one product item. Signed-in users log checkout with the active
     * promo, where an empty code becomes null, and open the order flow with the bonus switch
     * value. Guests go to sign-in flagged as placing an order.
     */
    fun checkoutOrder() {
        val cartProductItem = listingCart.filterIsInstance<CartProductItem>().get(0)
        val data = cartProductItem.cart
        if (userInteractor.isAuthUser()) {
            val promocode = data.activePromoCode.ifEmpty { null }
            lgAnalytics.checkout(
                cart = data,
                coupon = promocode
            )
            emit(
                CartFragmentDirections.actionCartFragmentToNavOrderGraph(bonusCardSwitchState.value)
            )
        } else
            emit(
                CartFragmentDirections.actionCartFragmentToNavAuthoFlowGraph(fromCartPlaceOrder = true)
            )
    }

    /**
     * The popup's action opens order history.
     */
    fun createAlertParamsOrderHistory() {
        val alertParamsDM = AlertParams(
            title = getString(R.string.order_is_processed),
            firstAction = AlertAction(
                title = getString(R.string.button_go_to_Order_History),
                action = {
                    emit(
                        CartFragmentDirections.actionCartFragmentToOrderHistoryFragment()
                    )
                }
            ),
            showNotificationIcon = true,
            type = AlertType.Popup
        )
        openInfoCard(alertParamsDM)
    }

    /**
     * Each of these builders wraps fixed popup text in AlertParams and emits it through
     * openInfoCard.
     */
    internal fun createAlertParamsLinked() {
        openInfoCard(
            AlertParams(
                title = "Карта уже привязана к другому аккаунту",
                subtitle = "Авторизуйтесь, если это ваш аккаунт",
                showNotificationIcon = true,
                type = AlertType.Popup
            )
        )
    }

    internal fun createAlertParamsOtherPhone() {
        openInfoCard(
            AlertParams(
                title = "Карта уже привязана к другому номеру телефона",
                showNotificationIcon = true,
                type = AlertType.Popup
            )
        )
    }

    internal fun createAlertParamsCardAdded() {
        openInfoCard(
            AlertParams(
                title = "Бонусная карта добавлена",
                showNotificationIcon = false,
                type = AlertType.Popup
            )
        )
    }

    internal fun createAlertParamsBlocked() {
        openInfoCard(
            AlertParams(
                title = "Карта заблокирована",
                subtitle = "Мы не сможем привязать эту карту к аккаунту",
                showNotificationIcon = true,
                type = AlertType.Popup
            )
        )
    }

    /**
     * Emits inside a coroutine because emit on a shared flow suspends.
     */
    private fun openInfoCard(alertParamsDM: AlertParams) {
        launchInVMScope {
            alertsSharedFlow.emit(alertParamsDM)
        }
    }

    internal fun newsClicked(s: String) {
    }

    /**
     * Compose states shared with BonusCardComposeItem; checkoutOrder also reads the switch value.
     */
    val bonusCardSwitchState: MutableState<Boolean> = mutableStateOf(false)
    val bonusCardPriceState: MutableLongState = mutableLongStateOf(0)

    /**
     * Lets Dagger build the view model with fragment arguments supplied at runtime.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: CartFragmentArgs): CartViewModel
    }

    /**
     * Read by onProductClick: products gives the click position and blocks gives the
     * recommendation block types.
     */
    var products: List<ProductLightDom> = emptyList()
    internal var blocks: MutableList<HomeContentDom> = mutableListOf()

    companion object {
        // Wraps the assisted factory in a ViewModelProvider.Factory; the unchecked cast assumes
        // the requested class is CartViewModel.
        fun provideFactory(assistedFactory: AssistedFactory, args: CartFragmentArgs): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(args) as T
                }
            }
        }

        const val CARD_ACTIVE = "active"
        const val CARD_NOT_ACTIVE = "not_active"
        const val CARD_BLOCKED = "blocked"

        // Литералы
        const val titleContinueBt = "Продолжить оформление"
        const val titleReadyOrderBt = "Оформить заказ"

        const val DEFAULT_SPAN_COUNT = 1
    }

    internal var _phone: String? = null

    /**
     * Runs once at construction, so _phone only holds a phone if the user was already signed in at
     * that moment.
     */
    init {
        if (userInteractor.isAuthUser()) {
            userInteractor.getUserInfo()?.let {
                _phone = it.phone
            }
        }
    }
}
