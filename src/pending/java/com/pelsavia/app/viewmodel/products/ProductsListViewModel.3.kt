package com.pelsavia.app.viewmodel.products

import com.pelsavia.app.custom.countdownbanner.CountDownBannerItem
import com.pelsavia.app.domain.interactor.SaveFilterCategoryInteractor
import com.pelsavia.app.domain.usecases.catalog.LoadHistoryCompilationProductListUseCase
import com.pelsavia.app.domain.usecases.home.GetBrandRecommendationsContentBlocksUseCase
import com.pelsavia.app.domain.usecases.home.GetCategoryRecommendationsContentBlocksUseCase
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase
import com.pelsavia.app.domain.usecases.search.LoadSearchResultsUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.home.ContentBlocksType
import com.pelsavia.app.models.home.content.CountdownBannerDom
import com.pelsavia.app.models.home.content.HomeContentDom
import com.pelsavia.app.utils.delegate.CountDownBannerDelegate
import com.pelsavia.app.view.products.list.ProductsListFragmentArgs
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ProductsListViewModel(
    private val loadSearchResultsUseCase: LoadSearchResultsUseCase,
    private val loadHistoryCompilationProductListUseCase: LoadHistoryCompilationProductListUseCase,
    private val getContentBlocksUseCase: GetContentBlocksUseCase,
    private val countDownBannerDelegate: CountDownBannerDelegate,
    private val saveFilterCategoryInteractor: SaveFilterCategoryInteractor,
    private val getBrandRecommendationsContentBlocksUseCase: GetBrandRecommendationsContentBlocksUseCase,
    private val getCategoryRecommendationsContentBlocksUseCase: GetCategoryRecommendationsContentBlocksUseCase,
) : BaseViewModel() {

    private val args: ProductsListFragmentArgs

    private val _countDownMutableStateFlow: MutableStateFlow<CountDownBannerItem>

    private val category: CategoryDom?

    private var categoryUrl: String? = null

    private var urlDeepLink: String? = null

    private var compilationIdDeepLink: String? = null

    private var page = 0

    private var sort: String? = null

    private var filters: Map<String, String>? = null

    private var filtersString: String? = null

    private var sortingString: String? = null

    private var searchCategoryUrl: String? = null

    private val searchQuery: String?

    private var isLastPage = false

    private fun loadSearchResults() {
        // Reset before a new request so paging can continue past a previously reached end.
        isLastPage = false
        launchInVMScope {
            showLoading()
            val params =
                LoadSearchResultsUseCase.Companion.Params(
                    searchQuery!!, page, sortingString ?: sort, filters.orEmpty(),
                    filtersString, searchCategoryUrl
                )
            loadSearchResultsUseCase(params).delayedRetry().collect(SearchResultsCollector(this@ProductsListViewModel))
        }
    }

    /**
     * Suspends in the caller's coroutine and shows no loading state itself, unlike the search
     * path.
     */
    private suspend fun loadHistoryListing() {
        loadHistoryCompilationProductListUseCase(
            LoadHistoryCompilationProductListUseCase.Companion.Params(page, sort, filters.orEmpty(), filtersString)
        ).delayedRetry().collect(HistoryListingCollector(this))
    }

    private fun loadContentBlocks(listing: CatalogListingDom?) {
        launchInVMScope {
            showLoading()
            getContentBlocksUseCase(
                GetContentBlocksUseCase.Companion.Params(
                    ContentBlocksType.Favorites,
                    url = category?.url ?: categoryUrl
                )
            ).delayedRetry().collect(ContentBlocksCollector(this@ProductsListViewModel, listing))
        }
    }

    private fun showCountDownBanner(blocks: List<HomeContentDom>) {
        // Only the first countdown banner in the blocks is used; with none, null is passed to the
        // delegate.
        val lastBlock = blocks.filterIsInstance<CountdownBannerDom>().firstOrNull()
        val item = countDownBannerDelegate.map(lastBlock)
        // emit suspends, so it runs in a view-model coroutine.
        launchInVMScope { _countDownMutableStateFlow.emit(item) }
    }

    private suspend fun updateFiltersInDB(listing: CatalogListingDom) {
        val checkedFilters = checkFilters(listing)
        val saveFilter = checkedFilters.isNotEmpty()
        // The storage key falls back from the category URL through categoryUrl and the compilation
        // deep link to the URL deep link, so a listing opened from any of these is saved under its
        // own key.
        val categlUrl = category?.url ?: categoryUrl ?: compilationIdDeepLink ?: urlDeepLink ?: ""
        // An empty filter result clears the saved filters for this key instead of storing an empty
        // set.
        if (saveFilter) {
            saveFilterCategoryInteractor.saveCurrentFilter(categlUrl, checkedFilters)
        } else {
            saveFilterCategoryInteractor.removeCategoryFiltersBd(categlUrl)
        }
    }

    private fun loadBrandRecommendations(listing: CatalogListingDom?) {
        // Parses "key=value&key=value" into a map
        val sorting = filtersString?.split("&")?.map {
            // limit = 2 keeps any later "=" in the value, so "brand[]=a=b&sort=price" gives
            // {"brand[]" to "a=b", "sort" to "price"}.
            val (left, right) = it.split("=", limit = 2)
            left to right
        }?.toMap().orEmpty()
        // Brand comes from the category when opened from brands, otherwise from the "brand[]" filter
        val brandName = when {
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
                .collect(BrandRecommendationsCollector(this@ProductsListViewModel, listing))
        }
    }

    private fun loadCategoryRecommendations(listing: CatalogListingDom?) {
        val params = GetCategoryRecommendationsContentBlocksUseCase.Companion.Params(
            ContentBlocksType.ListingCategory,
            category?.id.toString()
        )
        launchInVMScope {
            getCategoryRecommendationsContentBlocksUseCase(params).delayedRetry()
                .collect(CategoryRecommendationsCollector(this@ProductsListViewModel, listing))
        }
    }


    private class HistoryListingCollector(
        override val viewModel: ProductsListViewModel
    ) : CategoryProductListCollector<CatalogListingDom>

    private class SearchResultsCollector(
        override val viewModel: ProductsListViewModel
    ) : CategoryProductListCollector<CatalogListingDom>

    /**
     * Recommendation collectors carry the listing they were requested for, which may be null.
     */
    private class ContentBlocksCollector(
        override val viewModel: ProductsListViewModel,
        override val listing: CatalogListingDom?
    ) : ListingRecommendationCollector<CatalogListingDom>

    private class BrandRecommendationsCollector(
        override val viewModel: ProductsListViewModel,
        override val listing: CatalogListingDom?
    ) : ListingRecommendationCollector<CatalogListingDom>

    private class CategoryRecommendationsCollector(
        override val viewModel: ProductsListViewModel,
        override val listing: CatalogListingDom?
    ) : ListingRecommendationCollector<CatalogListingDom>
}
