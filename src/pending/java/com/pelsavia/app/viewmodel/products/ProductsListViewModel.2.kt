package com.pelsavia.app.viewmodel.products

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.pelsavia.app.custom.countdownbanner.CountDownBannerItem
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadFavoritesUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.content.RangeContentDom
import com.pelsavia.app.models.home.content.BrandRecommendationsContentDom
import com.pelsavia.app.models.home.content.HitsCategoryContentDom
import com.pelsavia.app.utils.delegate.CountDownBannerDelegate
import com.pelsavia.app.view.filters_sort.items.SortBottomSheetItem
import com.pelsavia.app.view.products.list.ProductsListFragmentArgs
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ProductsListViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val loadCatalogListingUseCase: LoadCatalogListingUseCase,
    private val loadFavoritesUseCase: LoadFavoritesUseCase,
    private val countDownBannerDelegate: CountDownBannerDelegate
) : BaseViewModel(application) {
    private val args: ProductsListFragmentArgs = ProductsListFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val isFavorite: Boolean = args.isFavorite
    private val category: CategoryDom? = args.category
    private var categoryUrl: String? = null
    private var compilationIdDeepLink: String? = null
    private var urlDeepLink: String? = null
    var filters: Map<String, String>? = null
    var filtersString: String? = null
    private var sort: String? = null
    private var sortingString: String? = null
    private var page = 0
    private var isLastPage = false
    private lateinit var listing: CatalogListingDom
    var isToolbarVisible = false

    var fromBrand = false
    var brandRecommendations: List<BrandRecommendationsContentDom>? = null
    var categoryRecommendations: List<HitsCategoryContentDom>? = null

    private val _productIsToolbarVisibleFlow = MutableLiveData<Boolean>()

    private val _countDownMutableStateFlow = MutableStateFlow<CountDownBannerItem?>(null)
    val countDownBannerFlow: Flow<CountDownBannerItem?>
        get() = _countDownMutableStateFlow

    private val _showRangeFilterFlow = MutableSharedFlow<Pair<RangeCategoryFilterDom, RangeContentDom>>()
    val showRangeFilterFlow: Flow<Pair<RangeCategoryFilterDom, RangeContentDom>>
        get() = _showRangeFilterFlow

    val chooseSortingLiveData: LiveData<List<SortBottomSheetItem>> = MutableLiveData()

    val _areFiltersApplied = MutableStateFlow(false)
    val areFiltersApplied: Flow<Boolean>
        get() = _areFiltersApplied

    private val _parseErrorFlow = MutableSharedFlow<ViewEvent.Data<String>>()
    val showErrorFlow: Flow<ViewEvent.Data<String>>
        get() = _parseErrorFlow

    private val _deleteNeedLoginFlow = MutableLiveData<ViewEvent.Data<Boolean>>()
    val deleteNeedLoginFlow: MutableLiveData<ViewEvent.Data<Boolean>>
        get() = _deleteNeedLoginFlow

    val _addToCartFlow = MutableLiveData<ViewEvent.Data<Pair<String, Boolean>>>()
    val addToCartFlow: LiveData<ViewEvent.Data<Pair<String, Boolean>>>
        get() = _addToCartFlow

    /**
     * Kept as one instance so onCleared can unregister the same callback it registered.
     */
    private val closeBannerCallback: () -> Unit = { _countDownMutableStateFlow.value = null }

    fun setListing(catalogListingDom: CatalogListingDom) {
        this@ProductsListViewModel.listing = catalogListingDom
    }

    private fun emitUpdateAdapterFlow(isUpdateAdapter: Boolean) {
        launchInVMScope {
            // postValue is used because this may run off the main thread.
            _deleteNeedLoginFlow.postValue(ViewEvent.Data(isUpdateAdapter))
        }
    }

    private fun emitToolbarVisibilityUpdates(animate: Boolean = true) {
        // Direct value assignment on LiveData must happen on the main thread.
        launchMain {
            isToolbarVisible = animate
            _productIsToolbarVisibleFlow.value = isToolbarVisible
        }
    }

    override fun onCleared() {
        // Unregistered before the base cleanup so the delegate no longer holds this view model.
        countDownBannerDelegate.removeCloseBannerCallback(closeBannerCallback)
        super.onCleared()
    }

    fun loadPage(fromFilters: Boolean = false, resetFilters: Boolean = false) {
        // Every load starts again from the first page and clears the last-page flag, so earlier
        // paging state never carries over.
        page = 1
        isLastPage = false

        launchInVMScope {
            val selectedHistoryItem = args.historyListing
            // A listing opened from history is shown as saved without a request; only a filter
            // change reloads it.
            if (selectedHistoryItem != null) {
                if (fromFilters) {
                    showLoading()
                    loadHistoryListing()
                } else {
                    listing = selectedHistoryItem
                }
                // Reads the listing field, not the history item, so after a filter reload it shows
                // whatever the field holds at that point.
                processListingResult(listing, null)
            } else {
                if (isFavorite) {
                    showLoading()
                    loadFavoritesUseCase(
                        LoadFavoritesUseCase.Companion.Params(
                            page = page,
                            sort = sort,
                            filters = filters ?: emptyMap(),
                            deeplink = if (fromFilters) null else category?.deeplink?.substringAfter(
                                "?filters="
                            )
                        )
                    ).delayedRetry().collectSuccess { favoritesListing ->
                        processListingResult(favoritesListing, null)
                    }
                } else if (category?.url.isNullOrEmpty() && categoryUrl.isNullOrEmpty() && compilationIdDeepLink.isNullOrEmpty() && urlDeepLink.isNullOrEmpty()
                ) {
                    //not load catalog
                } else {
                    showLoading()
                    // The online-shops filter is never sent with the catalog request
                    val fixedFilters =
                        filters?.toMutableMap()?.apply { remove("shops_online") }

                    // Order is category url, then categoryUrl, compilationIdDeepLink, urlDeepLink.
                    // Elvis skips only nulls, so an empty but non-null category url still wins
                    // over a later non-empty one.
                    val categoryUrlOrDeeplink = category?.url ?: categoryUrl ?: compilationIdDeepLink ?: urlDeepLink ?: ""

                    // An explicit sorting string overrides the sort key.
                    val sorting = sortingString ?: sort

                    val loadProductListingParam: LoadCatalogListingUseCase.Companion.Params

                    // Resetting drops both the filter map and the deeplink filter string; only
                    // url, page and sort are sent.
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
                            filtersArgs = fixedFilters ?: emptyMap(),
                            filtersArgsDeeplink = filtersString
                        )
                    }

                    // Plain substring test on the deeplink filter string, recomputed on every
                    // load.
                    fromBrand = filtersString?.contains("brand") == true

                    // True only for exactly one brand: "12" gives one part, "12,34" gives two. A
                    // missing key yields null, which is not 1. An empty value splits into one
                    // empty part and counts as one.
                    val selectedBrands = filters?.get("brand[]")?.let { it.split(",") }?.size == 1

                    if (fromBrand || selectedBrands) {
                        loadCatalogListingUseCase(loadProductListingParam).delayedRetry()
                            .collectSuccessOrErrorForListing(
                                if (::listing.isInitialized) listing else null,
                                progressAction = { showProgress() },
                                hideProgressAction = { hideProgress() },
                            )
                    } else {
                        loadCatalogListingUseCase(loadProductListingParam).delayedRetry()
                            .collectSuccessOrErrorForListing(
                                if (::listing.isInitialized) listing else null,
                                progressAction = { showProgress() },
                                hideProgressAction = { hideProgress() },
                            )
                    }
                }
            }
        }
    }
}
