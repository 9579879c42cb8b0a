package com.pelsavia.app.viewmodel.products

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelsavia.analytics.AFAnalytics
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase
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
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.content.RangeContentDom
import com.pelsavia.app.models.home.CatalogBannerDom
import com.pelsavia.app.models.home.content.BrandRecommendationsContentDom
import com.pelsavia.app.models.home.content.HitsCategoryContentDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductListingViewType
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.utils.SingleLiveEvent
import com.pelsavia.app.utils.delegate.CountDownBannerDelegate
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory
import com.pelsavia.app.view.filters_sort.items.SortBottomSheetItem
import com.pelsavia.app.view.products.list.ProductsListFragmentArgs
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * args and bundle are supplied by the caller through the assisted factory. Dagger provides every
 * other dependency.
 */
class ProductsListViewModel @AssistedInject constructor(
    @Assisted private val args: ProductsListFragmentArgs,
    @Assisted private val bundle: Bundle,
    private val loadCatalogListingUseCase: LoadCatalogListingUseCase,
    private val loadCatalogListingDeepLinkUseCase: LoadCatalogListingDeepLinkUseCase,
    private val loadSearchResultsUseCase: LoadSearchResultsUseCase,
    private val changeUserFavoriteProductUseCase: ChangeUserFavoriteProductUseCase,
    private val loadFavoritesUseCase: LoadFavoritesUseCase,
    private val addToCartUseCase: AddToCartUseCase,
    private val loadProductUseCase: LoadProductUseCase,
    private val sendRetailRocketEventUseCase: SendRetailRocketEventUseCase,
    private val userInteractor: UserInteractor,
    private val loadHistoryCompilationProductListUseCase: LoadHistoryCompilationProductListUseCase,
    private val loadCompilationDeepLinkUseCase: LoadCompilationDeepLinkUseCase,
    private val getContentBlocksUseCase: GetContentBlocksUseCase,
    private val getContentBlocksProductIdsUseCase: GetContentBlocksProductIdsUseCase,
    private val getCatalogBannerUseCase: GetCatalogBannerUseCase,
    private val countDownBannerDelegate: CountDownBannerDelegate,
    private val saveFilterCategoryInteractor: SaveFilterCategoryInteractor,
    private val getFavoritesCountUseCase: GetFavoritesCountUseCase,
    private val navBarInteractor: BottomNavBarInteractor,
    private val getBrandRecommendationsContentBlocksUseCase: GetBrandRecommendationsContentBlocksUseCase,
    private val getCategoryRecommendationsContentBlocksUseCase: GetCategoryRecommendationsContentBlocksUseCase,
    private val contentBlockItemsFactory: ContentBlockItemsFactory,
    private val lgAnalytics: LgAnalytics,
    private val afAnalytics: AFAnalytics
) : BaseViewModel() {

    companion object {
        private const val TWO_SPANS_GRID = 2
        /**
         * Lives in the companion object, so the value is shared by every instance and survives
         * this ViewModel being recreated for as long as the process runs.
         */
        private var isNeedShowAuthForm = true
        const val KEY_NEED_TO_POP_TO_MAIN = "need_to_pop_to_main"
        const val KEY_PRODUCT_GENDER = "product_gender"
        const val SHOPS_FILTER_ID = "shops[]"
        const val BRAND_FILTER_ID = "brand[]"
        const val MAX_PINCH_TUTORIAL_NUMBER = 5
        /**
         * Same value as TWO_SPANS_GRID, but this one is public.
         */
        const val DEFAULT_SPAN_COUNT = 2
        const val IS_GO_TO_FAVORITE_FRAGMENT = "isGoToFavoriteFragment"
        /**
         * Also static, so the sizes list is shared across all listing screens.
         */
        private var sizes = listOf<ProductSizeDom>()
    }

    // Reading any lateinit property here before it is assigned throws
    // UninitializedPropertyAccessException.
    private lateinit var categoryRecommendations: List<HitsCategoryContentDom>
    private lateinit var brandRecommendations: List<BrandRecommendationsContentDom>
    // Navigation args win. The bundle key "category" is only a fallback, and the result is null
    // when both are missing.
    private val category: CategoryDom? = args.category ?: bundle.getParcelable<CategoryDom>("category")
    private val isFavorite: Boolean = args.isFavorite
    private var categoryUrl: String? = args.categoryUrl
    // Bundle.getString returns null for an absent key, so these deep-link, filter and sorting
    // values may all be null.
    private var urlDeepLink: String? = bundle.getString("url_deep_link")
    private var filtersString = bundle.getString("filters_string")
    private var sortingString = bundle.getString("sorting_string")
    private var searchCategoryUrl: String? = bundle.getString("search_category_uri")
    // Same order as category: args.deeplink first, then the bundle's "compilation_deep_link".
    private var compilationIdDeepLink = args.deeplink ?: bundle.getString("compilation_deep_link")
    private val incomingListing = args.listing
    private val searchQuery = args.searchQuery ?: bundle.getString("search_query")
    // Null when no filters were passed in the args.
    private var filters = args.filters?.filters

    // Sort key used until another sorting is chosen.
    private var sort: String = "id-desc"
    var isToolbarVisible: Boolean = false
    var isHeaderImage: Boolean = false
    private var isLastPage: Boolean = false
    private val contentBlocks: List<HomeContentDom> = mutableListOf()
    private var listing: CatalogListingDom? = null
    private var historyCompilationProduct: CatalogListingDom? = null
    private var fromBrand: Boolean = false
    private lateinit var catalogBanner: CatalogBannerDom
    private lateinit var favoriteRecommendationsProducts: List<ProductLightDom>
    // The listing starts in grid layout, and the LiveData below is seeded with this same value.
    private var currentViewType = ProductListingViewType.Grid
    private val _updateCurrentViewType = MutableLiveData(currentViewType)
    val updateCurrentViewType: LiveData<ProductListingViewType> get() = _updateCurrentViewType
    // Starts with an empty list, so a new collector always gets a value at once. As a StateFlow,
    // it skips a new value equal to the current one.
    private val _productsListingMutableFlow = MutableStateFlow<ViewEvent.Data<List<Group>>>(ViewEvent.Data(listOf()))
    val productsListFlow: StateFlow<ViewEvent.Data<List<Group>>> get() = _productsListingMutableFlow
    // There is no replay, so values emitted while no collector is active are lost.
    private val _productsMutableFlow = MutableSharedFlow<List<ProductLightDom>>()
    val productsFlow: SharedFlow<List<ProductLightDom>> get() = _productsMutableFlow
    private val _productsCountMutableFlow = MutableStateFlow<ViewEvent.Data<Int>>(ViewEvent.Data(0))
    val productsCountFlow: Flow<ViewEvent.Data<Int>> get() = _productsCountMutableFlow
    private val _titleMutableFlow = MutableStateFlow<String?>(null)
    val titleFlow: Flow<String?> get() = _titleMutableFlow
    private val _showSearchIconMutableFlow = MutableStateFlow<Boolean>(true)
    val showSearchIconFlow: Flow<Boolean> get() = _showSearchIconMutableFlow
    private val _tempFilterAndSortIsVisibleFlow = MutableStateFlow<ViewEvent.Data<Boolean>>(ViewEvent.Data(false))
    val tempFilterAndSortIsVisibleFlow: Flow<ViewEvent.Data<Boolean>> get() = _tempFilterAndSortIsVisibleFlow
    // Copies isToolbarVisible once, at construction, when it is false. Later assignments to
    // isToolbarVisible do not update this LiveData.
    private val _productIsToolbarVisibleFlow = MutableLiveData(isToolbarVisible)
    val productIsToolbarVisibleFlow: LiveData<Boolean> get() = _productIsToolbarVisibleFlow
    private val _recyclerViewMarginFlow = MutableLiveData<Boolean>()
    val recyclerViewMarginFlow: LiveData<Boolean> get() = _recyclerViewMarginFlow
    private val _removeAllFiltersFlow = MutableSharedFlow<Boolean>()
    val removeAllFiltersFlow: Flow<Boolean> get() = _removeAllFiltersFlow
    private val _scrollUpFlow = MutableSharedFlow<Boolean>()
    val scrollUpFlow: Flow<Boolean> get() = _scrollUpFlow
    private val _showRangeFilterFlow = MutableSharedFlow<Pair<RangeCategoryFilterDom, RangeContentDom>>()
    private val _areFiltersApplied = MutableStateFlow(false)
    private val _countDownMutableStateFlow = MutableStateFlow(CountDownBannerDelegate.hiddenBanner())
    private val _chooseSortingMutableLiveData = SingleLiveEvent<List<SortBottomSheetItem>>()
    val chooseSortingLiveData = _chooseSortingMutableLiveData as LiveData<List<SortBottomSheetItem>>
    private var items: List<Group> = mutableListOf()
    // Paging starts at 1, not 0.
    private var page = 1
    private val _parseErrorFlow = MutableSharedFlow<ViewEvent.Data<String>>()
    private val _deleteNeedLoginFlow = MutableLiveData<ViewEvent.Data<Boolean>>(ViewEvent.Data(false))
    private val _addToCartFlow = MutableLiveData<ViewEvent.Data<Pair<String, Boolean>>>(ViewEvent.Data(Pair("", false)))
    // Kept as one lambda instance in a field, so every use refers to the same object.
    private val closeBannerCallback = { emitCloseBanner() }

    // Declared after every property, so all initializers above have run by now, including
    // closeBannerCallback. If this block moves above those declarations, it would see them
    // uninitialized. The callback is registered before the banner and initial data are requested.
    init {
        countDownBannerDelegate.addCloseBannerCallback(closeBannerCallback)
        getCatalogBanner()
        createInitData()
    }

}
