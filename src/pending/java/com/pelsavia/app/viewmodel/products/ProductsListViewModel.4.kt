package com.pelsavia.app.viewmodel.products

import androidx.lifecycle.SavedStateHandle
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.custom.countdownbanner.CountDownBannerItem
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.cart.GetFavoritesCountUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadCompilationDeepLinkUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.filters.NewShopCategoryFilterDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.utils.delegate.CountDownBannerDelegate
import com.pelsavia.app.utils.filters.FiltersHelper
import com.pelsavia.app.view.products.list.ProductsListFragmentArgs
import com.pelsavia.app.view.products.list.ProductsListFragmentDirections
import com.pelsavia.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

@HiltViewModel
class ProductsListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val loadCompilationDeepLinkUseCase: LoadCompilationDeepLinkUseCase,
    private val countDownBannerDelegate: CountDownBannerDelegate,
    private val getFavoritesCountUseCase: GetFavoritesCountUseCase,
    val userInteractor: UserInteractor,
    val lgAnalytics: LgAnalytics
) : BaseViewModel() {
    private var isLastPage = false
    lateinit var listing: CatalogListingDom
    private val args = ProductsListFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val category = args.category
    val isFavorite = savedStateHandle.get<Boolean>(IS_FAVORITE_KEY) == true
    private var categoryUrl = savedStateHandle.get<String?>(CATEGORY_URL_KEY)
    private var urlDeepLink = savedStateHandle.get<String?>(URL_DEEP_LINK_KEY)
    var filtersString = savedStateHandle.get<String?>(FILTERS_DEEP_LINK_KEY)
    private var sortingString = savedStateHandle.get<String?>(SORTING_DEEP_LINK_KEY)
    private var compilationIdDeepLink = savedStateHandle.get<String?>(COMPILATION_ID_DEEP_LINK_KEY)
    private val incomingListing = savedStateHandle.get<CatalogListingDom?>(LISTING_KEY)
    private val searchQuery = savedStateHandle.get<String?>(SEARCH_QUERY_KEY)
    var filters: Map<String, String>? = savedStateHandle.get(FILTERS_KEY)
    /**
     * A missing saved sort falls back to DEFAULT_SORT.
     */
    private var sort: String? = savedStateHandle.get(SORT_KEY) ?: DEFAULT_SORT

    private val _showSearchIconMutableFlow = MutableStateFlow(true)

    private val _countDownMutableStateFlow = MutableStateFlow(CountDownBannerItem())

    private var page = 1

    fun onSearchProductsClick() {
        emit(ProductsListFragmentDirections.actionProductsListFragmentToSearchProductsFragment())
    }

    fun filtersAndSortChosen(filters: Map<String, String>, sort: String) {
        // Map equality compares contents, so an identical selection neither logs analytics nor
        // reloads.
        val isFiltersChanged = this.filters != filters
        val isChanged = isFiltersChanged || this.sort != sort
        if (isFiltersChanged && filters.isNotEmpty()) {
            // The first non-null source wins, so a category URL is reported even when a search
            // query is also present.
            val url = category?.url ?: categoryUrl ?: compilationIdDeepLink ?: urlDeepLink ?: searchQuery ?: ""
            lgAnalytics.filtersApplied(
                url,
                filters.map { it.key.replace("[]", "") }.joinToString(",")
            )
        }
        if (isChanged) {
            page = 1
            this.filters = filters
            this.sort = sort
            // Search takes precedence over a compilation deep link, which takes precedence over a
            // plain listing page.
            if (!searchQuery.isNullOrEmpty()) {
                loadSearchResults()
            } else if (!compilationIdDeepLink.isNullOrEmpty()) {
                loadListingViaCompilationIdDeepLink()
            } else {
                loadPage(true)
            }
        }
    }

    // Applies a single filter change: an empty value removes the filter, any other value replaces it
    fun updateFilters(filters: Map<String, String>) {
        // Only the first key of the argument is checked against the current filters; if that key
        // is new, every entry of the argument is merged in, otherwise only that key is replaced or
        // removed.
        val newFilters = (this.filters ?: emptyMap()).toMutableMap()
        val key = filters.keys.firstOrNull() ?: ""
        val value = filters[key]
        if (newFilters[key] != null) {
            if (value == "") {
                newFilters.remove(key)
            } else {
                // An existing key with a null value leaves the filters unchanged and triggers no
                // reload.
                if (value == null) return
                newFilters.replace(key, value)
            }
        } else {
            newFilters.putAll(filters)
        }
        filtersAndSortChosen(newFilters, sort ?: "")
    }

    fun updateFiltersShopsChosen(shops: ArrayList<String>) {
        val shopsFilter = mutableMapOf<String, String>()
        // Only shop codes that also appear in the listing's shop filter are kept; with no such
        // filter the call returns without changes, while no matching codes gives an empty
        // "shops[]" value.
        val value = listing.availableFilters
            .filterIsInstance<NewShopCategoryFilterDom>()
            .firstOrNull()
            ?.content
            ?.shops
            ?.filter { shop -> shops.any { it == shop.code } }
            ?.joinToString(",") { it.code }
            ?: return
        shopsFilter["shops[]"] = value
        val newFilters = (filters ?: emptyMap()).toMutableMap()
        newFilters.putAll(shopsFilter)
        filtersAndSortChosen(newFilters, sort ?: "")
    }

    fun clickCountDownBanner(banner: CountDownBannerItem) {
        if (banner.deepLink.isNotEmpty()) sendDeeplink(banner.deepLink)
    }

    fun closeCountDownBanner() {
        countDownBannerDelegate.closeBanner()
        emitCloseBanner()
    }

    fun sendOpenFavoritesScreenAnalyticsEvent() {
        lgAnalytics.openFavoritesScreen()
    }

    fun sendOpenListingScreenAnalyticsEvent() {
        val categoryUrl = args.categoryUrl ?: args.category?.url ?: ""
        lgAnalytics.openListingScreen(categoryUrl)
    }

    fun sendListingOpenedABTestingAnalyticsEvent(idListing: String) {
        lgAnalytics.listingOpenedABTesting(idListing)
    }

    fun sendListingFilterSelectedAnalyticsEvent(filterId: String) {
        lgAnalytics.listingFilterSelected(filterId)
    }

    fun sendShopFilterAppliedAnalyticsEvent() {
        val categoryUrl = args.categoryUrl ?: args.searchQuery ?: ""
        lgAnalytics.shopFilterApplied(categoryUrl)
    }

    fun sendShowingListingScreenAnalyticsEvent(products: List<ProductLightDom>) {
        val listValue = args.itemListName
        if (!listValue.isNullOrEmpty()) {
            lgAnalytics.showingListingScreen(
                products,
                listValue
            )
        }
    }

    fun sendSortingClickedABTestingAnalyticsEvent(idListing: String) {
        lgAnalytics.sortingClickedABTesting(idListing)
    }

    // Loads the first data unless a non-empty listing is already present and needs no favorites refresh
    internal fun createInitData() {
        // Returns early when a non-empty listing already exists, unless this is the favorites
        // screen and favorites were flagged as stale.
        if (::listing.isInitialized && listing.products.isNotEmpty() &&
            (!isFavorite || !userInteractor.favoritesNeedUpdate)
        ) return
        // The flag is cleared before loading starts, so a failed load does not retry on the next
        // call.
        userInteractor.favoritesNeedUpdate = false
        if (searchQuery != null) {
            launchInVMScope {
                _showSearchIconMutableFlow.emit(false)
            }
            loadSearchResults()
        } else if (incomingListing != null) {
            filters = FiltersHelper.createFiltersFromCategoryFiltersNew(incomingListing.currentFilters)
            loadPage()
        } else {
            // The direct URL deep link is used only when it carries no filter or sorting strings.
            if (urlDeepLink != null && filtersString.isNullOrEmpty() && sortingString.isNullOrEmpty()) {
                loadListingViaDeepLink()
                return
            }
            if (compilationIdDeepLink != null) {
                loadListingViaCompilationIdDeepLink()
            } else {
                loadPage()
            }
        }
    }

    fun getFavoritesCount() {
        launchInVMScope {
            delayedRetry(getFavoritesCountUseCase.invoke())
                .collect {
                    // The search icon is shown only while the favorites count is zero.
                    _showSearchIconMutableFlow.emit(it == 0)
                }
        }
    }

    private fun emitCloseBanner() {
        // The value is read before launching, so the hidden copy is based on the state at the time
        // of the call.
        val current = _countDownMutableStateFlow.value
        launchInVMScope {
            _countDownMutableStateFlow.emit(current.copy(isVisible = false))
        }
    }

    private fun loadListingViaCompilationIdDeepLink() {
        isLastPage = false
        launchInVMScope {
            delayedRetry(
                loadCompilationDeepLinkUseCase.invoke(
                    LoadCompilationDeepLinkUseCase.Companion.Params(
                        url = compilationIdDeepLink!!,
                        page = page,
                        sort = sortingString ?: sort,
                        filters = filters ?: emptyMap(),
                        cookieParameters = filtersString
                    )
                )
            ).collectSuccess {
                isLastPage = it.isLastPage
                // The zero-results state is only set on the first page with filters applied; an
                // empty later page just means the end of the list.
                val isShowZeroResults = it.products.isNullOrEmpty() && page == 1 && filters.isNullOrEmpty().not()
                // Page 1 marks the emission as a reset so the screen replaces the list instead of
                // appending to it.
                _listingMutableStateFlow.emit(it.copy(isShowZeroResults = isShowZeroResults, isReset = page == 1))
                if (isShowZeroResults) analyticsProductsFilterZero()
                sendListingOpenedABTestingAnalyticsEvent(it.id ?: "")
            }
        }
    }
}
