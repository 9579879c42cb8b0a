package com.pelsavia.app.viewmodel.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadHistoryCompilationProductListUseCase
import com.pelsavia.app.domain.usecases.home.GetCatalogBannerUseCase
import com.pelsavia.app.domain.usecases.search.LoadSearchResultsUseCase
import com.pelsavia.app.extensions.collectSuccess
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.PageDom
import com.pelsavia.app.models.Resource
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.product.ProductListingDom
import com.pelsavia.app.utils.Constants
import com.pelsavia.app.view.products.list.ProductsListFragmentArgs
import com.pelsavia.app.view.products.list.ProductsListFragmentDirections
import com.pelsavia.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProductsListViewModel @Inject constructor(
    private val loadCatalogListingUseCase: LoadCatalogListingUseCase,
    private val loadSearchResultsUseCase: LoadSearchResultsUseCase,
    private val loadHistoryCompilationProductListUseCase: LoadHistoryCompilationProductListUseCase,
    private val getCatalogBannerUseCase: GetCatalogBannerUseCase,
    handle: SavedStateHandle
) : BaseViewModel() {
    private val args: ProductsListFragmentArgs =
        ProductsListFragmentArgs.fromSavedStateHandle(handle)
    private val category: CategoryDom? = args.category
    /**
     * Backed by the SavedStateHandle under Constants.PARAM_PRODUCT_LISTINGS, so the list survives
     * process recreation together with the navigation args.
     */
    internal val productList: LiveData<Resource<PageDom<ProductListingDom>>> =
        handle.getLiveData(Constants.PARAM_PRODUCT_LISTINGS)
    internal val isFavorite = args.isFavorite
    private var categoryUrl: String? = args.categoryUrl
    private var urlDeepLink: String? = args.urlDeepLink
    internal var filtersString = args.filtersString
    private var sortingString = args.sorting
    private var searchCategoryUrl = args.searchCategoryUrl
    private var compilationIdDeepLink = args.compilationIdDeepLink
    private val searchQuery = args.searchQuery
    internal var filters: MutableMap<String, String>? = null
    private var sort: String? = null
    private var page = 0
    private var isLastPage = false

    // Loads the next page from whichever source this list was opened for.
    fun moreProducts() {
        if (isLastPage) return
        // The page is advanced before the request. Since page starts at 0, the first call asks for
        // page 1.
        page++
        when {
            searchQuery != null -> moreSearchResults(page)
            compilationIdDeepLink != null -> moreProductViaCompilationIdDeeplink(page)
            args.historyListing != null -> loadMoreHistoryProducts()
            isFavorite -> moreProductsForFavorites()
            else -> launchInVMScope {
                // Works on a copy, so "shops_online" is dropped only from this catalog request and
                // stays in filters for the other sources.
                val filtersToSend = filters?.toMutableMap()?.apply { remove("shops_online") }
                // The URL falls back from category, to categoryUrl, to urlDeepLink. It is an empty
                // string when all of them are null.
                val categoryUrl = category?.url ?: categoryUrl ?: urlDeepLink ?: ""
                loadCatalogListingUseCase(
                    LoadCatalogListingUseCase.Companion.Params(
                        categoryUrl = categoryUrl,
                        page = page,
                        sort = sort,
                        filters = filtersToSend ?: mapOf()
                    )
                ).let { flow ->
                    flow.delayedRetry()
                        .collectSuccess(
                            success = { response ->
                                productList.save(
                                    postValue(page, response.data, response.meta)
                                )
                            },
                            error = { throwable, apiError -> handleError(throwable, apiError){ page } },
                            vieModel = this@ProductsListViewModel
                        )
                }
            }
        }

    }

    fun openAuthorizationFlow() {
        emit(ProductsListFragmentDirections.actionProductsListFragmentToNavAuthoFlowGraph())
    }

    /**
     * searchQuery!! relies on this being reached only from the searchQuery != null branch. A
     * sorting value from the args takes precedence over sort.
     */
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
            ).let { flow ->
                flow.delayedRetry()
                    .collectSuccess(
                        success = { response ->
                            productList.save(
                                postValue(page, response.data, response.meta)
                            )
                        },
                        error = { throwable, response -> handleError(throwable, response){ page } },
                        vieModel = this@ProductsListViewModel
                    )
            }
        }
    }

    /**
     * compilationId is taken from filtersString, not from the historyListing arg. A null data list
     * is saved as an empty page.
     */
    private fun loadMoreHistoryProducts() {
        launchInVMScope {
            loadHistoryCompilationProductListUseCase(
                LoadHistoryCompilationProductListUseCase.Companion.Params(
                    page = page,
                    sort = sort,
                    filters = filters ?: mapOf(),
                    compilationId = filtersString
                )
            ).let { flow ->
                flow
                    .delayedRetry()
                    .collectSuccess(
                        success = { response ->
                            productList.save(
                                postValue(
                                    page = page,
                                    items = response.data ?: arrayListOf(),
                                    meta = response.meta
                                ), saveListOnError = false
                            )
                        },
                        error = { throwable, apiError ->
                            handleError(throwable, apiError) { page }
                        },
                        vieModel = this@ProductsListViewModel
                    )
            }
        }
    }

    private fun getCatalogBanner() {
        // The lookup order differs from the catalog listing, since it also tries
        // compilationIdDeepLink. No request is made when every source is null.
        val catalogUrl =
            category?.url ?: categoryUrl ?: compilationIdDeepLink ?: urlDeepLink ?: ""
        if (catalogUrl.isNotEmpty()) launchInVMScope {
            getCatalogBannerUseCase(catalogUrl).collectSuccess(
                success = { banner -> this.banner.postValue(banner) },
                error = { throwable, response -> handleError(throwable, response) },
                vieModel = this@ProductsListViewModel
            )
        }
    }
}
