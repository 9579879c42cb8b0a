package com.pelsavia.app.viewmodel.products

import android.os.Bundle
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.filters.NewShopCategoryFilterDom
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.content.RangeContentDom
import com.pelsavia.app.models.products.ProductListingViewType
import com.pelsavia.app.utils.filters.FiltersHelper
import com.pelsavia.app.view.products.list.ProductsListFragmentDirections
import com.pelsavia.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class ProductsListViewModel constructor(
    private val userInteractor: UserInteractor,
    private val searchQuery: String?,
) : BaseViewModel() {

    companion object {
        const val SHOPS_ONLINE_FILTER_NAME = "shops_online"
    }

    lateinit var listing: CatalogListingDom

    var filters: Map<String, String>? = null

    private var sort: String? = null

    /**
     * The one-slot buffer lets emit return without waiting for a slow collector; with no collector
     * the value is dropped, as nothing is replayed.
     */
    private val _scrollUpFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    private val _showRangeFilterFlow =
        MutableSharedFlow<Pair<RangeCategoryFilterDom, RangeContentDom?>>(extraBufferCapacity = 1)

    private fun updateAnimationCount(viewType: ProductListingViewType) {
        // Only grid listings count toward the pinch tutorial.
        if (viewType == ProductListingViewType.Grid) {
            userInteractor.pinchTutorialShownTimes++
        }
    }

    private fun openCatalogBanner(deeplink: String) {
        // An empty deeplink opens nothing.
        if (deeplink.isEmpty()) {
            return
        }

        val args = Bundle().apply {
            putBoolean("need_to_pop_to_main", false)
        }

        sendDeeplink(deeplink, args)
    }

    fun removeFilter(filterId: String) {
        // Keys are matched by substring, so the first non-"shops_online" key containing filterId
        // is removed, one key per call; if none matches, nothing is reloaded.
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
            // Each pass removes one key, so this recursion ends once no key contains filterId.
            if (removeRange) {
                removeFilter(filterId)
            }
        } ?: return
        launchInVMScope {
            _scrollUpFlow.emit(true)
        }
        // Reloads through search only when a query exists, so the result keeps the same source.
        if (searchQuery.isNullOrEmpty()) {
            loadPage()
        } else {
            loadSearchResults()
        }
    }

    fun removeAllFilters() {
        filters = null
        if (searchQuery.isNullOrEmpty()) {
            loadPage()
        } else {
            loadSearchResults()
        }
    }

    fun filterClicked(filterId: String) {
        val filter: CategoryFilterDom? = listing.availableFilters.firstOrNull { filter ->
            filterId == filter.filterId
        }


        if (filter is RangeCategoryFilterDom) {
            val contentResultFromCurrentFilters =
                listing.currentFilters.firstOrNull { it.filterId == filter.filterId } as? RangeCategoryFilterDom
            // Null when this range filter is not applied yet, so the picker opens without a
            // previous choice.
            val contentToUse = contentResultFromCurrentFilters?.content
            launchInVMScope {
                _showRangeFilterFlow.emit(Pair(filter, contentToUse))
            }
        } else if (filter is NewShopCategoryFilterDom) {
            // Passes every shop code and, separately, only the checked ones.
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
        // A range still at its full bounds is not added to the listing, so it never becomes a
        // request parameter.
        if (rangeCategoryFilterDom.content.min != rangeCategoryFilterDom.content.chosenMin
            || rangeCategoryFilterDom.content.max != rangeCategoryFilterDom.content.chosenMax
        ) {

            listing.addRangeFilterParam(rangeCategoryFilterDom)

        }
        val filters = FiltersHelper.createFiltersFromCategoryFiltersNew(listing.currentFilters)
        // A missing sort is passed on as an empty string.
        filtersAndSortChosen(filters, sort ?: "")
    }


}
