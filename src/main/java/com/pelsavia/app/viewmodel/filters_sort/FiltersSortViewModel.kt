/*
 * Backs a filter-and-sort screen for a product listing. It turns the listing's available filters
 * into Groupie rows and keeps the user's picks in the shared, mutable currentListing. Whenever a
 * pick changes, it reloads the listing. Each row callback, shop choice, sort choice or reset first
 * edits currentListing in place and then calls loadNewFilters. That method picks one of four
 * loaders by search query, compilation url, history flag or plain url. Each loader builds a filter
 * map and sort id from currentListing and passes the use case's flow to a collector that gets this
 * view model. Rows, counts and the final applied Bundle go out through itemsFlow and the LiveData
 * fields.
 */
package com.pelsavia.app.viewmodel.filters_sort

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.domain.interactor.SaveFilterCategoryInteractor
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadCompilationDeepLinkUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadFavoritesUseCase
import com.pelsavia.app.domain.usecases.catalog.LoadHistoryCompilationProductListUseCase
import com.pelsavia.app.domain.usecases.search.LoadSearchResultsUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.models.filters.NewFilterCategoryFilterDom
import com.pelsavia.app.models.filters.NewShopCategoryFilterDom
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.SizeCategoryFilterDom
import com.pelsavia.app.models.filters.BrandCategoryFilterDom
import com.pelsavia.app.models.filters.ColorCategoryFilterDom
import com.pelsavia.app.models.filters.brands.BrandsList
import com.pelsavia.app.models.filters.content.NewFilterContentItemDom
import com.pelsavia.app.models.filters.content.NewShopContentDom
import com.pelsavia.app.models.filters.content.NewShopDom
import com.pelsavia.app.utils.SingleLiveEvent
import com.pelsavia.app.utils.filters.FiltersHelper
import com.pelsavia.app.utils.items.factory.FiltersSortItemsFactory
import com.pelsavia.app.view.base.items.VerticalSpaceItem
import com.pelsavia.app.view.filters_sort.FiltersSortFragmentArgs
import com.pelsavia.app.view.filters_sort.FiltersSortFragmentDirections
import com.pelsavia.app.view.filters_sort.items.BrandsItem
import com.pelsavia.app.view.filters_sort.items.FilterItem
import com.pelsavia.app.view.filters_sort.items.SortBottomSheetItem
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce

/**
 * Built through AssistedFactory, because the fragment arguments are known only at runtime while
 * the use cases and analytics come from Dagger.
 */
