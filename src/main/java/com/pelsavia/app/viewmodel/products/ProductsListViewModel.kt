/*
 * Drives a product listing screen that can show a catalog category, search results, a compilation
 * or URL deep link, a recently viewed history list, or the user's favorites. The navigation args
 * and bundle fixed at construction decide the source. The init block then requests the catalog
 * banner and calls createInitData. Each load launches a use-case flow with delayedRetry and hands
 * it to a collector object, which calls back into processListingResult or
 * processListingAddItemsResult. Those store the listing, filters, sort and last-page flag, rebuild
 * the Groupie rows through processListing and emit them on the public flows. Filter, sort and
 * view-type changes reset page to 1 and reload from the same source. Most methods read the
 * lateinit listing, so they expect a first result to have arrived.
 */
package com.pelsavia.app.viewmodel.products

import android.os.Bundle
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
import com.pelsavia.app.domain.interactor.SaveFilterCategoryInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.cart.AddToCartUseCase
import com.pelsavia.app.domain.usecases.cart.GetFavoritesCountUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingDeepLinkUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadCompilationDeepLinkUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadFavoritesUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadHistoryCompilationProductListUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadProductUseCase
import com.pelsavia.app.domain.usecases.home.GetBrandRecommendationsContentBlocksUseCase
import com.pelsavia.app.domain.usecases.home.GetCatalogBannerUseCase
import com.pelsavia.app.domain.usecases.home.GetCategoryRecommendationsContentBlocksUseCase
import com.pelsavia.app.domain.usecases.home.GetContentBlocksProductIdsUseCase
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase
import com.pelsavia.app.domain.usecases.search.LoadSearchResultsUseCase
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.cart.CartShortDom
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.catalog.CategorySortingDom
import com.pelsavia.app.models.events.NavigationEvent
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.filters.AppliedFilterDom
import com.pelsavia.app.models.filters.BrandCategoryFilterDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.filters.ColorCategoryFilterDom
import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.models.filters.NewFilterCategoryFilterDom
import com.pelsavia.app.models.filters.NewShopCategoryFilterDom
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.SizeCategoryFilterDom
import com.pelsavia.app.models.filters.content.NewFilterContentItemDom
import com.pelsavia.app.models.filters.content.RangeContentDom
import com.pelsavia.app.models.home.CatalogBannerDom
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.models.home.LookItemDom
import com.pelsavia.app.models.home.content.BrandRecommendationsContentDom
import com.pelsavia.app.models.home.content.CountdownBannerDom
import com.pelsavia.app.models.home.content.HitsCategoryContentDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.home.content.ProductContentDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductListingViewType
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.models.size_product.ProductHeightArgsDom
import com.pelsavia.app.models.size_product.ProductSizeArgsDom
import com.pelsavia.app.utils.SingleLiveEvent
import com.pelsavia.app.utils.delegate.CountDownBannerDelegate
import com.pelsavia.app.utils.filters.FiltersHelper
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory
import com.pelsavia.app.utils.items.factory.ProductsListingItemsFactory
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.filters_sort.items.SortBottomSheetItem
import com.pelsavia.app.view.order.items.ImageItem
import com.pelsavia.app.view.order.items.TitleTypeOne
import com.pelsavia.app.view.order.items.TitleTypeThree
import com.pelsavia.app.view.products.list.ProductsListFragmentArgs
import com.pelsavia.app.view.products.list.ProductsListFragmentDirections
import com.pelsavia.app.view.products.list.items.LoadingItem
import com.pelsavia.app.view.products.list.items.NeedLoginItem
import com.pelsavia.app.view.products.list.items.NoFavoriteProductItem
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.pelsavia.app.view.products.list.items.product.GridProductItem
import com.pelsavia.app.view.products.list.items.product.GridRelatedProductItem
import com.pelsavia.app.view.products.list.items.product.ListProductItem
import com.pelsavia.app.view.search.items.PopularProductsItem
import com.pelsavia.app.view.search.items.SearchSectionHeaderItem
import com.pelsavia.app.view.search.items.SimilarSeeAllItem
import com.pelsavia.app.viewmodel.home.item.CatalogBannerItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import com.xwray.groupie.Section
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Assisted parameters come from the screen at runtime; everything else is injected. Several fields
 * below read the same value from args first and fall back to a bundle key, so a screen opened
 * either by navigation args or by a bundle gets the same behaviour.
 */
