package com.pelsavia.app.viewmodel.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.pelsavia.analytics.AFAnalytics
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase
import com.pelsavia.app.R
import com.pelsavia.app.custom.countdownbanner.CountDownBannerItem
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.ProfileNavInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase
import com.pelsavia.app.domain.usecases.home.GetFunctionalBlocksUseCase
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.alert.AlertAction
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.catalog.CatalogSegment
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.home.AdvertisingDom
import com.pelsavia.app.models.home.FunctionalBlockDom
import com.pelsavia.app.models.home.LookItemDom
import com.pelsavia.app.models.home.content.CountdownBannerDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.ProductContentDom
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.models.navigation.NavItemProfile
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.utils.IntentsFactory
import com.pelsavia.app.utils.delegate.CountDownBannerDelegate
import com.pelsavia.app.utils.items.factory.CatalogItemsFactory
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.home.AdBannerBottomSheetActions
import com.pelsavia.app.view.home.HomeFragmentDirections
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.viewmodel.home.item.HomeFooterItem
import com.pelsavia.app.viewmodel.home.item.SearchItem
import com.pelsavia.base.BaseViewModel
import com.my.tracker.MyTracker
import com.xwray.groupie.Group
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Builds the home feed from content and functional blocks, paged by scrolling. It also handles the
 * countdown banner, the advertising bottom sheet and navigation from feed items.
 */