class FiltersSortViewModel @AssistedInject constructor(
    @Assisted
    private val arguments: FiltersSortFragmentArgs,
    private val loadCatalogListingUseCase: LoadCatalogListingUseCase,
    private val loadHistoryCompilationProductListUseCase: LoadHistoryCompilationProductListUseCase,
    private val loadCompilationDeepLinkUseCase: LoadCompilationDeepLinkUseCase,
    private val loadSearchResultsUseCase: LoadSearchResultsUseCase,
    private val loadFavoritesUseCase: LoadFavoritesUseCase,
    private val saveFilterCategoryInteractor: SaveFilterCategoryInteractor,
    private val lgAnalytics: LgAnalytics
) : BaseViewModel() {

    /**
     * Every edit here changes this one object in place, including sorting flags and current
     * filters. The loaders read it when they build each request, so it must hold the latest picks
     * before loadNewFilters runs.
     */
    var currentListing: CatalogListingDom = arguments.listing
    private val url: String? = arguments.url
    private val searchQuery: String? = arguments.searchQuery
    /**
     * Set by the screen. hideKeyBoard() invokes it only when it is non-null, so every action still
     * works before the screen sets it.
     */
    var hideKeyBoard: (() -> Unit)? = null
    private var showAllClicked = false
    /**
     * Replaced as a whole each time createItemsFromArgs rebuilds the rows.
     */
    private var currentItems: MutableList<Group> = mutableListOf()

    /**
     * Starts enabled. createItemsFromArgs then sets it to whether totalProducts is above zero, so
     * a result with zero products disables apply.
     */
    private val _buttonApplyEnabled = MutableLiveData(true)
    val buttonApplyEnabled: LiveData<Boolean> get() = _buttonApplyEnabled

    /**
     * Holds the rows, the total product count and a flag for whether any filter or sort is active.
     * The first value has no rows and a count of 0. As a StateFlow, it hands only the latest value
     * to a new collector.
     */
    private val _itemsMutableFlow = MutableStateFlow<ViewEvent.Data<Triple<List<Group>, Int, Boolean>>>(
        ViewEvent.Data(
            Triple(emptyList(), 0, checkFilters(currentListing).isNotEmpty())
        )
    )

    val itemsFlow: Flow<ViewEvent.Data<Triple<List<Group>, Int, Boolean>>> get() = _itemsMutableFlow

    private val _chooseSortingMutableLiveData = SingleLiveEvent<List<SortBottomSheetItem>>()
    val chooseSortingLiveData: LiveData<List<SortBottomSheetItem>> get() = _chooseSortingMutableLiveData

    /**
     * Receives the Bundle built in applyClicked, with the keys filters_map, sort and current
     * listing.
     */
    private val _applyMutableLiveData = SingleLiveEvent<Bundle>()
    val applyLiveData: LiveData<Bundle> get() = _applyMutableLiveData

    /**
     * Internal, so other code in the module can push a new listing Bundle. It starts with the
     * argument listing under the same current listing key that applyClicked uses.
     */
    internal val _currentListingBundleMutableFlow: MutableStateFlow<ViewEvent.Data<Bundle>> =
        MutableStateFlow(
            ViewEvent.Data(
                Bundle().apply {
                    putParcelable("current listing", currentListing)
                }
            )
        )

    val currentListingBundleFlow: Flow<ViewEvent.Data<Bundle>> = _currentListingBundleMutableFlow

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the flows above
     * already exist when the first rows are emitted.
     */
    init {
        createInitData()
    }

    fun applyClicked() {
        hideKeyBoard()
        // Unlike the loaders, this passes no extra category to FiltersHelper, only the current
        // filters.
        val filterMap = FiltersHelper.createFiltersFromCategoryFiltersNew(currentListing.currentFilters)
        // Requires a chosen sorting whenever availableSortings is non-empty, as first throws
        // otherwise. A null or empty list gives a null sort.
        val appliedSort = currentListing.availableSortings?.takeIf { it.isNotEmpty() }?.first { it.chosen }?.id

        // The listing object goes into the Bundle only for history listings. In every other case
        // that key holds null.
        val result = bundleOf(
            "filters_map" to filterMap,
            "sort" to appliedSort,
            "current listing" to if (arguments.isHistoryListing) currentListing else null
        )

        // Posted before the storage coroutine starts, so the screen gets the result without
        // waiting for the save or delete.
        _applyMutableLiveData.postValue(result)

        launchInVMScope {
            // Without a url, as in a search-only screen, nothing is stored. With a url, a
            // non-empty filter list is saved under it, and an empty list deletes the stored entry
            // for that url.
            url?.let { url ->
                if (currentListing.currentFilters.isNotEmpty()) {
                    val currentFilters = currentListing.currentFilters
                    saveFilterCategoryInteractor.saveCurrentFilter(url, currentFilters)
                } else {
                    saveFilterCategoryInteractor.removeCategoryFiltersBd(url)
                }
            }
        }
    }

    /**
     * Empties the sort list and the filter list in place, then reloads. With an empty sort list,
     * every loader sends a null sort id.
     */
    fun resetClicked() {
        hideKeyBoard()
        currentListing.availableSortings = arrayListOf()
        currentListing.currentFilters = arrayListOf()

        loadNewFilters()
        showAllClicked = false
    }

    /**
     * Only BrandsItem rows navigate, with their brands copied into a new mutable list for
     * BrandsList. The keyboard is hidden for every item type.
     */
    fun itemClicked(item: Group) {
        when (item) {
            is BrandsItem -> {
                emit(
                    FiltersSortFragmentDirections.actionFiltersSortFragmentToFiltersSortBrandsFragment(BrandsList(item.brands.toMutableList()))
                )
            }
        }
        hideKeyBoard()
    }


    /**
     * Rebuilds the shop filter from the chosen codes and reloads. An empty list removes the shop
     * filter instead. If the listing offers no shop category, the method returns early and no
     * reload happens.
     */
    fun shopsChosen(codes: List<String>) {
        var currentShopFilterCategory =
            currentListing.availableFilters.filterIsInstance<NewShopCategoryFilterDom>().firstOrNull()

        if (codes.isNotEmpty()) {
            val oldShopFilter =
                currentListing.currentFilters.filterIsInstance<NewShopCategoryFilterDom>().firstOrNull()
            // Keeps the online flag of the previous shop filter. If no shop filter was set, it
            // defaults to true.
            val isOnline = oldShopFilter?.content?.online ?: true
            // The id and title come from the available shop category, or are blank strings when
            // there is none. Each chosen shop carries only its code, with a blank title.
            currentShopFilterCategory = NewShopCategoryFilterDom(
                id = currentShopFilterCategory?.id ?: "",
                title = currentShopFilterCategory?.title ?: "",
                content = NewShopContentDom(codes.map { NewShopDom(it, "") }, isOnline),
            )
            currentListing.addSNewShopFilterParam(currentShopFilterCategory)
        } else {
            currentListing.removeShopFilter(currentShopFilterCategory?.filterId ?: return)
        }

        loadNewFilters()
    }

    private fun createInitData() {
        createItemsFromArgs(currentListing)
    }

    private fun hideKeyBoard() {
        hideKeyBoard?.invoke()
    }

    /**
     * Reads the categories from args but the selections from currentListing.currentFilters, so
     * both should describe the same listing. One 16-unit spacer leads the list, and every
     * available filter adds one spacer, even a type no branch matches. For example, two range
     * filters give five rows.
     */
    internal fun createItemsFromArgs(
        args: CatalogListingDom
    ) {
        val items = mutableListOf<Group>()

        items.add(VerticalSpaceItem(16))

        args.availableFilters.forEach { filterCategory ->
            when (filterCategory) {
                is RangeCategoryFilterDom -> {
                    // Finds the selected range for this category by id. A null result means no
                    // range has been picked yet.
                    val currentListingRangeFilter = currentListing.currentFilters
                        .filterIsInstance<RangeCategoryFilterDom>().find { currentRangedFilter -> currentRangedFilter.id == filterCategory.id }
                    items.add(
                        FiltersSortItemsFactory.createRangeItem(
                            filterCategory,
                            currentListingRangeFilter?.content,
                            {
                                // Runs whenever this range row changes. It logs the category, adds
                                // the filter to currentListing if a range is selected or removes
                                // it if not, and then reloads.
                                lgAnalytics.listingFilterSelected(filterCategory.id)
                                if (filterCategory.content.isRangeSelected()) {
                                    currentListing.addRangeFilterParam(filterCategory)
                                } else {
                                    currentListing.removeRangeFilterParam(filterCategory)
                                }
                                loadNewFilters()
                            }
                        )
                    )
                }

                is MultipleChoiceCategoryFilterDom -> {
                    // Maps the category into the shared NewFilterCategoryFilterDom form, keeping
                    // id, title, checked state, count and disable for each option, so the list
                    // screen treats every choice type alike.
                    val filter = NewFilterCategoryFilterDom(
                        filterCategory.id,
                        filterCategory.title,
                        filterCategory.content.map {
                            NewFilterContentItemDom(
                                it.id,
                                it.title,
                                it.checked,
                                count = it.count,
                                disable = it.disable
                            )
                        }.toMutableList(),
                    )

                    items.add(
                        FilterItem(
                            filter,
                            { openFilterScreenSelect(filter) },
                            ::resetCategory
                        )
                    )
                }

                is SizeCategoryFilterDom -> {
                    val filter = NewFilterCategoryFilterDom(
                        filterCategory.id,
                        filterCategory.title,
                        filterCategory.content.map {
                            // A size option is titled by its first size value, or by a blank
                            // string when it has none.
                            NewFilterContentItemDom(
                                it.id,
                                it.sizeValues.firstOrNull()?.value.orEmpty(),
                                it.checked,
                                count = it.count,
                                disable = it.disable
                            )
                        }.toMutableList(),
                    )

                    items.add(
                        FilterItem(
                            filter,
                            { openFilterScreenSelect(filter) },
                            { resetCategory(it) }
                        )
                    )
                }

                is BrandCategoryFilterDom -> {
                    val filter = NewFilterCategoryFilterDom(
                        filterCategory.id,
                        filterCategory.title,
                        filterCategory.content.map {
                            // A brand's id and name may be null, and each then becomes a blank
                            // string.
                            NewFilterContentItemDom(
                                it.id.orEmpty(),
                                it.name.orEmpty(),
                                it.checked,
                                count = it.count,
                                disable = it.disable
                            )
                        }.toMutableList(),
                    )

                    items.add(
                        FilterItem(
                            filter,
                            { openFilterScreenSelect(filter) },
                            { resetCategory(it) }
                        )
                    )
                }

                is ColorCategoryFilterDom -> {
                    val filter = NewFilterCategoryFilterDom(
                        filterCategory.id,
                        filterCategory.title,
                        filterCategory.content.map {
                            // Only colour options carry hex and drawBorder into the shared form.
                            NewFilterContentItemDom(
                                it.id,
                                it.title,
                                it.checked,
                                hex = it.hex,
                                drawBorder = it.drawBorder,
                                count = it.count,
                                disable = it.disable
                            )
                        }.toMutableList(),
                    )

                    items.add(
                        FilterItem(
                            filter, { openFilterScreenSelect(filter) }, ::resetCategory
                        )
                    )
                }

                is NewShopCategoryFilterDom -> {
                    // The shop row lists only the shops already selected, each marked checked with
                    // count -1 and enabled. The available codes and the selected codes are
                    // captured now and used when the row is clicked.
                    val shopFilter = currentListing.currentFilters.filterIsInstance<NewShopCategoryFilterDom>().find { it.id == filterCategory.id }
                    val availableShops = filterCategory.content.shops.map { it.code }.toMutableList()
                    // Null when no shop filter is set. At click time it becomes an empty list.
                    val currentShops = shopFilter?.content?.shops?.map { it.code }?.toMutableList()
                    val filter = NewFilterCategoryFilterDom(
                        filterCategory.id,
                        filterCategory.title,
                        shopFilter?.content?.shops?.map {
                            NewFilterContentItemDom(
                                it.code,
                                it.title,
                                true,
                                count = -1,
                                disable = false
                            )
                        }?.toMutableList() ?: mutableListOf(),
                    )

                    items.add(
                        FilterItem(
                            filter, { proceedShopsClick(filter, availableShops, currentShops.orEmpty()) }, ::resetCategory
                        )
                    )
                }
            }
            items.add(VerticalSpaceItem(16))
        }

        // Stored before the coroutine below starts, so currentItems holds the new rows even before
        // they are emitted.
        currentItems = items

        // Launched because emit on a MutableStateFlow suspends. The count comes from
        // currentListing, not from args.
        launchInVMScope {
            _buttonApplyEnabled.postValue(currentListing.totalProducts > 0)

            _itemsMutableFlow.emit(
                ViewEvent.Data(
                    Triple(
                        items,
                        currentListing.totalProducts,
                        !createFiltersForFilterAndSort(currentListing).isEmpty()
                    )
                )
            )
        }
    }

    /**
     * Opens the choice-list screen with the shared-form category that the row captured when it was
     * built.
     */
    private fun openFilterScreenSelect(
        filterCategory: NewFilterCategoryFilterDom
    ) {
        emit(
            FiltersSortFragmentDirections.actionFiltersSortFragmentToNewFilterListFragment(filterCategory)
        )
    }

    /**
     * Removes, in place, every current filter whose filterId matches, then reloads. An id with no
     * match still triggers a reload.
     */
    internal fun resetCategory(filterCategoryId: String) {
        currentListing.currentFilters.removeIf { it.filterId == filterCategoryId }
        loadNewFilters()
    }

    /**
     * Analytics gets the url, or the search query when the url is null or empty, or a blank string
     * when both are missing.
     */
    private fun proceedShopsClick(
        filterCategory: NewFilterCategoryFilterDom, availableShops: List<String>, currentShops: List<String>
    ) {
        lgAnalytics.shopFilterCLicked(url.orEmpty().ifEmpty { searchQuery.orEmpty() })
        hideKeyBoard()
        // Passes the category, a true flag, and the available and selected codes as arrays to the
        // shop screen.
        emit(
            FiltersSortFragmentDirections.actionFiltersSortFragmentToFilterShopsFragment(
                filterCategory, true, availableShops.toTypedArray(), currentShops.toTypedArray()
            )
        )
    }

    /**
     * Clears the flag on the first chosen sort, then sets it on the sort whose id matches the
     * item, so one entry stays chosen. A null sort list skips both steps but still logs and
     * reloads.
     */
    fun sortItemChosen(item: SortBottomSheetItem) {
        currentListing.availableSortings?.run {
            first { it.chosen }.chosen = false
            first { it.id == item.sort.id }.chosen = true
        }
        lgAnalytics.sortingClickedABTesting(url.orEmpty().ifEmpty { searchQuery.orEmpty() })
        loadNewFilters()
    }

    /**
     * Main function to load listing
     */
    fun loadNewFilters(
        filterCategory: NewFilterCategoryFilterDom? = null
    ) {
        hideKeyBoard()
        // The order decides the loader. A non-empty search query comes first, then a url
        // containing compilation, then the history flag, and everything else goes to the url
        // loader. For example, a history listing that also has a search query loads as a search.
        when {
            !searchQuery.isNullOrEmpty() -> {
                loadNewFiltersForSearch(filterCategory)
            }

            url?.contains("compilation") == true -> {
                loadNewFiltersForCompilation(filterCategory)
            }

            arguments.isHistoryListing -> {
                loadHistoryProducts(filterCategory)
            }

            else -> {
                loadNewFiltersForUrl(filterCategory)
            }
        }
    }

    /**
     * Logs the given filter id as-is, without touching currentListing.
     */
    fun sendListingFilterSelectedAnalyticsEvent(filterId: String) {
        lgAnalytics.listingFilterSelected(filterId = filterId)
    }

    fun sendShopFilterAppliedAnalyticsEvent() {
        // Uses the url whenever it is non-null, even if empty. The other analytics calls here fall
        // back to the search query on an empty url.
        val analyticsUrlOrQuery = arguments.url ?: arguments.searchQuery ?: ""
        lgAnalytics.shopFilterApplied(analyticsUrlOrQuery)
    }

    fun sendListingFilterClickedAnalyticsEvent() {
         lgAnalytics.listingFilterClicked(arguments.url.orEmpty().ifEmpty { arguments.searchQuery.orEmpty() })
    }

    /**
     * Always asks for page 1. The url is non-null here, because loadNewFilters reaches this branch
     * only when the url contains compilation.
     */
    private fun loadNewFiltersForCompilation(filterCategory: NewFilterCategoryFilterDom? = null){
        launchInVMScope {
            showLoading()

            // The passed category, if any, goes to FiltersHelper together with the current
            // filters. The shops_online key is kept here, as in the search loader.
            val filterMap = FiltersHelper.createFiltersFromCategoryFiltersNew(
                currentListing.currentFilters,
                filterCategory
            )

            // Same rule as in applyClicked: a null or empty sort list gives a null sort id.
            val sortId = currentListing.availableSortings?.takeIf { it.isNotEmpty() }?.first { it.chosen }?.id


            val params = LoadCompilationDeepLinkUseCase.Companion.Params(
                url!!,
                1,
                sortId,
                filterMap
            )

            loadCompilationDeepLinkUseCase(params)
                .debounce(0L)
                .delayedRetry()
                .collect(LoadNewFiltersForCompilationCollector(this@FiltersSortViewModel, this@FiltersSortViewModel))
        }
    }

    /**
     * Internal and takes resetFilters, which only the catalog path uses. The favorites path
     * ignores it.
     */
    internal fun loadNewFiltersForUrl(filterCategory: NewFilterCategoryFilterDom? = null, resetFilters: Boolean = false) {
        launchInVMScope {

            showLoading()

            // Each branch launches its own coroutine inside this one, so the loading state is
            // shown before either request starts.
            if (arguments.isFavorite) {
                loadFavorites(filterCategory)
            } else {
                loadCatalogListing(filterCategory, resetFilters)
            }
        }
    }

    /**
     * Sends no url and keeps shops_online in the map. It does not call showLoading, because
     * loadNewFiltersForUrl already does.
     */
    private fun loadFavorites(filterCategory: NewFilterCategoryFilterDom? = null){
        launchInVMScope {
            val filterMap = FiltersHelper.createFiltersFromCategoryFiltersNew(
                currentListing.currentFilters,
                filterCategory
            )

            val sortId = currentListing.availableSortings?.takeIf { it.isNotEmpty() }?.first { it.chosen }?.id

            val params = LoadFavoritesUseCase.Companion.Params(
                1,
                sortId,
                filterMap
            )

            loadFavoritesUseCase(params)
                .debounce(0L)
                .delayedRetry()
                .collect(FavoritesCollector(this@FiltersSortViewModel, this@FiltersSortViewModel))
        }
    }

    /**
     * Builds a page-1 request like the other loaders. Its collector also gets currentListing and
     * the passed category.
     */
    private fun loadHistoryProducts(
        filterCategory: NewFilterCategoryFilterDom? = null
    ) {
        launchInVMScope {
            showLoading()

            // The shops_online key is not sent with the request
            val filterMap = FiltersHelper.createFiltersFromCategoryFiltersNew(
                currentListing.currentFilters, filterCategory
            ).filter { it.key != "shops_online" }

            val sortId = currentListing.availableSortings?.takeIf { it.isNotEmpty() }?.first { it.chosen }?.id

            val params = LoadHistoryCompilationProductListUseCase.Companion.Params(
                1,
                sortId,
                filterMap
            )

            // Unlike the other loaders, this flow is not passed through debounce before the retry.
            loadHistoryCompilationProductListUseCase(params)
                .delayedRetry()
                .collect(HistoryProductsCollector(this@FiltersSortViewModel, currentListing, this@FiltersSortViewModel, this@FiltersSortViewModel, filterCategory))
        }
    }

    /**
     * Uses the url and drops shops_online, like the history loader. Its collector gets
     * currentListing and the passed category.
     */
    private fun loadCatalogListing(filterCategory: NewFilterCategoryFilterDom? = null, resetFilters: Boolean = false) {
        launchInVMScope {
            val filterMap = FiltersHelper.createFiltersFromCategoryFiltersNew(
                currentListing.currentFilters, filterCategory
            ).filter { it.key != "shops_online" }

            val sortId = currentListing.availableSortings?.takeIf { it.isNotEmpty() }?.first { it.chosen }?.id
            // With resetFilters true, the request carries an empty map, even though currentListing
            // keeps its filters.
            val filters = if (resetFilters) mapOf() else filterMap
            val params = LoadCatalogListingUseCase.Companion.Params(
                url!!,
                1,
                sortId,
                filters
            )

            loadCatalogListingUseCase(params)
                .debounce(0L)
                .delayedRetry()
                .collect(CollectListingCollector(this@FiltersSortViewModel, currentListing, this@FiltersSortViewModel, filterCategory))
        }
    }

    /**
     * searchQuery is non-null here, because loadNewFilters routes to this loader only when the
     * query is non-empty.
     */
    private fun loadNewFiltersForSearch(filterCategory: NewFilterCategoryFilterDom? = null) {
        launchInVMScope {
            showLoading()

            val filterMap = FiltersHelper.createFiltersFromCategoryFiltersNew(
                currentListing.currentFilters, filterCategory
            )

            val sortId = currentListing.availableSortings?.takeIf { it.isNotEmpty() }?.first { it.chosen }?.id

            val params = LoadSearchResultsUseCase.Companion.Params(
                searchQuery!!,
                1,
                sortId,
                filterMap
            )

            loadSearchResultsUseCase(params)
                .debounce(0L)
                .delayedRetry()
                .collect(LoadNewFiltersForSearchCollector(this@FiltersSortViewModel, this@FiltersSortViewModel))
        }
    }

    /**
     * Dagger generates the implementation. create takes the runtime fragment arguments, and Dagger
     * supplies every other constructor parameter.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: FiltersSortFragmentArgs): FiltersSortViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory for ViewModelProvider with the given args. The object it
         * returns is always a FiltersSortViewModel, whatever modelClass asks for.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: FiltersSortFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(args) as T
        }
    }
}
