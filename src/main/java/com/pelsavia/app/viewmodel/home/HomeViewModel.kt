/*
 * Drives the home screen: it loads content blocks and functional blocks page by page, keeps them
 * in blocks and functionalBlocks, and rebuilds one Groupie item list that it posts to
 * listingLiveData. Loading goes through loadHomePage, which is called on a refresh, when scrolling
 * nears the end, or on a segment change; page, isLoading and isLastPage decide whether another
 * request may start. Every listener passed to the item factories leads back into this class, where
 * it becomes a navigation event, a deep link, a nav bar selection or an analytics call. The
 * countdown banner and the advertising bottom sheet each keep their own observable state, and the
 * banner close callback lives from init until onCleared.
 */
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
 * Created only through AssistedFactory. The internal dependencies are reachable by helpers that
 * receive this view model, such as LoadHomePageAction and FavoriteClickCollector.
 */
class HomeViewModel @AssistedInject constructor(
    internal val getContentBlocksUseCase: GetContentBlocksUseCase,
    private val changeUserFavoriteProductUseCase: ChangeUserFavoriteProductUseCase,
    internal val sendRetailRocketEventUseCase: SendRetailRocketEventUseCase,
    internal val userInteractor: UserInteractor,
    private var navBarInteractor: BottomNavBarInteractor,
    private var profileNavInteractor: ProfileNavInteractor,
    private val intentsFactory: IntentsFactory,
    private val countDownBannerDelegate: CountDownBannerDelegate,
    internal val getFunctionalBlocksUseCase: GetFunctionalBlocksUseCase,
    private val contentBlockItemsFactory: ContentBlockItemsFactory,
    internal val lgAnalytics: LgAnalytics,
    internal val afAnalytics: AFAnalytics,
) : BaseViewModel(), AdBannerBottomSheetActions {

    /**
     * create takes no assisted arguments, so every instance is configured entirely from the
     * injected dependencies.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(): HomeViewModel
    }

    companion object {
        /**
         * How many items before the end of the list the next page is requested. For example, with
         * 40 items, making item 33 visible triggers a load because 33 + 7 >= 40.
         */
        private const val VISIBLE_THRESHOLD = 7
        /**
         * The returned factory ignores modelClass and casts the new HomeViewModel to T. It must
         * only be used to obtain HomeViewModel; any other class fails with a ClassCastException
         * where the result is used.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create() as T
        }
    }

    /**
     * Set by the screen to start the camera permission request. barcodeClicked does nothing while
     * this is null.
     */
    var cameraPermission: (() -> Unit)? = null
    /**
     * While true, onScrolled requests no further pages. Only refreshHomePage and onSegmentSelected
     * reset it here.
     */
    internal var isLastPage: Boolean = false
    /**
     * True from loadHomePage until the loaded page is applied. onScrolled checks it so that only
     * one page request runs at a time.
     */
    internal var isLoading: Boolean = false
    /**
     * Kept in a field so that the instance registered in init is the same instance removed in
     * onCleared.
     */
    private val closeBannerCallback = { emitCloseBanner() }

    /**
     * Each post carries the complete list of items, rebuilt from every block loaded so far.
     */
    private val _listingLiveData: MutableLiveData<List<Group>> = MutableLiveData()
    val listingLiveData: LiveData<List<Group>> = _listingLiveData

    private val _countDownBannerLiveData: MutableLiveData<CountDownBannerItem> = MutableLiveData()
    val countDownBannerLiveData: LiveData<CountDownBannerItem> = _countDownBannerLiveData

    private val _refreshLiveData: MutableLiveData<ViewEvent.Refresh> = MutableLiveData()
    val refreshLiveData: LiveData<ViewEvent.Refresh> = _refreshLiveData

    /**
     * The page number starts at 1. onScrolled raises it before loading, and a refresh or a segment
     * change sets it back to 1.
     */
    internal var page: Int = 1

    /**
     * Content from all pages loaded so far, in load order. A refresh clears it; otherwise each
     * page is appended.
     */
    internal val blocks: MutableList<HomeContentDom> = mutableListOf()
    internal val functionalBlocks: MutableList<FunctionalBlockDom> = mutableListOf()

    private val _showBottomSheetState = mutableStateOf(false)
    override val showBottomSheetState: MutableState<Boolean> = _showBottomSheetState

    private val _hideBottomSheetState = mutableStateOf(true)
    override val hideBottomSheetState: MutableState<Boolean> = _hideBottomSheetState

    /**
     * Holds the advertisement whose image was tapped. It is set together with
     * showBottomSheetState, so the sheet opens with that ad's data.
     */
    override val advertisingState: MutableState<AdvertisingDom?> = mutableStateOf(null)

    /**
     * The tracker receives a user id only for an authenticated user, while lgAnalytics takes
     * whatever id the stored user info has.
     */
    init {
        MyTracker.getTrackerParams().apply {
            setCustomUserId(if (userInteractor.isAuthUser()) userInteractor.getUserInfo()?.id else null)
        }
        lgAnalytics.userId = userInteractor.getUserInfo()?.id ?: ""
        countDownBannerDelegate.addCloseBannerCallback(closeBannerCallback)
    }

    /**
     * Hides the sheet, then drop sets hideBottomSheetState back to true. The two states change in
     * separate coroutines.
     */
    override fun onDismissedBottomSheet() {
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
        // another load. It is cleared in runAfterHomePageLoading.
        isLoading = true
        launchInVMScope {
            // The page request, its result and the functional blocks go through LoadHomePageAction,
            // LoadHomePageCollector and HomeLoadCollector to runAfterHomePageLoading.
            LoadHomePageAction(isRefresh, this@HomeViewModel)()
        }
    }

    /**
     * Applies one loaded page. On a refresh the old blocks are dropped first, so the refresh
     * replaces the list instead of extending it. isLoading is cleared even when the page is empty.
     */
    private fun afterHomePageLoading(
        isRefresh: Boolean,
        homeContent: ArrayList<HomeContentDom>,
        fBlocks: List<FunctionalBlockDom>
    ) {
        launchInVMScope {
            isLoading = false
            if (isRefresh) {
                blocks.clear()
                functionalBlocks.clear()
                hideRefresh()
            }
            blocks.addAll(homeContent)
            functionalBlocks.addAll(fBlocks)
            // An empty page leaves the posted list as it was. A non-empty page rebuilds the whole
            // list, including earlier pages.
            takeIf { homeContent.isNotEmpty() }?.run { startHomeConstructor() }
            // When a page holds several countdown banners, only the last one is shown.
            homeContent.filterIsInstance<CountdownBannerDom>().lastOrNull()?.let { banner ->
                showCountDownBanner(banner)
            }
        }
    }

    /**
     * Resets paging before a load with isRefresh set, so the result replaces the old blocks.
     */
    fun refreshHomePage() {
        page = 1
        isLastPage = false
        loadHomePage(isRefresh = true)
    }

    /**
     * postValue allows this to be called from a background coroutine.
     */
    internal fun hideRefresh() =
        _refreshLiveData.postValue(ViewEvent.Refresh.HideLoading)

    fun onScrolled(lastVisibleItem: Int, totalItems: Int) {
        // lastVisibleItem > 0 keeps position 0 from starting a load. For example, with 20 items,
        // item 13 triggers a load because 13 + 7 >= 20, while item 12 does not.
        if (lastVisibleItem > 0 && lastVisibleItem + VISIBLE_THRESHOLD >= totalItems) {
            if (!isLoading && !isLastPage) {
                page += 1
                loadHomePage()
            }
        }
    }

    /**
     * A banner with an empty deep link does nothing when clicked.
     */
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

    /**
     * Returns early when no banner has been posted. Otherwise it keeps the current item and
     * changes only isVisible, so the view keeps the banner's content while hiding it.
     */
    private fun emitCloseBanner() {
        val banner = _countDownBannerLiveData.value ?: return
        _countDownBannerLiveData.postValue(banner.copy(isVisible = false))
    }

    /**
     * The delegate maps the domain banner, which may be null, to the item the view shows.
     */
    internal fun showCountDownBanner(banner: CountdownBannerDom?) {
        val bannerItem = countDownBannerDelegate.map(banner)
        _countDownBannerLiveData.postValue(bannerItem)
    }

    /**
     * Builds the list top to bottom: space, search bar, space, segment selector, the block items,
     * space and footer. It reads blocks and functionalBlocks, so it must run after a page has been
     * appended.
     */
    internal fun startHomeConstructor() {
        val result = mutableListOf<Group>()

        result.add(VerticalSpaceItem(24))
        result.add(SearchItem(::openSearch, ::barcodeClicked))
        result.add(VerticalSpaceItem(12))
        result.add(
            CatalogItemsFactory.createSegmentItem(
                segment = userInteractor.getSelectedSegment(),
                action = ::onSegmentSelected
            )
        )
        // An empty functional block list is passed as null, not as an empty list.
        val functionalBlocks = functionalBlocks.takeIf { functionalBlocks.isNotEmpty() }?.toList()

        // Both lists are copied with toList, so appending a later page does not change a list the
        // factory already holds.
        val itemsFromBlocks = contentBlockItemsFactory.createItemsFromBlocks(
            blocks = blocks.toList(),
            functionalBlocks = functionalBlocks,
            listingListener = ::openListing,
            deeplinkListener = ::sendDeeplink,
            productListener = ::onProductClick,
            favoritesListener = ::onFavoriteClick,
            newsListener = ::newsClicked,
            allNewsListener = ::onNewsClick,
            showAlertListener = { message ->
                launchInVMScope { InfoAlertAction(this@HomeViewModel, message)() }
            },
            looksListener = ::openLooks,
            toProfileInformation = { fromProfileNav(NavItemProfile.ProfileInformation) },
            toProfileOrder = { order -> fromProfileNav(NavItemProfile.ProfileOrder(order)) },
            toProfileReservations = { fromProfileNav(NavItemProfile.ProfileReservations) },
            toProfileBonusCard = { fromProfileNav(NavItemProfile.ProfileBonusCard) },
            toProfileBonusCardActivated = { fromProfileNav(NavItemProfile.ProfileBonusCardActivate) },
            toUpdateApp = { navBarInteractor.selectNavBarItem(NavItem.UPDATE_APP) },
            screenName = "HomeFragment",
            gender = userInteractor.getSelectedSegment().name,
            onAdImageClick = { advertising ->
                advertisingState.value = advertising
                showBottomSheetState.value = true
            }
        )

        result.addAll(itemsFromBlocks)
        result.add(VerticalSpaceItem(16))
        result.add(
            HomeFooterItem(
                emailClickListener = {
                    emit(
                        HomeFragmentDirections.actionHomeFragmentToSubscriptionFragment()
                    )
                },
                contactsClickListener = {
                    sendDeeplink("lg://contactsinfo")
                },
                returnClickListener = {
                    sendDeeplink("lg://refundsinfo")
                },
                deliveryClickListener = {
                    sendDeeplink("lg://deliveryinfo")
                },
                paymentClickListener = {
                    sendDeeplink("lg://paymentinfo")
                },
                shopsClickListener = {
                    userInteractor.setDontShowBrands(false)
                    sendDeeplink("lg://shopsinfo")
                },
                bonusCardClickListener = {
                    sendDeeplink("lg://bonuscard")
                },
                electronicGiftCardClickListener = {
                    emit(
                        HomeFragmentDirections.actionHomeFragmentToElectronicGiftCard()
                    )
                },
                termsClickListener = {
                    emit(
                        HomeFragmentDirections.actionHomeFragmentToSaleTermsFragment("sale_terms")
                    )
                },
                technologyRulesClickListener = {
                    emit(
                        HomeFragmentDirections.actionHomeFragmentToTechnologyRules()
                    )
                }
            )
        )

        // The list is replaced as a whole. The adapter gets no partial update.
        _listingLiveData.postValue(result)
    }

    /**
     * Opens the promotion screen when either the onboarding flag or the promotion banner flag is
     * set.
     */
    fun showHomeScreenBanner() {
        if (userInteractor.getShowOnboarding() || userInteractor.getShowPromotionBanner()) {
            emit(HomeFragmentDirections.actionHomeFragmentToPromotionBannerFragment())
        }
    }

    internal fun openLooks(lookItemDom: LookItemDom) {
        emit(HomeFragmentDirections.actionHomeFragmentToNavLooksGraph(lookItemDom))
    }

    /**
     * A grant opens the barcode scanner at once. A denial after which the system would not show a
     * rationale gets an alert pointing to app settings; a denial with a rationale gets no
     * reaction.
     */
    fun cameraPermissionResultReceived(
        granted: Boolean,
        shouldShowRequestPermissionRationale: Boolean
    ) {
        if (granted) {
            emit(HomeFragmentDirections.actionGlobalSearchBarcodeFragment())
        } else if (!shouldShowRequestPermissionRationale) {
            emitNeedPermissionsAlert()
        }
    }

    private fun emitNeedPermissionsAlert() {
        viewModelScope.launch {
            // The second action and the positional false are passed unnamed. Settings is the only
            // action given.
            alertsSharedFlow.emit(
                AlertParams(
                    title = getString(R.string.request_camera_permissions_title),
                    subtitle = getString(R.string.request_camera_permissions_subtitle),
                    firstAction = AlertAction(
                        title = getString(R.string.settings),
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

    internal fun navigateToAppSettings() {
        emitIntent(intentsFactory.createApplicationSettingsIntent())
    }

    private fun openSearch() {
        emit(HomeFragmentDirections.actionHomeFragmentToSearchProductsFragment())
    }

    private fun barcodeClicked() {
        cameraPermission?.invoke()
    }

    /**
     * The name catalog_root switches to the catalog tab. Any other name opens a product list for
     * the category of that name.
     */
    internal fun openListing(name: String) {
        if (name == "catalog_root") {
            navBarInteractor.selectNavBarItem(NavItem.CATALOG)
        } else {
            emit(
                HomeFragmentDirections.actionHomeFragmentToProductsListFragment(
                    category = CategoryDom.named(name),
                    itemListName = "Category"
                )
            )
        }
    }

    /**
     * Checks every product block, not only the one that holds the item. Each popular block sends
     * its own recommendation event, and each product block logs a click with a 1-based index; a
     * block without the item reports index 0 because indexOf returns -1.
     */
    internal fun onProductClick(item: ProductLightDom) {
        blocks.forEach { dom ->
            (dom as? ProductContentDom)?.let {
                if (it.content.type == "popular") {
                    launchInVMScope {
                        sendRetailRocketEventUseCase(Pair("HOME_POPULAR", item.id), "tapRecommendation").collect()
                    }
                }
                lgAnalytics.onProductClicked(
                    selectedProduct = item,
                    category = "Main",
                    index = it.content.productLightResponses.indexOf(item) + 1
                )
            }
        }
        emit(
            HomeFragmentDirections.actionHomeFragmentToProductDetailsFragment(
                itemId = item.id.toString(),
                fromMain = true
            )
        )
    }

    /**
     * If the request finally fails, FavoriteClickCollector gets the item with the flipped flag.
     * delayedRetry runs before collect, so retries happen before that.
     */
    internal fun onFavoriteClick(item: BaseProductsLightItem) {
        // The favourite state flips before the request so the UI updates at once; the result goes
        // to FavoriteClickCollector.
        item.product.inFavorites = !item.product.inFavorites
        item.bindHolder()
        launchInVMScope {
            changeUserFavoriteProductUseCase(
                item.product.id.toInt(),
                item.product.inFavorites
            ).delayedRetry().collect(FavoriteClickCollector(item, this@HomeViewModel))
        }
    }

    internal fun onNewsClick() {
        emit(HomeFragmentDirections.actionHomeFragmentToNavNewsGraph())
    }

    internal fun newsClicked(id: String) {
        emit(HomeFragmentDirections.actionHomeFragmentToNavNewsGraph(id))
    }

    /**
     * Picking the segment that is already selected does nothing. Otherwise paging is reset, the
     * segment is stored, and page 1 is loaded for the new segment.
     */
    internal fun onSegmentSelected(segment: CatalogSegment) {
        if (segment == userInteractor.getSelectedSegment()) {
            return
        }
        page = 1
        isLastPage = false
        userInteractor.setSelectedSegment(segment)
        loadHomePage()
    }

    /**
     * Runs on the main dispatcher. It switches to the profile tab and waits one second before
     * selecting the profile sub-item.
     */
    private fun fromProfileNav(profileNav: NavItemProfile) {
        launchMain {
            navBarInteractor.selectNavBarItem(NavItem.PROFILE)
            navBarInteractor.selectNavBarItem(NavItem.PROFILE)
            delay(1000)
            profileNavInteractor.selectNavBarItem(profileNav)
        }
    }

    /**
     * Removes the same callback instance that init registered, before the base class clean-up
     * runs.
     */
    override fun onCleared() {
        countDownBannerDelegate.removeCloseBannerCallback(closeBannerCallback)
        super.onCleared()
    }
}