class HomeViewModel @AssistedInject constructor(
    private val getContentBlocksUseCase: GetContentBlocksUseCase,
    private val changeUserFavoriteProductUseCase: ChangeUserFavoriteProductUseCase,
    private val sendRetailRocketEventUseCase: SendRetailRocketEventUseCase,
    private val userInteractor: UserInteractor,
    private var navBarInteractor: BottomNavBarInteractor,
    private var profileNavInteractor: ProfileNavInteractor,
    private val intentsFactory: IntentsFactory,
    private val countDownBannerDelegate: CountDownBannerDelegate,
    private val getFunctionalBlocksUseCase: GetFunctionalBlocksUseCase,
    private val contentBlockItemsFactory: ContentBlockItemsFactory,
    private val lgAnalytics: LgAnalytics,
    private val afAnalytics: AFAnalytics,
) : BaseViewModel(), AdBannerBottomSheetActions {

    /**
     * Created through Dagger assisted injection. It has no runtime arguments and is wrapped by
     * provideFactory for ViewModelProvider.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): HomeViewModel
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 7
        fun provideFactory(
            assistedFactory: AssistedFactory
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The factory always returns HomeViewModel, whatever modelClass is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create() as T
        }
    }

    var cameraPermission: (() -> Unit)? = null
    private var isLastPage: Boolean = false
    private var isLoading: Boolean = false
    /**
     * Kept as a single instance so that onCleared removes the same callback that init registered.
     */
    private val closeBannerCallback = { emitCloseBanner() }

    private val _listingLiveData: MutableLiveData<List<Group>> = MutableLiveData()
    val listingLiveData: LiveData<List<Group>> = _listingLiveData

    private val _countDownBannerLiveData: MutableLiveData<CountDownBannerItem> = MutableLiveData()
    val countDownBannerLiveData: LiveData<CountDownBannerItem> = _countDownBannerLiveData

    private val _refreshLiveData: MutableLiveData<ViewEvent.Refresh> = MutableLiveData()
    val refreshLiveData: LiveData<ViewEvent.Refresh> = _refreshLiveData

    private var page: Int = 1

    private val blocks: MutableList<HomeContentDom> = mutableListOf()
    private val functionalBlocks: MutableList<FunctionalBlockDom> = mutableListOf()

    private val _showBottomSheetState = mutableStateOf(false)
    override val showBottomSheetState: MutableState<Boolean> = _showBottomSheetState

    private val _hideBottomSheetState = mutableStateOf(true)
    override val hideBottomSheetState: MutableState<Boolean> = _hideBottomSheetState

    override val advertisingState: MutableState<AdvertisingDom?> = mutableStateOf(null)

    init {
        MyTracker.getTrackerParams().apply {
            // MyTracker gets a user id only for authorised users. lgAnalytics receives an empty
            // string when there is no user info.
            setCustomUserId(if (userInteractor.isAuthUser) userInteractor.userInfo?.id else null)
        }
        lgAnalytics.setUserId(userInteractor.userInfo?.id ?: "")
        countDownBannerDelegate.addCloseBannerCallback(closeBannerCallback)
    }

    override fun onDismissedBottomSheet() {
        // Dismissing the sheet marks it as not shown, then sets the hide state back to true.
        viewModelScope.launch {
            _showBottomSheetState.value = false
            drop()
        }
    }

    private fun drop() {
        viewModelScope.launch {
            _hideBottomSheetState.value = true
        }
    }

    fun loadHomePage(isRefresh: Boolean = false) {
        // Set before launching so that scroll events arriving before the response do not start
        // another load. It is cleared in afterHomePageLoading.
        isLoading = true
        launchInVMScope {
            val homeContentFlow = getContentBlocksUseCase()
            val functionalBlocks = getFunctionalBlocksUseCase()
            // combine emits once both flows have emitted, then again whenever either one emits.
            // Each emission runs afterHomePageLoading with the latest pair.
            combine(
                homeContentFlow,
                functionalBlocks
            ) { homeContentResponse, fBlocks ->
                Pair(homeContentResponse, fBlocks)
            }.collect { response ->
                afterHomePageLoading(
                    isRefresh,
                    ArrayList(response.first),
                    response.second
                )
            }

        }
    }

    private fun afterHomePageLoading(
        isRefresh: Boolean,
        homeContent: ArrayList<HomeContentDom>,
        fBlocks: List<FunctionalBlockDom>
    ) {
        launchInVMScope {
            isLoading = false
            if (isRefresh) {
                // A refresh replaces the stored content. Without the clear, refreshed blocks would
                // be appended after the old ones. Non-refresh loads always append.
                blocks.clear()
                functionalBlocks.clear()
                hideRefresh()
            }
            blocks.addAll(homeContent)
            functionalBlocks.addAll(fBlocks)
            // The listing is rebuilt only when this response has content. An empty response leaves
            // the previously posted list on screen.
            takeIf { homeContent.isNotEmpty() }?.run { startHomeConstructor() }
            // If several countdown banners arrive, only the last one is shown.
            homeContent.filterIsInstance<CountdownBannerDom>().lastOrNull()?.let { banner ->
                showCountDownBanner(banner)
            }
        }
    }

    fun refreshHomePage() {
        // Paging is reset before reloading so a refresh starts from the first page.
        page = 1
        isLastPage = false
        loadHomePage(isRefresh = true)
    }

    private fun hideRefresh() =
        _refreshLiveData.postValue(ViewEvent.Refresh.HideLoading)

    fun onScrolled(lastVisibleItem: Int, totalItems: Int) {
        // Loads the next page once the last visible position is within VISIBLE_THRESHOLD of the
        // end. For example, with 20 items, position 13 triggers a load (13 + 7 >= 20) and position
        // 12 does not. Position 0 never triggers.
        if (lastVisibleItem > 0 && lastVisibleItem + VISIBLE_THRESHOLD >= totalItems) {
            // isLoading blocks a second request while one is in flight, and page is advanced
            // before the load starts.
            if (!isLoading && !isLastPage) {
                page += 1
                loadHomePage()
            }
        }
    }

    fun clickCountDownBanner(banner: CountDownBannerItem) {
        if (banner.deepLink.isNotEmpty()) {
            sendDeeplink(banner.deepLink)
        }
    }

    fun closeCountDownBanner() {
        countDownBannerDelegate.closeBanner()
        emitCloseBanner()
    }

    fun sendOpenHomeScreenAnalyticsEvent() {
        lgAnalytics.openHomeScreen()
    }

    private fun emitCloseBanner() {
        // Reads value, so a banner that was posted but not yet dispatched to the main thread is
        // not seen. Does nothing if no banner has been shown.
        val banner = _countDownBannerLiveData.value ?: return
        _countDownBannerLiveData.postValue(banner.copy(isVisible = false))
    }

    private fun showCountDownBanner(banner: CountdownBannerDom) {
        val bannerItem = countDownBannerDelegate.map(banner)
        _countDownBannerLiveData.postValue(bannerItem)
    }

    private fun startHomeConstructor() {
        val result = mutableListOf<Group>()

        result.add(VerticalSpaceItem(24))
        result.add(SearchItem(::openSearch, ::barcodeClicked))
        result.add(VerticalSpaceItem(12))
        result.add(
            CatalogItemsFactory.createSegmentItem(
                selectedSegment = userInteractor.selectedSegment,
                onSegmentSelected = ::onSegmentSelected
            )
        )
        // An empty list is passed on as null. toList hands the factory a snapshot, not the mutable
        // backing list.
        val functionalBlocks = functionalBlocks.takeIf { functionalBlocks.isNotEmpty() }?.toList()

        val itemsFromBlocks = contentBlockItemsFactory.createItemsFromBlocks(
            blocks = blocks.toList(),
            functionalBlocks = functionalBlocks,
            listingHandler = ::openListing,
            modalListingHandler = ::sendDeeplink,
            onProductClickAction = ::onProductClick,
            onFavoriteClickAction = ::onFavoriteClick,
            newsClickHandler = ::newsClicked,
            onNewsClickAction = ::onNewsClick,
            emitToastAction = { message ->
                launchInVMScope { emitToast(message) }
            },
            navigateToLooks = ::openLooks,
            onInformationClick = { fromProfileNav(NavItemProfile.ProfileInformation) },
            onOrderClick = { order -> fromProfileNav(NavItemProfile.ProfileOrder(order)) },
            onReservationsClick = { fromProfileNav(NavItemProfile.ProfileReservations) },
            onGetBonusCardClick = { fromProfileNav(NavItemProfile.ProfileBonusCard) },
            onConfirmPhoneClick = { fromProfileNav(NavItemProfile.ProfileBonusCardActivate) },
            updateApp = { navBarInteractor.selectNavBarItem(NavItem.UPDATE_APP) },
            screenName = "HomeFragment",
            userSegment = userInteractor.selectedSegment.name,
            onAdvertisingClick = { advertising ->
                advertisingState.value = advertising
                showBottomSheetState.value = true
            }
        )

        result.addAll(itemsFromBlocks)
        result.add(VerticalSpaceItem(16))
        result.add(
            HomeFooterItem(
                sendForumClicked = {
                    emit(
                        HomeFragmentDirections.actionHomeFragmentToSubscriptionFragment()
                    )
                },
                sendContacts = {
                    sendDeeplink("lg://contactsinfo")
                },
                sendRertunrsInfo = {
                    sendDeeplink("lg://refundsinfo")
                },
                sendDelivery = {
                    sendDeeplink("lg://deliveryinfo")
                },
                sendPaymentInfo = {
                    sendDeeplink("lg://paymentinfo")
                },
                sendAboutShops = {
                    userInteractor.dontShowBrands = false
                    sendDeeplink("lg://shopsinfo")
                },
                sendBonuses = {
                    sendDeeplink("lg://bonuscard")
                },
                sendActionElectronicCard = {
                    emit(
                        HomeFragmentDirections.actionHomeFragmentToElectronicGiftCard()
                    )
                },
                sendRuleSale = {
                    emit(
                        HomeFragmentDirections.actionHomeFragmentToSaleTermsFragment("sale_terms")
                    )
                },
                actionSendRegimeShop = {
                    emit(
                        HomeFragmentDirections.actionHomeFragmentToTechnologyRules()
                    )
                }
            )
        )

        _listingLiveData.postValue(result)
    }

    fun showHomeScreenBanner() {
        if (userInteractor.showOnboarding || userInteractor.showPromotionBanner) {
            emit(HomeFragmentDirections.actionHomeFragmentToPromotionBannerFragment())
        }
    }

    private fun openLooks(lookItemDom: LookItemDom) {
        emit(HomeFragmentDirections.actionHomeFragmentToNavLooksGraph(lookItemDom))
    }

    fun cameraPermissionResultReceived(
        granted: Boolean,
        shouldShowRequestPermissionRationale: Boolean
    ) {
        // When permission is denied and no rationale should be shown, the system will not ask
        // again, so the user is sent to app settings instead. A denial that still allows a
        // rationale emits nothing.
        if (granted) {
            emit(HomeFragmentDirections.actionGlobalSearchBarcodeFragment())
        } else if (!shouldShowRequestPermissionRationale) {
            emitNeedPermissionsAlert()
        }
    }

    private fun emitNeedPermissionsAlert() {
        viewModelScope.launch {
            alertsSharedFlow.emit(
                AlertParams(
                    title = getString(R.string.request_camera_permissions_title),
                    subtitle = getString(R.string.request_camera_permissions_subtitle),
                    positiveAction = AlertAction(
                        text = getString(R.string.settings),
                        action = ::navigateToAppSettings
                    ),
                    null,
                    isBlack = isShowBlackAlerts,
                    false,
                    type = AlertType.Modal
                )
            )
        }
    }

    private fun navigateToAppSettings() {
        emitIntent(intentsFactory.createApplicationSettingsIntent())
    }

    private fun openSearch() {
        emit(HomeFragmentDirections.actionHomeFragmentToSearchProductsFragment())
    }

    private fun barcodeClicked() {
        cameraPermission?.invoke()
    }

    private fun openListing(name: String) {
        // "catalog_root" switches to the catalog tab instead of opening a products list.
        if (name == "catalog_root") {
            navBarInteractor.selectNavBarItem(NavItem.CATALOG)
        } else {
            emit(
                HomeFragmentDirections.actionHomeFragmentToProductsListFragment(
                    category = CategoryDom.named(name),
                    screenName = "Category"
                )
            )
        }
    }

    private fun onProductClick(item: ProductLightDom) {
        blocks.forEach { dom ->
            (dom as? ProductContentDom)?.let {
                // The RetailRocket event is sent only for blocks of type "popular". The analytics
                // click is logged for every product block.
                if (it.content.type == "popular") {
                    launchInVMScope {
                        sendRetailRocketEventUseCase(Pair("HOME_POPULAR", item.id), "tapRecommendation").collect()
                    }
                }
                lgAnalytics.onProductClicked(
                    product = item,
                    listName = "Main",
                    position = it.content.productLightResponses.indexOf(item) + 1
                )
            }
        }
        emit(
            HomeFragmentDirections.actionHomeFragmentToProductDetailsFragment(
                productId = item.id.toString(),
                fromTag = true
            )
        )
    }

    private fun onFavoriteClick(item: BaseProductsLightItem) {
        // The favourite state flips before the request so the UI updates at once. On success the
        // server's value is kept. On error, failure or exception the flag is flipped back and the
        // holder rebound.
        item.product.inFavorites = !item.product.inFavorites
        item.bindHolder()
        launchInVMScope {
            changeUserFavoriteProductUseCase(
                item.product.id.toInt(),
                item.product.inFavorites
            ).delayedRetry().collect { response ->
                response.onSuccess { rData ->
                    item.product.inFavorites = rData.isFavorite
                }.onError { data ->
                    item.product.inFavorites = !item.product.inFavorites
                    item.bindHolder()
                    emitInternetError(data)
                }.onFailure { error ->
                    item.product.inFavorites = !item.product.inFavorites
                    item.bindHolder()
                    emitError(error)
                }.onException { exception ->
                    item.product.inFavorites = !item.product.inFavorites
                    item.bindHolder()
                    emitException(exception)
                }
            }
        }
    }

    private fun onNewsClick() {
        emit(HomeFragmentDirections.actionHomeFragmentToNavNewsGraph())
    }

    private fun newsClicked(id: String) {
        emit(HomeFragmentDirections.actionHomeFragmentToNavNewsGraph(id))
    }

    private fun onSegmentSelected(segment: CatalogSegment) {
        // Reselecting the current segment does nothing. Otherwise paging restarts from page 1.
        // This is not a refresh, so the stored blocks are kept and the new ones are appended.
        if (segment == userInteractor.selectedSegment) {
            return
        }
        page = 1
        isLastPage = false
        userInteractor.selectedSegment = segment
        loadHomePage()
    }

    private fun fromProfileNav(profileNav: NavItemProfile) {
        launchMain {
            // Both calls select the profile tab. The profile sub-item is chosen only after the
            // one-second delay below, so it lands after the tab switch.
            navBarInteractor.selectNavBarItem(NavItem.PROFILE)
            navBarInteractor.selectNavBarItem(NavItem.PROFILE)
            delay(1000)
            profileNavInteractor.selectNavBarItem(profileNav)
        }
    }

    /**
     * The delegate outlives this ViewModel, so the callback is removed before clearing to stop it
     * from holding this instance.
     */
    override fun onCleared() {
        countDownBannerDelegate.removeCloseBannerCallback(closeBannerCallback)
        super.onCleared()
    }
}
