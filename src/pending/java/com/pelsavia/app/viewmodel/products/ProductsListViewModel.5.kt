package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingDeepLinkUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadCompilationDeepLinkUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadFavoritesUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.utils.filters.FiltersHelper
import com.pelsavia.app.view.products.list.items.product.GridProductItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import kotlinx.coroutines.flow.MutableStateFlow

class ProductsListViewModel(
    private var urlDeepLink: String?,
    private var compilationIdDeepLink: String?,
    private val loadCatalogListingDeepLinkUseCase: LoadCatalogListingDeepLinkUseCase,
    private val loadFavoritesUseCase: LoadFavoritesUseCase,
    private val loadCompilationDeepLinkUseCase: LoadCompilationDeepLinkUseCase
) : BaseViewModel() {

    /**
     * These start with an empty list, a count of 0 and false, so collectors get a value before any
     * load finishes.
     */
    internal val _productsListingMutableFlow =
        MutableStateFlow(ViewEvent.Data<List<Group>>(emptyList()))
    internal val _productsCountMutableFlow =
        MutableStateFlow(ViewEvent.Data(0))
    internal val _areFiltersApplied =
        MutableStateFlow(false)

    private var sort: String? = null
    internal var filters: MutableMap<String, String>? = null
    private var page: Int = 0
    private var items: MutableList<Group> = mutableListOf()
    internal var filtersString: String? = null
    private var sortingString: String? = null
    internal lateinit var listing: CatalogListingDom
    internal var historyCompilationProduct: CatalogListingDom? = null
    private var isLastPage: Boolean = false

    private fun moreProductViaCompilationIdDeeplink(page: Int) {
        launchInVMScope {
            // A compilation id takes precedence over the URL deep link as the category key.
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
                .collectSuccess {
                    processListingAddItemsResult(it, historyCompilationProduct)
                }
        }
    }

    private fun moreProductsForFavorites() {
        launchInVMScope {
            loadFavoritesUseCase(LoadFavoritesUseCase.Companion.Params(page, sort, filters ?: emptyMap()))
                .delayedRetry()
                .collectSuccess {
                    processListingAddItemsResult(it, null)
                }
        }
    }

    private fun loadListingViaDeepLink() {
        // Resets paging so a fresh deep-link load can mark its own last page.
        isLastPage = false
        launchInVMScope {
            // urlDeepLink must be non-null here, or this throws NullPointerException.
            loadCatalogListingDeepLinkUseCase(urlDeepLink!!).collectSuccess {
                processListingResult(it, null)
            }
        }
    }

    internal fun updateListing(items: List<Group>) {
        launchMain {
            _productsListingMutableFlow.emit(ViewEvent.Data(items))
        }
    }

    internal suspend fun processListingResult(
        listing: CatalogListingDom,
        historyCompilationProduct: CatalogListingDom?
    ) {
        // Clears the text filter and sort strings, then rebuilds filters and sort from the
        // server's current state, so later page requests reuse them.
        filtersString = null
        sortingString = null
        filters = FiltersHelper.createFiltersFromCategoryFiltersNew(listing.currentFilters)
        sort = listing.currentSorting
        this.listing = listing
        this.historyCompilationProduct = historyCompilationProduct
        val sizeItems = items.filterIsInstance<GridProductItem>().size + listing.products.size

        // Fewer than 30 products in a page, or reaching the total, marks the last page. For
        // example, 30 items already shown plus 25 new ones is under 30, so paging stops.
        if ((listing.products.size < 30) ||
            (sizeItems == listing.totalProducts)
        ) isLastPage = true

        val items = processListing(listing)

        launchInVMScope {
            _productsListingMutableFlow.emit(ViewEvent.Data(items))
            _productsCountMutableFlow.emit(ViewEvent.Data(listing.totalProducts))
            _areFiltersApplied.emit(checkFilters(listing).isNotEmpty())
        }

        hideLoading()
    }

    internal suspend fun processListingAddItemsResult(
        listing: CatalogListingDom,
        historyCompilationProduct: CatalogListingDom?
    ) {
        // Appends the new page to the listing set by processListingResult. That listing must
        // already be assigned, or the lateinit access throws.
        this.listing.products.addAll(listing.products)
        this.historyCompilationProduct = historyCompilationProduct
        val sizeItems = items.filterIsInstance<GridProductItem>().size + listing.products.size

        if ((listing.products.size < 30) ||
            (sizeItems == listing.totalProducts)
        ) isLastPage = true

        val items = processListing(this.listing)

        _productsListingMutableFlow.run {
            emit(ViewEvent.Data(items))
            _productsCountMutableFlow.emit(ViewEvent.Data(this@ProductsListViewModel.listing.totalProducts))
            _areFiltersApplied.emit(checkFilters(listing).isNotEmpty())
        }
    }
}