class ProductsListViewModel @AssistedInject constructor(
    @Assisted private val args: ProductsListFragmentArgs,
    @Assisted private val bundle: Bundle,
    private val loadCatalogListingUseCase: LoadCatalogListingUseCase,
    private val loadCatalogListingDeepLinkUseCase: LoadCatalogListingDeepLinkUseCase,
    private val loadSearchResultsUseCase: LoadSearchResultsUseCase,
    internal val changeUserFavoriteProductUseCase: ChangeUserFavoriteProductUseCase,
    private val loadFavoritesUseCase: LoadFavoritesUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val loadProductUseCase: LoadProductUseCase,
    internal val sendRetailRocketEventUseCase: SendRetailRocketEventUseCase,
    internal val userInteractor: UserInteractor,
    internal val loadHistoryCompilationProductListUseCase: LoadHistoryCompilationProductListUseCase,
    private val loadCompilationDeepLinkUseCase: LoadCompilationDeepLinkUseCase,
    private val getContentBlocksUseCase: GetContentBlocksUseCase,
    private val getContentBlocksProductIdsUseCase: GetContentBlocksProductIdsUseCase,
    private val getCatalogBannerUseCase: GetCatalogBannerUseCase,
    private val countDownBannerDelegate: CountDownBannerDelegate,
    private val saveFilterCategoryInteractor: SaveFilterCategoryInteractor,
    private val getFavoritesCountUseCase: GetFavoritesCountUseCase,
    internal val navBarInteractor: BottomNavBarInteractor,
    private val getBrandRecommendationsContentBlocksUseCase: GetBrandRecommendationsContentBlocksUseCase,
    private val getCategoryRecommendationsContentBlocksUseCase: GetCategoryRecommendationsContentBlocksUseCase,
    private val contentBlockItemsFactory: ContentBlockItemsFactory,
    internal val lgAnalytics: LgAnalytics,
    internal val afAnalytics: AFAnalytics
) : BaseViewModel() {

    // Dagger generates this factory; only args and bundle are supplied by the caller, the
    // remaining constructor parameters are resolved from the graph.
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
                args: ProductsListFragmentArgs,
                bundle: Bundle
        ): ProductsListViewModel
    }

    companion object {
        /**
         * Adapts the assisted factory to ViewModelProvider. modelClass is ignored and the result
         * is cast to T, so this factory only makes sense when ProductsListViewModel itself is
         * requested.
         */
        fun provideFactory(assistedFactory: AssistedFactory,
                           args: ProductsListFragmentArgs,
                           bundle: Bundle): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(args, bundle) as T
                }
            }
        }

        /**
         * removeFilter never removes this key, and loadPage and moreProducts strip the same
         * literal "shops_online" key from the filters they send with catalog requests.
         */
        const val SHOPS_ONLINE_FILTER_NAME = "shops_online"
        private const val TWO_SPANS_GRID = 2
        /**
         * Lives in the companion object, so it is shared by every instance in the process; once
         * the login prompt is dismissed it stays false for all later lists until the process
         * restarts.
         */
        private var isNeedShowAuthForm = true
        /**
         * Same key that openCatalogBanner writes as a literal into the deep-link bundle.
         */
        const val KEY_NEED_TO_POP_TO_MAIN = "need_to_pop_to_main"
        const val KEY_PRODUCT_GENDER = "product_gender"
        /**
         * Matches the "shops[]" key that updateFiltersShopsChosen writes literally.
         */
        const val SHOPS_FILTER_ID = "shops[]"
        /**
         * Matches the "brand[]" key that loadPage and loadBrandRecommendations read literally; its
         * value is a comma-separated list of brands.
         */
        const val BRAND_FILTER_ID = "brand[]"
        const val MAX_PINCH_TUTORIAL_NUMBER = 5
        const val DEFAULT_SPAN_COUNT = 2
        const val IS_GO_TO_FAVORITE_FRAGMENT = "isGoToFavoriteFragment"
        /**
         * Shared across instances because it is a companion var; addSize looks sizes up here by id
         * and sets checked on the match, so it must hold the sizes of the product being added.
         */
        internal var sizes = listOf<ProductSizeDom>()
    }

    // Null until their content blocks have been loaded.
    private var categoryRecommendations: List<HitsCategoryContentDom>? = null
    // Passed into createProductWithFactoidsLightItems only on the non-favorites branch of
    // processListing, so it affects catalog and search lists but not favorites.
    private var brandRecommendations: List<BrandRecommendationsContentDom>? = null
    // The navigation arg wins; the "category" parcelable in the bundle is used only when the arg
    // is null. Its url is the first candidate in every URL fallback chain in this class.
    private val category: CategoryDom? = args.category ?: bundle.getParcelable<CategoryDom>("category")
    internal val isFavorite: Boolean = args.isFavorite
    private var categoryUrl: String? = args.categoryUrl
    private var urlDeepLink: String? = bundle.getString("url_deep_link")
    // Raw filter query string from the bundle. It is sent as-is on the first request, then
    // processListingResult sets it to null so that later requests rely on the parsed filters map.
    internal var filtersString = bundle.getString("filters_string")
    // When non-null it takes precedence over sort in the first request; processListingResult
    // clears it, after which sort, taken from the listing result, is used.
    private var sortingString = bundle.getString("sorting_string")
    private var searchCategoryUrl: String? = bundle.getString("search_category_uri")
    // The navigation deeplink arg wins over the "compilation_deep_link" bundle key. When non-null,
    // createInitData, filtersAndSortChosen and moreProducts route loads through the compilation
    // use case.
    private var compilationIdDeepLink = args.deeplink ?: bundle.getString("compilation_deep_link")
    // A listing handed in directly. createInitData only takes its currentFilters and then calls
    // loadPage; it is never assigned to listing.
    private val incomingListing = args.listing
    // When non-null the screen behaves as search results: createInitData, moreProducts and the
    // reload paths route to the search use case.
    private val searchQuery = args.searchQuery ?: bundle.getString("search_query")
    // Map from filter key to value, e.g. "brand[]" to "a,b". Null means no filters.
    // processListingResult replaces it wholesale with the filters the server reports as current.
    internal var filters = args.filters?.filters

    // Starts as "id-desc" and is replaced by listing.currentSorting after every first-page result.
    private var sort: String? = "id-desc"
    // Written only on the main thread by emitToolbarVisibilityUpdates, which mirrors it into
    // _productIsToolbarVisibleFlow.
    var isToolbarVisible: Boolean = false
    // Set to true when a listing with a header thumbnail is processed; nothing in this class sets
    // it back to false.
    var isHeaderImage: Boolean = false
    // Blocks moreProducts once set. Each first-page entry point resets it to false, and the two
    // result processors set it again from the page size and total.
    private var isLastPage: Boolean = false
    // Rendered as extra rows by processListing; on favorites, its product blocks also decide which
    // recommendation events onProductClick and processListing send.
    internal val contentBlocks = mutableListOf<HomeContentDom>()
    // lateinit: reading it before the first result raises UninitializedPropertyAccessException.
    // loadPage, createInitData, getFiltersForFilterAndSort and getChosenSorting check
    // isInitialized; most other readers here assume a listing is already set.
    internal lateinit var listing: CatalogListingDom
    // Source of the recently viewed section built by addSection and the list reopened by
    // onViewAllClicked.
    internal var historyCompilationProduct: CatalogListingDom? = null
    internal var fromBrand: Boolean = false
    internal var catalogBanner: CatalogBannerDom? = null
    internal var favoriteRecommendationsProducts: List<ProductLightDom>? = null
    // Grid by default; setCurrentViewType keeps this field and _updateCurrentViewType in step, and
    // processListing reads it to choose grid or list rows.
    private var currentViewType = ProductListingViewType.Grid
    private val _updateCurrentViewType = MutableLiveData(currentViewType)
    val updateCurrentViewType: LiveData<ProductListingViewType> get() = _updateCurrentViewType
    // Holds the whole row list; each emission replaces it entirely. Being a StateFlow, a list
    // equal to the current one is not emitted again.
    internal val _productsListingMutableFlow = MutableStateFlow<ViewEvent.Data<List<Group>>>(ViewEvent.Data(listOf()))
    val productsListFlow: StateFlow<ViewEvent.Data<List<Group>>> get() = _productsListingMutableFlow
    // A SharedFlow with no replay: products emitted while nobody collects are dropped, unlike the
    // StateFlows around it.
    private val _productsMutableFlow = MutableSharedFlow<List<ProductLightDom>>()
    val productsFlow: SharedFlow<List<ProductLightDom>> get() = _productsMutableFlow
    // Carries listing.totalProducts after each processed page.
    internal val _productsCountMutableFlow = MutableStateFlow<ViewEvent.Data<Int>>(ViewEvent.Data(0))
    val productsCountFlow: Flow<ViewEvent.Data<Int>> get() = _productsCountMutableFlow
    internal val _titleMutableFlow = MutableStateFlow<String?>(null)
    val titleFlow: Flow<String?> get() = _titleMutableFlow
    private val _showSearchIconMutableFlow = MutableStateFlow<Boolean>(true)
    val showSearchIconFlow: Flow<Boolean> get() = _showSearchIconMutableFlow
    // Starts with false; nothing in this class emits to it afterwards.
    private val _tempFilterAndSortIsVisibleFlow = MutableStateFlow<ViewEvent.Data<Boolean>>(ViewEvent.Data(false))
    val tempFilterAndSortIsVisibleFlow: Flow<ViewEvent.Data<Boolean>> get() = _tempFilterAndSortIsVisibleFlow
    private val _productIsToolbarVisibleFlow = MutableLiveData(isToolbarVisible)
    val productIsToolbarVisibleFlow: LiveData<Boolean> get() = _productIsToolbarVisibleFlow
    // true adds the list margin and false removes it; processListing posts it depending on search
    // mode and on whether the listing has a header thumbnail.
    private val _recyclerViewMarginFlow = MutableLiveData<Boolean>()
    val recyclerViewMarginFlow: LiveData<Boolean> get() = _recyclerViewMarginFlow
    // Emitted from the clear-all action of the filter row; the view is expected to react, since
    // this class does not collect it.
    internal val _removeAllFiltersFlow = MutableSharedFlow<Boolean>()
    val removeAllFiltersFlow: Flow<Boolean> get() = _removeAllFiltersFlow
    // No replay: a scroll request emitted while the view is not collecting is lost.
    private val _scrollUpFlow = MutableSharedFlow<Boolean>()
    val scrollUpFlow: Flow<Boolean> get() = _scrollUpFlow
    // Carries the chosen range filter and the content currently applied to it, or null when the
    // filter is not among the current filters.
    private val _showRangeFilterFlow = MutableSharedFlow<Pair<RangeCategoryFilterDom, RangeContentDom?>>()
    val showRangeFilterFlow: Flow<Pair<RangeCategoryFilterDom, RangeContentDom?>> get() = _showRangeFilterFlow
    // true when checkFilters finds any applied filter on the latest processed page.
    internal val _areFiltersApplied = MutableStateFlow(false)
    val areFiltersApplied: Flow<Boolean> get() = _areFiltersApplied
    // Starts from the delegate's hidden item, so no countdown banner is shown until
    // showCountDownBanner maps a block.
    private val _countDownMutableStateFlow = MutableStateFlow(CountDownBannerDelegate.hiddenBanner())
    val countDownBannerFlow: Flow<CountDownBannerItem> get() = _countDownMutableStateFlow
    // Exposed below as a plain LiveData of sort items; chooseNewSorting posts to it.
    private val _chooseSortingMutableLiveData = SingleLiveEvent<List<SortBottomSheetItem>>()
    val chooseSortingLiveData = _chooseSortingMutableLiveData as LiveData<List<SortBottomSheetItem>>
    // Last row list built by processListing; processListingAddItemsResult counts its
    // GridProductItem rows to estimate how many products are already loaded.
    private var items: List<Group> = mutableListOf()
    // One-based page index. First-page loads set it to 1; moreProducts increments it before
    // requesting.
    private var page = 1
    private val _parseErrorFlow = MutableSharedFlow<ViewEvent.Data<String>>()
    val showErrorFlow: Flow<ViewEvent.Data<String>> get() = _parseErrorFlow
    private val _deleteNeedLoginFlow = MutableLiveData<ViewEvent.Data<Boolean>>(ViewEvent.Data(false))
    val deleteNeedLoginFlow: LiveData<ViewEvent.Data<Boolean>> get() = _deleteNeedLoginFlow
    // The pair starts as an empty string with false; clearAddToCart posts the same value back.
    internal val _addToCartFlow = MutableLiveData<ViewEvent.Data<Pair<String, Boolean>>>(ViewEvent.Data(Pair("", false)))
    val addToCartFlow: LiveData<ViewEvent.Data<Pair<String, Boolean>>> get() = _addToCartFlow
    // Kept in a field so the very same lambda instance is passed to addCloseBannerCallback and
    // later to removeCloseBannerCallback.
    private val closeBannerCallback = { emitCloseBanner() }

    // Kotlin runs initializers in textual order, so this block has to stay below the property
    // declarations; otherwise createInitData would run while flows and fields are still
    // uninitialized.
    init {
        countDownBannerDelegate.addCloseBannerCallback(closeBannerCallback)
        getCatalogBanner()
        createInitData()
    }

    // Lets collectors set the current listing from outside this class.
    fun setListing(catalogListingDom: CatalogListingDom) {
        this@ProductsListViewModel.listing = catalogListingDom
    }

    internal fun setBrandRecommendations(items: List<BrandRecommendationsContentDom>) {
        brandRecommendations = items
    }

    internal fun setCategoryRecommendations(items: List<HitsCategoryContentDom>) {
        categoryRecommendations = items
    }

    // Posts through LiveData.postValue from the coroutine, so it is safe to call from a background
    // dispatcher.
    private fun emitUpdateAdapterFlow(isUpdateAdapter: Boolean) {
        launchInVMScope {
            _deleteNeedLoginFlow.postValue(ViewEvent.Data(isUpdateAdapter))
        }
    }

    // The parameter is the visibility value itself: true shows the toolbar, false hides it. Runs
    // on the main dispatcher because LiveData.value may only be set there.
    private fun emitToolbarVisibilityUpdates(animate: Boolean = true) {
        launchMain {
            isToolbarVisible = animate
            _productIsToolbarVisibleFlow.value = isToolbarVisible
        }
    }

    // Unregisters the callback so the delegate no longer calls back into a cleared view model.
    override fun onCleared() {
        countDownBannerDelegate.removeCloseBannerCallback(closeBannerCallback)
        super.onCleared()
    }

    // Restarts paging at page 1 and picks the source: a history listing, favorites, or a catalog
    // URL. When no catalog source is known it does nothing, not even show loading. resetFilters
    // drops filters and filtersString from the catalog request; fromFilters reloads history from
    // the server and stops favorites from reusing the category deep-link filters.
    fun loadPage(fromFilters: Boolean = false, resetFilters: Boolean = false) {
        page = 1
        isLastPage = false

        launchInVMScope {
            // A history listing passed in navigation args takes priority over every other source.
            val selectedHistoryItem = args.historyListing
            if (selectedHistoryItem != null) {
                if (fromFilters) {
                    // loadHistoryListing suspends until its flow completes, so
                    // processListingResult below runs with whatever listing holds after that
                    // collection.
                    showLoading()
                    loadHistoryListing()
                } else {
                    // Without a filter change the history listing from the args is shown as-is,
                    // with no request.
                    listing = selectedHistoryItem
                }
                processListingResult(listing, null)
            } else {
                if (isFavorite) {
                    showLoading()
                    // On favorites, filtersString is the part of category.deeplink after
                    // "?filters=", e.g. "x?filters=a" gives "a"; Kotlin's substringAfter returns
                    // the whole string when the delimiter is absent. With fromFilters only the
                    // filters map is sent.
                    loadFavoritesUseCase(
                        LoadFavoritesUseCase.Companion.Params(
                            page = page,
                            sort = sort,
                            filters = filters ?: emptyMap(),
                            filtersString = if (fromFilters) null else category?.deeplink?.substringAfter(
                                "?filters="
                            )
                        )
                    ).delayedRetry().collect(LoadPageCollectSuccessCollector(this@ProductsListViewModel, this@ProductsListViewModel))
                } else if (category?.url.isNullOrEmpty() && categoryUrl.isNullOrEmpty() && compilationIdDeepLink.isNullOrEmpty() && urlDeepLink.isNullOrEmpty()
                ) {
                    //not load catalog
                } else {
                    // Reached when at least one of category url, categoryUrl, compilation id or
                    // URL deep link is non-empty.
                    showLoading()
                    // The online-shops filter is never sent with the catalog request
                    val fixedFilters =
                        filters?.toMutableMap()?.apply { remove("shops_online") }

                    // Same precedence as the other URL chains: category url, then categoryUrl,
                    // compilation id, URL deep link, and an empty string as the last fallback.
                    val categoryUrlOrDeeplink = category?.url ?: categoryUrl ?: compilationIdDeepLink ?: urlDeepLink ?: ""

                    // sortingString from the bundle overrides sort until the first result clears
                    // it.
                    val sorting = sortingString ?: sort

                    val loadProductListingParam: LoadCatalogListingUseCase.Companion.Params

                    // Resetting filters sends only url, page and sort, so the server returns the
                    // listing without the applied filters.
                    if (resetFilters){
                        loadProductListingParam = LoadCatalogListingUseCase.Companion.Params(
                            url = categoryUrlOrDeeplink,
                            page = page,
                            sort = sorting
                        )
                    } else{
                        loadProductListingParam = LoadCatalogListingUseCase.Companion.Params(
                            url = categoryUrlOrDeeplink,
                            page = page,
                            sort = sorting,
                            filters = fixedFilters ?: emptyMap(),
                            filtersString = filtersString
                        )
                    }

                    // Set whenever the raw filter string mentions "brand", e.g. "brand[]=a"; the
                    // flag is also read from other code through the internal field.
                    fromBrand = filtersString?.contains("brand") == true

                    // True only when "brand[]" holds exactly one comma-separated value: "a" gives
                    // one part and true, "a,b" gives two and false, and a missing key gives null,
                    // which is not 1, so false.
                    val selectedBrands = filters?.get("brand[]")?.let { it.split(",") }?.size == 1

                    // Both branches send the same parameters and differ only in the collector
                    // handling the result; the previous listing is passed when one exists,
                    // otherwise null.
                    if (fromBrand || selectedBrands) {
                        loadCatalogListingUseCase(loadProductListingParam).delayedRetry()
                            .collect(
                                LoadPageCollectSuccessOrErrorForListingCollector(
                                    this@ProductsListViewModel,
                                    if (::listing.isInitialized) listing else null,
                                    this@ProductsListViewModel,
                                    this@ProductsListViewModel
                                )
                            )
                    } else {
                        loadCatalogListingUseCase(loadProductListingParam).delayedRetry()
                            .collect(
                                LoadPageCollector(
                                    this@ProductsListViewModel,
                                    if (::listing.isInitialized) listing else null,
                                    this@ProductsListViewModel,
                                    this@ProductsListViewModel
                                )
                            )
                    }
                }
            }
        }
    }

    // Does not touch page; every call site in this class sets page or relies on it already being
    // the wanted value. searchQuery!! holds because each caller here first checks that searchQuery
    // is not null.
    internal fun loadSearchResults() {
        isLastPage = false
        launchInVMScope {
            showLoading()
            val params =
                LoadSearchResultsUseCase.Companion.Params(
                    searchQuery!!, page, sortingString ?: sort, filters.orEmpty(),
                    filtersString, searchCategoryUrl
                )
            // Unlike moreSearchResults, this request also sends filtersString, so bundle filters
            // apply to the first search page.
            loadSearchResultsUseCase(params).delayedRetry().collect(LoadSearchResultsCollector(this@ProductsListViewModel, this@ProductsListViewModel))
        }
    }

    // Suspends inside loadPage's coroutine; page, sort, filters and filtersString are read at call
    // time.
    private suspend fun loadHistoryListing() {
        loadHistoryCompilationProductListUseCase(
            LoadHistoryCompilationProductListUseCase.Companion.Params(page, sort, filters.orEmpty(), filtersString)
        ).delayedRetry().collect(LoadHistoryListingCollector(this, this))
    }

    // Requests favorites content blocks for the current category URL; the listing is handed to the
    // collector so it can be used once the blocks arrive.
    internal fun loadContentBlocks(listing: CatalogListingDom) {
        launchInVMScope {
            showLoading()
            getContentBlocksUseCase(
                GetContentBlocksUseCase.Companion.Params(
                    ContentBlocksType.Favorites,
                    id = category?.url ?: categoryUrl
                )
            ).delayedRetry().collect(LoadContentBlocksCollector(this@ProductsListViewModel, this@ProductsListViewModel, listing))
        }
    }

    // Uses the first countdown block, despite the variable name; when there is none the delegate
    // receives null.
    internal fun showCountDownBanner(blocks: List<HomeContentDom>) {
        val lastBlock = blocks.filterIsInstance<CountdownBannerDom>().firstOrNull()
        val item = countDownBannerDelegate.map(lastBlock)
        launchInVMScope { _countDownMutableStateFlow.emit(item) }
    }

    // An empty result from checkFilters clears the stored filters for this URL instead of saving
    // an empty set. The key follows the usual URL fallback chain and is an empty string when no
    // source is known.
    internal suspend fun updateFiltersInDB(listing: CatalogListingDom) {
        val checkedFilters = checkFilters(listing)
        val saveFilter = checkedFilters.isNotEmpty()
        val categlUrl = category?.url ?: categoryUrl ?: compilationIdDeepLink ?: urlDeepLink ?: ""
        if (saveFilter) {
            saveFilterCategoryInteractor.saveCurrentFilter(categlUrl, checkedFilters)
        } else {
            saveFilterCategoryInteractor.removeCategoryFiltersBd(categlUrl)
        }
    }

    // Splits filtersString on "&" and each part on the first "=" only, e.g. "brand[]=a&sort=b=c"
    // becomes {"brand[]": "a", "sort": "b=c"}; a null string gives an empty map.
    internal fun loadBrandRecommendations(listing: CatalogListingDom) {
        // Parses "key=value&key=value" into a map
        val sorting = filtersString?.split("&")?.map {
            val (left, right) = it.split("=", limit = 2)
            left to right
        }?.toMap().orEmpty()
        // Brand comes from the category when opened from brands, otherwise from the "brand[]" filter
        val brandName = when {
            // When opened from brands with a named category, the category name is the brand;
            // otherwise the "brand[]" filter value, then the raw filter string, then an empty
            // string.
            args.fromBrands && !category?.name.isNullOrEmpty() -> category?.name ?: ""
            filters?.containsKey("brand[]") == true -> filters?.get("brand[]") ?: ""
            else -> sorting["brand[]"] ?: ""
        }
        val params = GetBrandRecommendationsContentBlocksUseCase.Companion.Params(
            ContentBlocksType.ListingBrand,
            brandName
        )
        launchInVMScope {
            getBrandRecommendationsContentBlocksUseCase(params).delayedRetry()
                .collect(BrandRecommendationsCollector<ArrayList<HomeContentDom>>(this@ProductsListViewModel, listing))
        }
    }

    // Asks for category recommendation blocks keyed by the category id as text; the listing is
    // passed to the collector along with the blocks.
    internal fun loadCategoryRecommendations(listing: CatalogListingDom) {
        val params = GetCategoryRecommendationsContentBlocksUseCase.Companion.Params(
            ContentBlocksType.ListingCategory,
            category?.id.toString()
        )
        launchInVMScope {
            getCategoryRecommendationsContentBlocksUseCase(params).delayedRetry()
                .collect(CategoryRecommendationsCollector<ArrayList<HomeContentDom>>(this@ProductsListViewModel, listing))
        }
    }

    fun onSearchProductsClick() {
        emit(ProductsListFragmentDirections.actionProductsListFragmentToSearchProductsFragment())
    }

    // Maps are compared by content, and a null filters field differs from any map, even an empty
    // one. Analytics fires only for changed, non-empty filters, with "[]" stripped from keys:
    // {"brand[]", "size[]"} gives "brand,size". Any change resets page and reloads from search,
    // compilation, or loadPage(true), in that order.
    fun filtersAndSortChosen(filters: Map<String, String>, sort: String) {
        val isFiltersChanged = this.filters != filters
        val isChanged = isFiltersChanged || this.sort != sort
        if (isFiltersChanged && filters.isNotEmpty()) {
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
        // Copy of the current filters, so the stored map is only replaced inside
        // filtersAndSortChosen.
        val newFilters = (this.filters ?: emptyMap()).toMutableMap()
        // Only the first key decides the action. With current {"color[]": "red"}: {"color[]": ""}
        // removes it, {"color[]": "blue"} replaces it, and {"size[]": "m"} is added. An empty
        // input map makes the key an empty string.
        val key = filters.keys.firstOrNull() ?: ""
        val value = filters[key]
        if (newFilters[key] != null) {
            if (value == "") {
                newFilters.remove(key)
            } else {
                if (value == null) return
                newFilters.replace(key, value)
            }
        } else {
            newFilters.putAll(filters)
        }
        // Passes the merged map on; filtersAndSortChosen reloads only if the result differs from
        // the current filters.
        filtersAndSortChosen(newFilters, sort ?: "")
    }

    // Keeps only the listing's shop codes that also appear in shops, in the listing's order:
    // listing a, b, c with shops ["c", "a"] gives "a,c". Without a shop filter in the listing it
    // returns without a reload.
    fun updateFiltersShopsChosen(shops: ArrayList<String>) {
        val shopsFilter = mutableMapOf<String, String>()
        val value = listing.availableFilters
            .filterIsInstance<NewShopCategoryFilterDom>()
            .firstOrNull()
            ?.content
            ?.shops
            ?.filter { shop -> shops.any { it == shop.code } }
            ?.joinToString(",") { it.code }
            ?: return
        // Overwrites any previous shop selection while keeping every other filter.
        shopsFilter["shops[]"] = value
        val newFilters = (filters ?: emptyMap()).toMutableMap()
        newFilters.putAll(shopsFilter)
        filtersAndSortChosen(newFilters, sort ?: "")
    }

    fun clickCountDownBanner(banner: CountDownBannerItem) {
        // An empty deep link is ignored.
        if (banner.deepLink.isNotEmpty()) sendDeeplink(banner.deepLink)
    }

    fun closeCountDownBanner() {
        // The delegate is told first, then the local banner item is hidden without waiting for a
        // callback.
        countDownBannerDelegate.closeBanner()
        emitCloseBanner()
    }

    fun sendOpenFavoritesScreenAnalyticsEvent() {
        lgAnalytics.openFavoritesScreen()
    }

    fun sendOpenListingScreenAnalyticsEvent() {
        // Here the categoryUrl arg takes precedence over the category's url, the opposite order to
        // the URL chains used for loading.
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
        // Falls back to the search query, so search results report the query in place of a URL.
        val categoryUrl = args.categoryUrl ?: args.searchQuery ?: ""
        lgAnalytics.shopFilterApplied(categoryUrl)
    }

    fun sendShowingListingScreenAnalyticsEvent(products: List<ProductLightDom>) {
        val listValue = args.itemListName
        // Nothing is sent when the screen was opened without an item list name.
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
        if (::listing.isInitialized && listing.products.isNotEmpty() &&
            (!isFavorite || !userInteractor.getFavoritesNeedUpdate())
        ) return
        // The favorites refresh flag is cleared before loading, so a later call skips the reload
        // unless something sets the flag again.
        userInteractor.setFavoritesNeedUpdate(false)
        // Order of sources: search query, an incoming listing (whose current filters seed filters
        // before loadPage), a bare URL deep link, a compilation id, then loadPage for a category.
        if (searchQuery != null) {
            launchInVMScope {
                _showSearchIconMutableFlow.emit(false)
            }
            loadSearchResults()
        } else if (incomingListing != null) {
            filters = FiltersHelper.createFiltersFromCategoryFiltersNew(incomingListing.currentFilters)
            loadPage()
        } else {
            // The URL deep-link use case is used only when no filter or sort string came with it;
            // otherwise loadPage sends the URL together with those strings.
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
        // The result goes to FavoritesCountCollector together with this view model.
        launchInVMScope {
            getFavoritesCountUseCase.invoke().delayedRetry()
                .collect(FavoritesCountCollector<CartShortDom>(this@ProductsListViewModel))
        }
    }

    private fun emitCloseBanner() {
        // The current item is read before launching, and the copy differs only in isVisible, so
        // the banner's other fields stay.
        val current = _countDownMutableStateFlow.value
        launchInVMScope {
            _countDownMutableStateFlow.emit(current.copy(isVisible = false))
        }
    }

    // compilationIdDeepLink!! holds because both callers check it first. sortingString overrides
    // sort here as in the other first-page loads.
    private fun loadListingViaCompilationIdDeepLink() {
        isLastPage = false
        launchInVMScope {
            showLoading()
            loadCompilationDeepLinkUseCase.invoke(
                LoadCompilationDeepLinkUseCase.Companion.Params(
                    compilationId = compilationIdDeepLink!!,
                    page = page,
                    sort = sortingString ?: sort,
                    filters = filters ?: emptyMap(),
                    filtersString = filtersString
                )
            ).delayedRetry().collect(LoadListingViaCompilationIdDeepLinkCollector(this@ProductsListViewModel, this@ProductsListViewModel))
        }
    }

    // Loads the next page from whichever source this list was opened for.
    fun moreProducts() {
        if (isLastPage) return
        // The page is advanced before the request, so the page after the first one is asked for
        // first.
        page++
        when {
            // Sources are checked in the same order as on the first load: search, compilation,
            // history, favorites, then the catalog.
            searchQuery != null -> moreSearchResults(page)
            compilationIdDeepLink != null -> moreProductViaCompilationIdDeeplink(page)
            args.historyListing != null -> loadMoreHistoryProducts()
            isFavorite -> moreProductsForFavorites()
            else -> launchInVMScope {
                // As in loadPage, the online-shops key is stripped from a copy before sending.
                val filtersToSend = filters?.toMutableMap()?.apply { remove("shops_online") }
                // The compilation id is left out of this chain because a non-null compilation id
                // is handled by the branch above.
                val categoryUrl = category?.url ?: categoryUrl ?: urlDeepLink ?: ""
                loadCatalogListingUseCase(
                    LoadCatalogListingUseCase.Companion.Params(
                        url = categoryUrl,
                        page = page,
                        sort = sort,
                        filters = filtersToSend ?: mapOf()
                    )
                ).delayedRetry()
                    .collect(MoreProductsCollector(this@ProductsListViewModel, this@ProductsListViewModel))
            }
        }

    }

    fun openAuthorizationFlow() {
        emit(ProductsListFragmentDirections.actionProductsListFragmentToNavAuthoFlowGraph())
    }

    // Receives the already advanced page. filtersString is not sent, which matches the state after
    // the first result, where processListingResult has set it to null.
    private fun moreSearchResults(page: Int) {
        launchInVMScope {
            loadSearchResultsUseCase(
                LoadSearchResultsUseCase.Companion.Params(
                    query = searchQuery!!,
                    page = page,
                    sort = sortingString ?: sort,
                    filters = filters ?: mapOf(),
                    categoryUrl = searchCategoryUrl
                )
            ).delayedRetry()
                .collect(MoreSearchResultsCollector(this@ProductsListViewModel, this@ProductsListViewModel))
        }
    }

    // Reads the page field that moreProducts has just advanced.
    private fun loadMoreHistoryProducts() {
        launchInVMScope {
            loadHistoryCompilationProductListUseCase(
                LoadHistoryCompilationProductListUseCase.Companion.Params(
                    page = page,
                    sort = sort,
                    filters = filters ?: mapOf(),
                    filtersString = filtersString
                )
            ).delayedRetry()
                .collect(LoadMoreHistoryProductsCollector(this@ProductsListViewModel, this@ProductsListViewModel))
        }
    }

    // Runs once from init, without delayedRetry; with no source URL the banner is never requested
    // and catalogBanner stays null.
    private fun getCatalogBanner() {
        val catalogUrl =
            category?.url ?: categoryUrl ?: compilationIdDeepLink ?: urlDeepLink ?: ""
        if (catalogUrl.isNotEmpty()) launchInVMScope {
            getCatalogBannerUseCase(catalogUrl)
                .collect(CatalogBannerCollector<CatalogBannerDom>(this@ProductsListViewModel, this@ProductsListViewModel))
        }
    }

    // Uses sort, not sortingString, so a bundle sort string only affects the first compilation
    // page.
    private fun moreProductViaCompilationIdDeeplink(page: Int) {
        launchInVMScope {
            val categoryId = compilationIdDeepLink ?: urlDeepLink ?: ""
            loadCompilationDeepLinkUseCase(
                LoadCompilationDeepLinkUseCase.Companion.Params(
                    categoryId,
                    page,
                    sort,
                    filters ?: emptyMap(),
                    filtersString
                )
            )
                .delayedRetry()
                .collect(MoreProductViaCompilationIdDeeplinkCollector(this@ProductsListViewModel, this@ProductsListViewModel))
        }
    }

    private fun moreProductsForFavorites() {
        launchInVMScope {
            // Sends only page, sort and filters; the category deep-link filter string used by
            // loadPage is not repeated here.
            loadFavoritesUseCase(LoadFavoritesUseCase.Companion.Params(page, sort, filters ?: emptyMap()))
                .delayedRetry()
                .collect(MoreProductsForFavoritesCollector(this@ProductsListViewModel, this@ProductsListViewModel))
        }
    }

    // Collects only the success case through collectSuccess and shows no loading indicator.
    private fun loadListingViaDeepLink() {
        isLastPage = false
        launchInVMScope {
            loadCatalogListingDeepLinkUseCase(urlDeepLink!!).collectSuccess {
                processListingResult(it, null)
            }
        }
    }

    // Emits on the main dispatcher so the row list can be replaced right after a local change such
    // as removing a favorite.
    internal fun updateListing(items: List<Group>) {
        launchMain {
            _productsListingMutableFlow.emit(ViewEvent.Data(items))
        }
    }

    // Applies a first-page result: the bundle strings are dropped, filters and sort come from the
    // server, and then the rows are rebuilt. With totalProducts 30 and 30 products the page equals
    // the total, so it is the last; with 60 of 100 it is not.
    internal suspend fun processListingResult(
        listing: CatalogListingDom,
        historyCompilationProduct: CatalogListingDom?
    ) {
        filtersString = null
        sortingString = null
        filters = FiltersHelper.createFiltersFromCategoryFiltersNew(listing.currentFilters)
        sort = listing.currentSorting
        this.listing = listing
        this.historyCompilationProduct = historyCompilationProduct
        val sizeItems = listing.products.size

        // Fewer than 30 products in a page, or reaching the total, marks the last page. For
        // example, a first page of 25 products is under 30, so paging stops.
        if ((listing.products.size < 30) ||
            (sizeItems == listing.totalProducts)
        ) isLastPage = true

        // Built after listing and historyCompilationProduct are stored, because processListing and
        // addSection read those fields.
        val items = processListing(listing)

        // The three emissions run in a separate coroutine, so hideLoading below can run before the
        // rows reach the StateFlow.
        launchInVMScope {
            _productsListingMutableFlow.emit(ViewEvent.Data(items))
            _productsCountMutableFlow.emit(ViewEvent.Data(listing.totalProducts))
            _areFiltersApplied.emit(checkFilters(listing).isNotEmpty())
        }

        hideLoading()
    }

    // Appends a further page to the stored listing and rebuilds every row from all products loaded
    // so far. Filters and sort are left as they are.
    internal suspend fun processListingAddItemsResult(
        listing: CatalogListingDom,
        historyCompilationProduct: CatalogListingDom?
    ) {
        this.listing.products.addAll(listing.products)
        this.historyCompilationProduct = historyCompilationProduct
        // Estimated loaded count: 30 grid rows already built plus 30 new products gives 60; with
        // totalProducts 60 this is the last page.
        val sizeItems = items.filterIsInstance<GridProductItem>().size + listing.products.size

        if ((listing.products.size < 30) ||
            (sizeItems == listing.totalProducts)
        ) isLastPage = true

        val items = processListing(this.listing)

        // Emits directly from this suspend function, so the new rows are in the StateFlow before
        // it returns, unlike processListingResult.
        _productsListingMutableFlow.run {
            emit(ViewEvent.Data(items))
            _productsCountMutableFlow.emit(ViewEvent.Data(this@ProductsListViewModel.listing.totalProducts))
            // The applied-filters flag is computed from the newly fetched page, not from the
            // merged listing.
            _areFiltersApplied.emit(checkFilters(listing).isNotEmpty())
        }
    }

    /**
     * Builds the groups shown for the favourites screen or for a catalog listing
     * and starts the related title, margin and toolbar updates.
     */
    internal fun processListing(listing: CatalogListingDom):
        List<Group> {
        val items = mutableListOf<Group>()
        // Favorites branch. Each rebuild reports every product content block to analytics and, for
        // the popular and alternatives types, sends a recommendation view event, so these fire
        // again on every re-render.
        if (isFavorite) {
            contentBlocks.forEach { content ->
                if (content is ProductContentDom) {
                    lgAnalytics.showingListingScreen(
                        content.content.productLightResponses,
                        "Favourites"
                    )
                    val method =
                        when (content.content.type) {
                            "popular" ->
                                "FAVOURITES_POPULAR"
                            "favorites_alternatives" ->
                                "FAVORITES_ALTERNATIVES"
                            else -> ""
                        }
                    if (method.isNotEmpty()) {
                        launchInVMScope {
                            sendRetailRocketEventUseCase
                                .invoke(method, "viewRecommendation")
                                .collect()
                        }
                    }
                }
            }
            // With favorites present: margin on, optional tags row, the filter and sort row, the
            // optional login prompt, then the product rows.
            if (listing.products.isNotEmpty()) {
                launchInVMScope {
                    _recyclerViewMarginFlow.postValue(true)
                }
                if (listing.tags.isNotEmpty()) {
                    items.add(
                        ProductsListingItemsFactory.createTagsItem(
                            tags = listing.tags,
                            categoryClickAction = ::onCategoryTagClicked
                        )
                    )
                }
                items.add(
                    ProductsListingItemsFactory.createFiltersAndSortItem(
                        selectedViewType = currentViewType,
                        filters =
                            createFiltersForFilterAndSort(listing),
                        hasTags = listing.tags.isNotEmpty(),
                        chosenSorting =
                            listing.availableSortings?.firstOrNull {
                                it.chosen
                            },
                        ::setCurrentViewType,
                        ::openFiltersSortFragment,
                        ::chooseNewSorting,
                        ::filterClicked,
                        ::removeFilter,
                        clearFiltersClicked = {
                            launchInVMScope { emitRemoveAllFilters() }
                        }
                    )
                )
                // The first callback hides the prompt for the whole process and asks the view to
                // refresh; the second opens the authorization flow.
                if (isNeedShowAuthForm && !userInteractor.isAuthUser()) {
                    items.add(
                        NeedLoginItem(
                            {
                                isNeedShowAuthForm = false
                                emitUpdateAdapterFlow(true)
                            },
                            {
                                emit(
                                    ProductsListFragmentDirections
                                        .actionProductsListFragmentToNavAuthoFlowGraph(),
                                )
                            }
                        )
                    )
                }
                // The pinch-tutorial count is read at build time; updateAnimationCount raises it
                // when a grid row reports its animation.
                items.addAll(
                    ProductsListingItemsFactory
                        .createProductWithFactoidsLightItems(
                            products = listing.products,
                            factoids = listing.factoids,
                            viewType = currentViewType,
                            contentBlockItemsFactory =
                                contentBlockItemsFactory,
                            onProductClick = ::onProductClick,
                            onFavoriteProductClick = ::onFavoriteProductClick,
                            onBagProductClick = ::onAddToBagClick,
                            pinchTutorialShownTimes =
                                userInteractor.getPinchTutorialShownTimes(),
                            animationShownListener = { viewType ->
                                updateAnimationCount(viewType)
                            }
                        )
                )
            } else {
                // Empty favorites: a 70 spacer and the empty-state row, whose action opens the
                // authorization flow.
                items.add(VerticalSpaceItem(70))
                items.add(
                    NoFavoriteProductItem(
                        isAuthUser = userInteractor.isAuthUser()
                    ) {
                        emit(
                            ProductsListFragmentDirections
                                .actionProductsListFragmentToNavAuthoFlowGraph()
                        )
                    }
                )
            }

            // The three cases together cover every combination except a signed-out user with no
            // favorites: signed out and non-empty passes, signed in passes whether the list is
            // empty or not.
            if ((!userInteractor.isAuthUser() &&
                    listing.products.isNotEmpty()) ||
                (userInteractor.isAuthUser() &&
                    listing.products.isNotEmpty()) ||
                (userInteractor.isAuthUser() && listing.products.isEmpty())
            ) {
                // A trailing loading row marks that more pages exist.
                if (!isLastPage) {
                    items.add(LoadingItem())
                }

                // Returns null until loadFavoriteRecommendation has stored products, so the
                // section appears only on a rebuild after that.
                if (args.historyListing == null) {
                    addFavoriteRecommendationSection()?.let { items.add(it) }
                }
            }

            // On favorites, content blocks are added only when products exist; the catalog branch
            // below adds them regardless.
            if (contentBlocks.isNotEmpty() && listing.products.isNotEmpty()) {
                items.addAll(
                    contentBlockItemsFactory.createItemsFromBlocks(
                        blocks = contentBlocks.toList(),
                        null,
                        looksListener = ::openLooks,
                        deeplinkListener = ::sendDeeplink,
                        listingListener = ::openListing,
                        productListener = ::onProductClick,
                        favoritesListener = ::onFavoriteProductClick,
                        allNewsListener = ::onNewsClick,
                        newsListener = ::newsClicked,
                        showAlertListener = { message ->
                            launchInVMScope { emitInfoAlert(message) }
                        }
                    )
                )
            }
            // Recently viewed section; addSection returns null unless there is at least one
            // history product.
            if (args.historyListing == null) {
                addSection()?.let { items.add(it) }
            }
            // Stored so processListingAddItemsResult can count the grid rows of this build.
            this.items = items
            return items
        } else {
            // Catalog and search branch: the raw products and title are emitted separately from
            // the rows.
            launchInVMScope {
                _productsMutableFlow.emit(listing.products)
            }
            launchMain { _titleMutableFlow.emit(listing.title) }

            // Search results get a search field row between two 8 spacers, and the margin is
            // turned on here.
            if (searchQuery != null) {
                launchInVMScope {
                    _recyclerViewMarginFlow.postValue(true)
                }
                items.add(VerticalSpaceItem(8))
                items.add(
                    ProductsListingItemsFactory.createSearchResultFieldItem(
                        query = searchQuery,
                        clickAction = ::onSearchFieldClick
                    )
                )
                items.add(VerticalSpaceItem(8))
            }
            // With no header image the toolbar is shown; the margin is set here only for
            // non-search lists because search already set it above.
            if (listing.thumbnail.x1.isNullOrEmpty()) {
                if (searchQuery == null) {
                    launchInVMScope {
                        _recyclerViewMarginFlow.postValue(true)
                    }
                }
                emitToolbarVisibilityUpdates(true)
            } else {
                // With a header image the margin is turned off, the toolbar hidden, and the image,
                // title and subtitle become rows at the top of the list.
                launchInVMScope {
                        _recyclerViewMarginFlow.postValue(false)
                    }
                emitToolbarVisibilityUpdates(false)
                // The !! is covered by the isNullOrEmpty check in the condition above.
                items.add(ImageItem(listing.thumbnail.x1!!))
                items.add(VerticalSpaceItem(16))
                isHeaderImage = true

                if (listing.title.isNotEmpty()) {
                    launchMain { _titleMutableFlow.emit(listing.title) }
                    items.add(TitleTypeOne(listing.title))
                }
                if (listing.subtitle.isNotEmpty()) {
                    items.add(TitleTypeThree(listing.subtitle))
                }
            }
            if (listing.tags.isNotEmpty()) {
                items.add(
                    ProductsListingItemsFactory.createTagsItem(
                        tags = listing.tags,
                        categoryClickAction = ::onCategoryTagClicked
                    )
                )
            }
            items.add(
                ProductsListingItemsFactory.createFiltersAndSortItem(
                    selectedViewType = currentViewType,
                    filters = createFiltersForFilterAndSort(listing),
                    hasTags = listing.tags.isNotEmpty(),
                    chosenSorting =
                        listing.availableSortings?.firstOrNull { it.chosen },
                    ::setCurrentViewType,
                    ::openFiltersSortFragment,
                    ::chooseNewSorting,
                    ::filterClicked,
                    ::removeFilter,
                    clearFiltersClicked = {
                        launchInVMScope { emitRemoveAllFilters() }
                    }
                )
            )
            // Added only when the banner request has filled catalogBanner before this build.
            catalogBanner?.let { catalog ->
                items.add(
                    CatalogBannerItem(
                        catalogBannerDom = catalog,
                        clickListener = { openCatalogBanner(it) }
                    )
                )
            }

            // The catalog variant also passes brand and category recommendations and a deep-link
            // listener that routes through openCatalogBanner.
            items.addAll(
                ProductsListingItemsFactory.createProductWithFactoidsLightItems(
                    products = listing.products,
                    factoids = listing.factoids,
                    viewType = currentViewType,
                    contentBlockItemsFactory = contentBlockItemsFactory,
                    onProductClick = ::onProductClick,
                    onFavoriteProductClick = ::onFavoriteProductClick,
                    onBagProductClick = ::onAddToBagClick,
                    pinchTutorialShownTimes =
                        userInteractor.getPinchTutorialShownTimes(),
                    animationShownListener = { viewType ->
                        updateAnimationCount(viewType)
                    },
                    brandRecommendations = brandRecommendations,
                    categoryRecommendations = categoryRecommendations,
                    deeplinkListener = { deeplink, _ ->
                        openCatalogBanner(deeplink)
                    }
                )
            )
            // Loading footer while more pages remain; the content blocks follow it.
            if (!isLastPage) {
                items.add(LoadingItem())
            }

            if (contentBlocks.isNotEmpty()) {
                items.addAll(
                    contentBlockItemsFactory.createItemsFromBlocks(
                        blocks = contentBlocks.toList(),
                        null,
                        looksListener = ::openLooks,
                        deeplinkListener = ::sendDeeplink,
                        listingListener = ::openListing,
                        productListener = ::onProductClick,
                        favoritesListener = ::onFavoriteProductClick,
                        allNewsListener = ::onNewsClick,
                        newsListener = ::newsClicked,
                        showAlertListener = { message ->
                            launchInVMScope { emitInfoAlert(message) }
                        }
                    )
                )
            }
            // Stored for the count made in processListingAddItemsResult.
            this.items = items
            return items
        }
    }

    private fun updateAnimationCount(viewType: ProductListingViewType) {
        // Only grid rows count towards the pinch tutorial; list rows do not change the stored
        // count.
        if (viewType == ProductListingViewType.Grid) {
            userInteractor.setPinchTutorialShownTimes(userInteractor.getPinchTutorialShownTimes() + 1)
        }
    }

    private fun openCatalogBanner(deeplink: String) {
        // Empty deep links are ignored.
        if (deeplink.isEmpty()) {
            return
        }

        val args = Bundle().apply {
            // The same key as KEY_NEED_TO_POP_TO_MAIN, set to false for deep links opened from
            // this list.
            putBoolean("need_to_pop_to_main", false)
        }

        sendDeeplink(deeplink, args)
    }

    // Removes the first key, other than the online-shops key, that contains filterId. For a range
    // filter with hypothetical keys "price_min" and "price_max", the first call removes
    // "price_min", finds "price_max" still matching and calls itself to remove it. If no key
    // matches it returns without reloading.
    fun removeFilter(filterId: String) {
        filters?.filter { entry -> entry.key != SHOPS_ONLINE_FILTER_NAME }?.filter { entry ->
            entry.key.contains(filterId)
        }?.keys?.firstOrNull()?.let { chosenFilterKey ->
            filters = filters?.filterKeys { key -> key != chosenFilterKey }
            // A range filter can still have other keys containing its id; remove those as well.
            val removeRange = listing.availableFilters.firstOrNull { filter ->
                filter.filterId == filterId
            }?.let { filter ->
                filter is RangeCategoryFilterDom && filters?.keys?.any { it.contains(filterId) }
                    ?: false
            } ?: false
            if (removeRange) {
                removeFilter(filterId)
            }
        } ?: return
        // Requests a scroll to the top before the reload starts.
        launchInVMScope {
            _scrollUpFlow.emit(true)
        }
        page = 1
        // Search lists reload search results; any other source goes through loadPage.
        if (searchQuery.isNullOrEmpty()) {
            loadPage()
        } else {
            loadSearchResults()
        }
    }

    fun removeAllFilters() {
        // Null filters differ from any later map, so the next filtersAndSortChosen always counts
        // as a change.
        filters = null
        page = 1
        if (searchQuery.isNullOrEmpty()) {
            // Called without resetFilters, so the catalog request still carries filtersString,
            // which is null after the first result.
            loadPage()
        } else {
            loadSearchResults()
        }
    }

    // Requires the listing. A filter id that the listing does not offer does nothing.
    fun filterClicked(filterId: String) {
        val filter: CategoryFilterDom? = listing.availableFilters.firstOrNull { filter ->
            filterId == filter.filterId
        }


        if (filter is RangeCategoryFilterDom) {
            // The range sheet opens with the chosen bounds from the current filters, or with null
            // content when this range is not applied.
            val contentResultFromCurrentFilters =
                listing.currentFilters.firstOrNull { it.filterId == filter.filterId } as? RangeCategoryFilterDom
            val contentToUse = contentResultFromCurrentFilters?.content
            launchInVMScope {
                _showRangeFilterFlow.emit(Pair(filter, contentToUse))
            }
        } else if (filter is NewShopCategoryFilterDom) {
            // Shops open a dedicated screen with every shop code and the currently checked codes.
            createNewFilterCategoryFilterDom(filter)?.let { chosenFilter ->
                emit(
                    ProductsListFragmentDirections.actionFiltersSortFragmentToFilterShopsFragment(
                        chosenFilter,
                        true,
                        filter.content.shops.map { it.code }.toTypedArray(),
                        filter.content.shops.filter { it.checked }.map { it.code }.toTypedArray()
                    ))
            }
        } else if (filter != null) {
            // Every other supported type opens the generic list screen; unsupported types convert
            // to null and open nothing.
            createNewFilterCategoryFilterDom(filter)?.let { chosenFilter ->
                emit(
                    ProductsListFragmentDirections.actionProductsListFragmentToNewFilterListFragment(
                        chosenFilter
                    )
                )
            }
        }
    }

    fun rangeFilterApplied(rangeCategoryFilterDom: RangeCategoryFilterDom) {
        // The listing is changed only when the chosen bounds differ from the full range; choosing
        // the whole range leaves it untouched.
        if (rangeCategoryFilterDom.content.min != rangeCategoryFilterDom.content.chosenMin
            || rangeCategoryFilterDom.content.max != rangeCategoryFilterDom.content.chosenMax
        ) {

            listing.addRangeFilterParam(rangeCategoryFilterDom)

        }
        // Filters are rebuilt from the listing's current filters, and filtersAndSortChosen reloads
        // only if the result differs from the stored map.
        val filters = FiltersHelper.createFiltersFromCategoryFiltersNew(listing.currentFilters)
        filtersAndSortChosen(filters, sort ?: "")
    }

    // Turns each supported filter type into the common list model used by the filter screens.
    // Range filters and any other type give null.
    private fun createNewFilterCategoryFilterDom(chosenFilter: CategoryFilterDom): NewFilterCategoryFilterDom? {
        return when (chosenFilter) {
            is MultipleChoiceCategoryFilterDom -> {
                NewFilterCategoryFilterDom(
                    id = chosenFilter.id,
                    title = chosenFilter.title,
                    content = chosenFilter.content.map {
                        NewFilterContentItemDom(
                            id = it.id,
                            title = it.title,
                            checked = it.checked,
                            count = it.count,
                            disable = it.disable
                        )
                    }.toMutableList()
                )
            }
            is SizeCategoryFilterDom -> {
                // Size options take the first size value as their title, or an empty string when
                // there is none.
                NewFilterCategoryFilterDom(
                    id = chosenFilter.id,
                    title = chosenFilter.title,
                    content = chosenFilter.content.map {
                        NewFilterContentItemDom(
                            id = it.id,
                            title = it.sizeValues.firstOrNull()?.value ?: "",
                            checked = it.checked,
                            count = it.count,
                            disable = it.disable
                        )
                    }.toMutableList()
                )
            }
            is BrandCategoryFilterDom -> {
                // Null brand ids and names become empty strings.
                NewFilterCategoryFilterDom(
                    id = chosenFilter.id,
                    title = chosenFilter.title,
                    content = chosenFilter.content.map {
                        NewFilterContentItemDom(
                            id = it.id ?: "",
                            title = it.name ?: "",
                            checked = it.checked,
                            count = it.count,
                            disable = it.disable
                        )
                    }.toMutableList()
                )
            }
            is NewShopCategoryFilterDom -> {
                NewFilterCategoryFilterDom(
                    id = chosenFilter.id,
                    title = chosenFilter.title,
                    // Shops are always shown as checked, without a count
                    content = (chosenFilter.content?.shops?.map {
                        NewFilterContentItemDom(
                            id = it.code,
                            title = it.title,
                            checked = true,
                            count = -1,
                            disable = false
                        )
                    }?.toMutableList() ?: mutableListOf())
                )
            }
            is ColorCategoryFilterDom -> {
                // Colour options also carry hex and drawBorder for the swatch.
                NewFilterCategoryFilterDom(
                    id = chosenFilter.id,
                    title = chosenFilter.title,
                    content = chosenFilter.content.map {
                        NewFilterContentItemDom(
                            id = it.id,
                            title = it.title,
                            checked = it.checked,
                            hex = it.hex,
                            drawBorder = it.drawBorder,
                            count = it.count,
                            disable = it.disable
                        )
                    }.toMutableList()
                )
            }
            else -> {
                null
            }
        }
    }

    // Builds the recently viewed block from historyCompilationProduct and appends a see-all row,
    // which opens the full history list.
    private fun addSection(): Section? {
        val productList = historyCompilationProduct?.products?.map { product ->
            val id = product.id.toInt()
            GridRelatedProductItem(
                product,
                onProductClick = {
                    emit(
                        ProductsListFragmentDirections.actionProductsListFragmentToProductDetailsFragment(
                            id.toString()
                        )
                    )
                },
                onFavoriteProductClick = { item -> onFavoriteProductClick(item) }
            )
        }?.plus(
            SimilarSeeAllItem("Смотреть все недавние товары") { onViewAllClicked() }
        )
        // Only show the section if there is at least one product besides the "see all" item
        if ((productList?.size ?: 0) > 1) {
            @Suppress("UNCHECKED_CAST")
            val productPopular = PopularProductsItem(
                productList as MutableList<GridRelatedProductItem>,
                { onProductClick(it) }
            )
            return Section(
                SearchSectionHeaderItem(
                    R.string.recently_viewed_title,
                    true,
                    onViewAllClicked = { onViewAllClicked() }
                ),
                listOf(productPopular)
            )
        }
        return null
    }

    // Reopens this screen with the history listing in its args, so the new instance takes the
    // history branch of loadPage.
    internal fun onViewAllClicked() {
        val title = getString(R.string.recently_viewed_item)
        emit(
            ProductsListFragmentDirections.actionProductsListFragmentSelf(
                category = CategoryDom.named(getString(R.string.recently_viewed_item)),
                historyListing = historyCompilationProduct,
                title = title
            )
        )
    }

    // Uses the ids of the products loaded so far; results go to
    // LoadFavoriteRecommendationCollector.
    internal fun loadFavoriteRecommendation() {
        val params = GetContentBlocksProductIdsUseCase.Companion.Params(
            ContentBlocksType.Favorites,
            listing.products.map { it.id.toString() }
        )
        launchInVMScope {
            // favoriteRecommendationsProducts is set asynchronously, so
            // addFavoriteRecommendationSection() returns null until a success result has arrived.
            getContentBlocksProductIdsUseCase(params)
                .delayedRetry()
                .collect(LoadFavoriteRecommendationCollector(this@ProductsListViewModel, this@ProductsListViewModel))
        }
    }

    // Same layout as addSection, but built from favoriteRecommendationsProducts; its header's
    // see-all action opens the history list, not the recommendations.
    private fun addFavoriteRecommendationSection(): Section? {
        val productList = favoriteRecommendationsProducts?.map { product ->
            val id = product.id.toInt()
            GridRelatedProductItem(
                product,
                onProductClick = {
                    emit(
                        ProductsListFragmentDirections.actionProductsListFragmentToProductDetailsFragment(
                            id.toString()
                        )
                    )
                },
                onFavoriteProductClick = { item -> onFavoriteProductClick(item) }
            )
        }?.plus(
            SimilarSeeAllItem("Смотреть все")
        )
        // Only show the section if there is at least one product besides the "see all" item
        if ((productList?.size ?: 0) > 1) {
            @Suppress("UNCHECKED_CAST")
            val productPopular = PopularProductsItem(
                productList as MutableList<GridRelatedProductItem>,
                { onProductClick(it) }
            )
            return Section(
                SearchSectionHeaderItem(
                    "Сопутствующие товары",
                    true,
                    onViewAllClicked = {
                        val title = getString(R.string.recently_viewed_item)
                        emit(
                            ProductsListFragmentDirections.actionProductsListFragmentSelf(
                                category = CategoryDom.named(getString(R.string.recently_viewed_item)),
                                historyListing = historyCompilationProduct,
                                title = title
                            )
                        )
                    }
                ),
                listOf(productPopular)
            )
        }
        return null
    }

    // Loads the full product, which carries its sizes; the result goes to AddToBagCollector.
    fun onAddToBagClick(item: ProductLightDom) {
        launchInVMScope {
            showLoading()
            // AddToBagCollector keeps the product's sizes in the shared sizes, which addSize reads
            // when a size is picked.
            loadProductUseCase(item.id.toString()).delayedRetry()
                .collect(AddToBagCollector(this@ProductsListViewModel, this@ProductsListViewModel, item))
        }
    }

    // Opens size selection with the product id as an Int and its name, or an empty string when the
    // name is null.
    fun openSizeScreen(item: ProductLightDom, sizes: List<ProductSizeDom>) {
        emit(
            ProductsListFragmentDirections.actionProductsListFragmentToSizeSelectInProductDetailFragment(
                ProductSizeArgsDom(
                    id = item.id.toInt(),
                    name = item.name ?: "",
                    sizeValues = sizes
                )
            )
        )


    }


    // Without a height, the size with this id is looked up in the shared sizes and marked checked;
    // if it has heights the height screen opens, otherwise it goes to the cart with no height.
    // With a height it goes straight to the cart.
    fun addSize(idSize: String, idHeight: Int?) {
        if (idHeight == null) {
            sizes.forEach { sizeProduct ->
                if (sizeProduct.id == idSize) {
                    sizeProduct.checked = true
                    if (sizeProduct.heightValues.isNotEmpty())
                        emit(
                            ProductsListFragmentDirections.actionProductsListFragmentToHeightProductFragment(
                                size = ProductHeightArgsDom(
                                    id = sizeProduct.id,
                                    heightValues = sizeProduct.heightValues
                                )
                            )
                        )
                    else addItemToCart(idHeight, idSize)
                }
            }
        } else {
            addItemToCart(idHeight, idSize)
        }
    }


    fun addItemToCart(idHeight: Int?, idSize: String) {
        // Runs on Dispatchers.IO; idSize has to parse as an Int for the request to be built.
        viewModelScope.launch(Dispatchers.IO) {

            showLoading()
            // Size "12" with height 3 gives {"size_id": 12, "height_id": 3}; without a height only
            // size_id is sent.
            val map: Map<String, Int> = if (idHeight == null)
                mapOf(
                    Pair("size_id", idSize.toInt()),
                )
            else
                mapOf(
                    Pair("size_id", idSize.toInt()),
                    Pair("height_id", idHeight)
                )
            addToCartUseCase(
                map
            ).delayedRetry()
                .collect(AddItemToCartResultCollector(this@ProductsListViewModel, this@ProductsListViewModel, idSize))

        }
    }

    fun openFiltersSortFragment() {
        // Writes the current view type into the listing before passing it, so the filter screen
        // sees the grid or list choice.
        launchInVMScope {
            listing.also {
                it.viewType = currentViewType
                emit(
                    ProductsListFragmentDirections.actionProductsListFragmentToFiltersSortFragment(
                        it,
                        category?.url ?: categoryUrl ?: compilationIdDeepLink
                        ?: urlDeepLink ?: "",
                        searchQuery = searchQuery ?: "",
                        args.isFavorite,
                        isHistoryListing = args.historyListing != null
                    )
                )
            }
        }
    }


    fun chooseNewSorting() {
        // Posts rather than sets, so it can be called off the main thread; the items come from the
        // current listing.
        _chooseSortingMutableLiveData.postValue(getSortingItems())
    }

    fun sortItemChosen(sort: String) {
        // Unlike filtersAndSortChosen there is no comparison, so choosing the same sort still
        // reloads. Compilation lists also go through loadPage here.
        this.sort = sort
        this.page = 1
        if (searchQuery.isNullOrEmpty()) {
            loadPage()
        } else {
            loadSearchResults()
        }
    }

    fun getSortingItems() =
        listing.availableSortings?.map { SortBottomSheetItem(it) } ?: emptyList()

    fun getFiltersForFilterAndSort() : List<AppliedFilterDom> {
        // Checks isInitialized so the filter row can ask for chips before the first result.
        return if (this::listing.isInitialized) {
            FiltersHelper.mapFiltersForAppliedFiltersNewItem(createFiltersForFilterAndSort(listing))
                .toMutableList()

        } else mutableListOf()
    }

    fun tagsAreEmpty(): Boolean {
        // Unlike the neighbouring getters, this one does not check that the listing is set.
        return listing.tags.isEmpty()
    }

    fun getChosenSorting(): CategorySortingDom? {
        return if (this::listing.isInitialized)
            listing.availableSortings?.find { it.chosen } else null
    }

    fun applyViewType(viewType: ProductListingViewType) {
        // The view type is stored first, then processListingResult rebuilds every loaded product
        // with it. This also re-derives filters, sort and the last-page flag from the stored
        // listing: 60 products loaded of 100 is neither under 30 nor equal to the total, so more
        // pages stay available.
        setCurrentViewType(viewType)

        launchMain {
            processListingResult(listing, historyCompilationProduct)
        }


    }

    fun onCategoryTagClicked(category: CategoryDom) {
        // On favorites the subtitle gets a fixed prefix before the category name; elsewhere it is
        // just the name.
        val subtitle =
            if (isFavorite) "Избранное ${category.name}"
            else category.name
        emit(
            ProductsListFragmentDirections.actionProductsListFragmentSelf(
                category = category,
                isFavorite = isFavorite,
                toCategoryFromTag = true,
                title = subtitle,
                itemListName = "Category"
            )
        )
    }

    fun onSearchFieldClick() {
        // Leaves the list through a pop event, returning to the screen behind it.
        NavigationEvent.NeedPopEvent.emit()
    }

    // Opens the looks graph with the tapped look.
    fun openLooks(lookItemDom: LookItemDom) {
        emit(
            ProductsListFragmentDirections.actionProductsListFragmentToNavLooksGraph(
                look = lookItemDom
            )
        )
    }

    fun openListing(name: String) {
        // Opens this screen again for a category built from the name alone.
        val category = CategoryDom.named(name)
        emit(
            ProductsListFragmentDirections.actionProductsListFragmentSelf(
                category = category,
                itemListName = "Category"
            )
        )
    }

    fun onProductClick(item: ProductLightDom) {
        // Sends a recommendation tap event for each popular or alternatives content block present,
        // whether or not the tapped product came from that block.
        contentBlocks.forEach {
            (it as? ProductContentDom)?.let { content ->
                when (content.content.type) {
                    "favorites_alternatives" -> "FAVORITES_ALTERNATIVES"
                    "popular" -> "FAVOURITES_POPULAR"
                    else -> ""
                }.let { rrEvent ->
                    if (rrEvent.isNotEmpty()) {
                        launchInVMScope {
                            sendRetailRocketEventUseCase.invoke(Pair(rrEvent, item.id), "tapRecommendation").collect()
                        }
                    }
                }
            }
        }
        // Analytics runs for any product outside favorites, and on favorites only for products
        // still marked as favorites. The position is one-based from the loaded products: index 4
        // gives 5, and a product not in the listing gives 0.
        if (isFavorite && item.inFavorites || !isFavorite) {
            val itemListBrand = if (isFavorite) "Favourites" else args.itemListName?.takeIf { it.isNotEmpty() }
            itemListBrand?.let {
                lgAnalytics.onProductClicked(item, itemListBrand, listing.products.indexOf(item) + 1)
            }
        }
        emit(ProductsListFragmentDirections.actionProductsListFragmentToProductDetailsFragment(item.id.toString()))
    }

    fun onFavoriteProductClick(item: BaseProductsLightItem) {
        // The flag is flipped first, so every check below sees the new state.
        item.product.inFavorites = !item.product.inFavorites
        // True on favorites when the product is being favorited again while filters are applied;
        // then the local list is left alone and only the toggle below runs.
        val needRemove = isFavorite && item.product.inFavorites
                && filters?.isNotEmpty() == true
        if (!needRemove) {
            val inList = listing.products.find { item.product.id == it.id }
            if (isFavorite) {
                // An un-favorited product is removed from the listing and the rows rebuilt; a
                // re-favorited one missing from the listing is added back.
                if (!item.product.inFavorites) {
                    listing.products.remove(inList)
                    updateListing(processListing(listing))
                } else if (inList == null) {
                    item.product.inFavorites = true
                    listing.products.add(item.product)
                    updateListing(processListing(listing))
                }
            }
            // Rebinds the tapped row so its heart reflects the new flag.
            item.bindHolder()
        }
        // True on favorites for a grid or list row when fewer than 30 products are loaded while
        // the stored favorites count is over 30.
        val isFirstFavorite = isFavorite
                && (item is GridProductItem || item is ListProductItem)
                && listing.products.size < 30 && userInteractor.getFavoritesCount() > 30
        // The server-side toggle runs after the local update, so the list changes before the
        // request finishes.
        launchInVMScope {
            toggleFavoriteProduct(needRemove, isFirstFavorite, item)
        }
    }

    //region ------------------ [News] ------------------
    fun onNewsClick() {
        // Opens the news graph without an id.
        emit(
            ProductsListFragmentDirections.actionProductsListFragmentToNavNewsGraph()
        )
    }

    fun newsClicked(id: String) {
        // Opens the news graph at the news item with this id.
        emit(
            ProductsListFragmentDirections.actionProductsListFragmentToNavNewsGraph(id)
        )
    }
    //endregion

    fun emitParseError(errorText: String) {
        // Emits to a SharedFlow without replay, so the error is shown only if the view is
        // collecting at that moment.
        launchInVMScope {
            _parseErrorFlow.emit(ViewEvent.Data(errorText))
        }
    }

    fun setCurrentViewType(type: ProductListingViewType) {
        // Sets LiveData.value directly, so this must be called on the main thread; applyViewType
        // also rebuilds the rows.
        currentViewType = type
        _updateCurrentViewType.value = type
    }
    fun clearAddToCart() {
        viewModelScope.launch(Dispatchers.IO) {
            // Posts the same empty pair used as the initial value.
            _addToCartFlow.postValue(ViewEvent.Data(Pair("", false)))
        }
    }

    fun sendRetailRocketEvent() {
        // Sent only for a category from the navigation args with a non-zero id; a bundle category
        // is not considered.
        if (args.category != null && !(args.category?.id == 0L)) {
            launchInVMScope {
                sendRetailRocketEventUseCase.invoke(args.category?.id ?: 0L, "viewCatalog").collect()
            }
        }
    }
}
