package com.pelsavia.app.viewmodel.products

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelsavia.app.domain.usecases.cart.AddToCartUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadProductUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.catalog.CategorySortingDom
import com.pelsavia.app.models.events.NavigationEvent
import com.pelsavia.app.models.filters.AppliedFilterDom
import com.pelsavia.app.models.home.LookItemDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductListingViewType
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.models.size_product.ProductHeightArgsDom
import com.pelsavia.app.models.size_product.ProductSizeArgsDom
import com.pelsavia.app.utils.SingleLiveEvent
import com.pelsavia.app.utils.filters.FiltersHelper
import com.pelsavia.app.view.filters_sort.items.SortBottomSheetItem
import com.pelsavia.app.view.products.list.ProductsListFragmentArgs
import com.pelsavia.app.view.products.list.ProductsListFragmentDirections
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Members used here that are declared elsewhere in the class:
//   fun loadPage(reset: Boolean = false, showLoader: Boolean = false)
//   fun loadSearchResults()
//   suspend fun processListingResult(listing: CatalogListingDom, historyCompilationProduct: CatalogListingDom?)
//   fun emitParseError(errorText: String)
//   fun setCurrentViewType(productListingViewType: ProductListingViewType)
class ProductsListViewModel(
    internal val args: ProductsListFragmentArgs,
    internal val loadCatalogListingUseCase: LoadCatalogListingUseCase,
    internal val loadProductsBySearchUseCase: LoadProductsBySearchUseCase,
    internal val currentFiltersDataHolder: FiltersDataHolder,
    internal val currentDataHolder: CurrentDataHolder,
    internal val getLatestLookItemsUseCase: GetLatestLookItemsUseCase,
    internal val addToCartUseCase: AddToCartUseCase,
    internal val loadProductUseCase: LoadProductUseCase,
    internal val loadCartUseCase: LoadCartUseCase,
    internal val loadProductsByIdUseCase: LoadProductsByIdUseCase,
    internal val addProductToFavoritesUseCase: AddProductToFavoritesUseCase,
    internal val removeProductFromFavoritesUseCase: RemoveProductFromFavoritesUseCase,
) : BaseViewModel() {

    private var urlDeepLink: String? = null
    private var compilationIdDeepLink: String? = null

    private var category: CategoryDom? = null
    private var searchQuery: String? = null
    private var modularCompilationId: Int = -1

    private var comingFromFilters = false

    private val _chooseSortingMutableLiveData = SingleLiveEvent<List<SortBottomSheetItem>>()
    private val _emptyStateLiveData = MutableLiveData<EmptyState>()
    private val _paginationStateLiveData = MutableLiveData<PaginationState>()
    private val _emptyStateFiltersLiveData = MutableLiveData<List<AppliedFilterDom>>(listOf())

    private var sort: String? = null
    private var filters: String? = null
    private var headers: String? = null


    lateinit var listing: CatalogListingDom
    private lateinit var currentViewType: ProductListingViewType
    private var page = 0

    var isFavorite = false
    var historyCompilationProduct: CatalogListingDom? = null

    var categoryUrl: String? = null

    fun onAddToBagClick(item: ProductLightDom) {
        launchInVMScope {
            showLoading()
            try {
                val response =
                    loadProductUseCase(item.id.toString()).delayedRetry()
                response.collectSuccess { product ->
                    hideLoading()
                    // addSize reads these shared sizes, so this product load must finish before a
                    // size is picked; until then the lateinit field is unset and reading it
                    // throws.
                    sizes = product.sizes
                    openSizeScreen(item, sizes)
                }
            } catch (e: Exception) {
                hideLoading()
                // A failure in the load or its retries is reported by message. An exception
                // without a message is dropped silently.
                e.message?.let { emitParseError(it) }
            }

        }
    }

    fun openSizeScreen(item: ProductLightDom, sizes: List<ProductSizeDom>) {
        // A missing product name is passed as an empty string. The id is narrowed to Int for the
        // size screen.
        emit(
            ProductsListFragmentDirections.actionProductsListFragmentToSizeSelectInProductDetailFragment(
                ProductSizeArgsDom(
                    productId = item.id.toInt(),
                    productName = item.name ?: "",
                    sizeProducts = sizes,
                    outOfStock = item.outOfStock
                ), viaDeepLink = true
            )
        )


    }


    fun addSize(idSize: String, idHeight: Int?) {
        if (idHeight == null) {
            // A null height means a size was just picked. The matching size is marked checked and
            // either opens the height screen when it has height values or goes straight to the
            // cart.
            sizes.forEach { sizeProduct ->
                if (sizeProduct.id == idSize) {
                    sizeProduct.checked = true
                    if (sizeProduct.heightValues.isNotEmpty())
                        emit(
                            ProductsListFragmentDirections.actionProductsListFragmentToHeightProductFragment(
                                args = ProductHeightArgsDom(
                                    sizeId = sizeProduct.id,
                                    sizeValue = sizeProduct.heightValues
                                )
                            )
                        )
                    else addItemToCart(idHeight, idSize)
                }
            }
        } else {
            // A non-null height comes back from the height screen, so the size already has its
            // height and is added directly.
            addItemToCart(idHeight, idSize)
        }
    }


    fun addItemToCart(idHeight: Int?, idSize: String) {
        viewModelScope.launch(Dispatchers.IO) {

            showLoading()
            // The size id must parse as an integer, or toInt throws. "height_id" is sent only when
            // a height was chosen.
            val map: Map<String, Int> = if (idHeight == null)
                mapOf(
                    Pair("size_id", idSize.toInt()),
                )
            else
                mapOf(
                    Pair("size_id", idSize.toInt()),
                    Pair("height_id", idHeight)
                )
            val model = addToCartUseCase(
                map
            ).delayedRetry()

            // The loader is hidden inside the success callback only.
            model.collectSuccessWithResult {
                hideLoading()
            }

        }
    }

    fun openFiltersSortFragment() {
        launchInVMScope {
            // The listing must already be loaded. The current view type is written onto it so the
            // filter screen gets it back with the listing.
            listing.also {
                it.viewType = currentViewType
                // The target URL falls back from category to categoryUrl to the compilation deep
                // link to the URL deep link, and finally to an empty string.
                emit(
                    ProductsListFragmentDirections.actionProductsListFragmentToFiltersSortFragment(
                        it,
                        category?.url ?: categoryUrl ?: compilationIdDeepLink
                        ?: urlDeepLink ?: "",
                        searchQuery = searchQuery ?: "",
                        args.isFavorite,
                        fromProduct = args.historyListing != null
                    )
                )
            }
        }
    }


    fun chooseNewSorting() {
        _chooseSortingMutableLiveData.postValue(getSortingItems())
    }

    fun sortItemChosen(sort: String) {
        this.sort = sort
        // A new sorting restarts from the first page. A non-empty search query reloads search
        // results instead of the catalog page.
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
        // Before the first listing loads, this returns an empty list rather than touching the
        // unset field.
        return if (this::listing.isInitialized) {
            FiltersHelper.mapFiltersForAppliedFiltersNewItem(createFiltersForFilterAndSort(listing))
                .toMutableList()

        } else mutableListOf()
    }

    /**
     * Requires the listing to be loaded.
     */
    fun tagsAreEmpty(): Boolean {
        return listing.tags.isEmpty()
    }

    fun getChosenSorting(): CategorySortingDom? {
        // Null before the listing loads or when no sorting is marked chosen.
        return if (this::listing.isInitialized)
            listing.availableSortings?.find { it.chosen } else null
    }

    fun applyViewType(viewType: ProductListingViewType) {
        setCurrentViewType(viewType)

        // The listing already held is redrawn in the new view type without a fresh load.
        launchMain {
            processListingResult(listing, historyCompilationProduct)
        }


    }

    fun onCategoryTagClicked(category: CategoryDom) {
        // In favorites mode the subtitle is prefixed with the favorites label, so the reopened
        // list keeps that context.
        val subtitle =
            if (isFavorite) "Избранное ${category.name}"
            else category.name
        emit(
            ProductsListFragmentDirections.actionProductsListFragmentSelf(
                category = category,
                isFavorite = isFavorite,
                fromTag = true,
                subtitle = subtitle,
                pageCategoryName = "Category"
            )
        )
    }

    fun onSearchFieldClick() {
        emit(NavigationEvent.NeedPopEvent)
    }

    fun openLooks(lookItemDom: LookItemDom) {
        emit(
            ProductsListFragmentDirections.actionProductsListFragmentToNavLooksGraph(
                looksItemArg = lookItemDom
            )
        )
    }

    fun openListing(name: String) {
        val category = CategoryDom.named(name)
        emit(
            ProductsListFragmentDirections.actionProductsListFragmentSelf(
                category = category,
                pageCategoryName = "Category"
            )
        )
    }

    companion object {
        // Sizes of the last loaded product, shared by all instances
        private lateinit var sizes: List<ProductSizeDom>
    }

}
