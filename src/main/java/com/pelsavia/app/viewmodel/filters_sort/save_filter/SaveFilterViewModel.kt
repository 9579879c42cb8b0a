/*
 * Shows a category's filter options as a selectable list and reloads the catalog listing each time
 * an option is toggled. The options come from a copy of the navigation argument's filters taken at
 * construction. Each rebuild marks options as checked from currentFilters and emits the item
 * groups, with a product total, through itemsFlow. A click edits arguments.filter, and
 * loadNewFilters then sends those filters to the listing use case and maps the reply back into
 * currentFilters before rebuilding. showWithFilters stores currentFilters under the category key
 * and opens the products list, while reset deletes the stored filters for that key and opens the
 * list without them.
 */
package com.pelsavia.app.viewmodel.filters_sort.save_filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.result.HttpException
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.domain.interactor.SaveFilterCategoryInteractor
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.mappers.catalog.ListingToSaveFiltersMapper
import com.pelsavia.app.mappers.catalog.SaveFiltersToListingMapper
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.SaveCategoryWithFiltersDom
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.filters.BrandCategoryFilterDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.filters.ColorCategoryFilterDom
import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.models.filters.NewShopCategoryFilterDom
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.SizeCategoryFilterDom
import com.pelsavia.app.models.filters.content.MultipleChoiceContentItemDom
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.utils.filters.FiltersHelper
import com.pelsavia.app.view.filters_sort.items.ColorListItem
import com.pelsavia.app.view.filters_sort.items.MultipleChoiceListItem
import com.pelsavia.app.view.filters_sort.save_filter.SaveFiltersFragmentArgs
import com.pelsavia.app.view.filters_sort.save_filter.SaveFiltersFragmentDirections
import com.pelsavia.base.BaseViewModel
import com.xwray.groupie.Group

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Built only through AssistedFactory, because the fragment arguments arrive at runtime while the
 * other dependencies are injected.
 */
class SaveFilterViewModel @AssistedInject constructor(
    @Assisted private val arguments: SaveFiltersFragmentArgs,
    private val loadCatalogListingUseCase: LoadCatalogListingUseCase,
    private val listingToSaveFiltersMapper: ListingToSaveFiltersMapper,
    private val saveFiltersToListingMapper: SaveFiltersToListingMapper,
    private val saveFilterCategoryInteractor: SaveFilterCategoryInteractor,
    private val lgAnalytics: LgAnalytics
) : BaseViewModel() {

    /**
     * Holds the latest item groups paired with the product total. It starts as an empty list and
     * 0, so a collector sees that pair until the first rebuild emits.
     */
    private val itemsMutableFlow =
        MutableStateFlow<ViewEvent.Data<Pair<List<Group>, Int>>>(ViewEvent.Data(Pair(emptyList(), 0)))

    /**
     * Read-only view of itemsMutableFlow, so only this class can emit.
     */
    val itemsFlow get() = itemsMutableFlow as Flow<ViewEvent.Data<Pair<List<Group>, Int>>>

    /**
     * Taken once at construction and only read afterwards, so every rebuild walks the same
     * categories. Later responses change which entries are checked and the total shown.
     */
    private val availableFilters: List<CategoryFilterDom> =
        FiltersHelper.copyFiltersToNewList(arguments.filter.currentFilters)
    /**
     * Starts as the same object held in arguments.filter and is replaced after each loaded
     * response. Checked states and the saved filters come from it, while click handlers edit
     * arguments.filter, which loadNewFilters reads.
     */
    internal var currentFilters: SaveCategoryWithFiltersDom = arguments.filter

    init {
        // Builds and emits the first item list from the arguments before any request is made.
        createItemsFromArgs(currentFilters, arguments.totalProduct)
    }

    /**
     * Rebuilds the whole list from availableFilters and takes checked states from the parameter,
     * not from the field of the same name, so callers can pass a freshly mapped response.
     * Categories of any other type produce no items, and the result is emitted together with
     * totalProducts as one pair.
     */
    internal fun createItemsFromArgs(
        currentFilters: SaveCategoryWithFiltersDom,
        totalProducts: Int
    ) {
        val adapterItemsList = mutableListOf<Group>()
        // Items are appended in category order, and within a category in content order.
        availableFilters.forEach { currentCategory ->
            when (currentCategory) {

                is SizeCategoryFilterDom -> {
                    val content = currentCategory.content
                    // These are the entries of the matching category in the given filters. When
                    // that category is absent the list is empty and nothing is checked.
                    val currentValues =
                        currentFilters.currentFilters.filterIsInstance<SizeCategoryFilterDom>()
                            .firstOrNull {
                                it.id == currentCategory.id
                            }?.content ?: emptyList()
                    // A size with no size values gets no item; otherwise its title is the first
                    // size value.
                    content.forEach { contentItemDom ->
                        if (contentItemDom.sizeValues.isNotEmpty()) {
                            val contentItem = MultipleChoiceContentItemDom(
                                id = contentItemDom.id,
                                title = contentItemDom.sizeValues.first().value,
                                count = contentItemDom.count,
                                disable = contentItemDom.disable,
                                checked = currentValues.any { it.id == contentItemDom.id }
                            )
                            adapterItemsList.add(
                                MultipleChoiceListItem(contentItem) {
                                    // A checked item is removed from the filter and an unchecked
                                    // one is added, so each click flips the entry in
                                    // arguments.filter before reloading.
                                    if (it.checked) {
                                        arguments.filter.removeSizeParam(currentCategory, it.id)
                                    } else {
                                        arguments.filter.addSizeFilterParam(
                                            currentCategory,
                                            contentItemDom
                                        )
                                    }
                                    // Every toggle starts a new listing request with the edited
                                    // filters.
                                    loadNewFilters()
                                }
                            )
                        }
                    }
                }

                is RangeCategoryFilterDom -> {
                    val content = currentCategory.content
                    // A range counts as selected when the given filters hold a range category with
                    // the same id, whatever its bounds.
                    val currentValues =
                        currentFilters.currentFilters.filterIsInstance<RangeCategoryFilterDom>()
                            .firstOrNull {
                                it.id == currentCategory.id
                            }
                    // The title shows the category's bounds; for example, min 100 and max 500 give
                    // "от 100 до 500 Р".
                    val title = "от " + content.min + " до " + content.max + " Р"
                    // One item stands for the whole range. It is keyed by the category id, has
                    // count -1 and is never disabled.
                    val contentItem = MultipleChoiceContentItemDom(
                        id = currentCategory.id,
                        title = title,
                        count = -1,
                        disable = false,
                        checked = currentValues != null
                    )
                    adapterItemsList.add(
                        MultipleChoiceListItem(contentItem) {
                            if (it.checked) {
                                arguments.filter.removeRangeFilter(currentCategory)
                            } else {
                                arguments.filter.addRangeFilterParam(currentCategory)
                            }
                            loadNewFilters()
                        }
                    )
                }

                is BrandCategoryFilterDom -> {
                    val content = currentCategory.content
                    // Brand ids are compared in their own type here, while the item gets the id as
                    // a string, which is the value removeBrandParam receives.
                    val currentValues =
                        currentFilters.currentFilters.filterIsInstance<BrandCategoryFilterDom>()
                            .firstOrNull { it.id == currentCategory.id }?.content ?: emptyList()
                    content.forEach { contentItemDom ->
                        val contentItem = MultipleChoiceContentItemDom(
                            id = contentItemDom.id.toString(),
                            title = contentItemDom.name ?: "",
                            count = contentItemDom.count,
                            disable = contentItemDom.disable,
                            checked = currentValues.any { it.id == contentItemDom.id }
                        )
                        adapterItemsList.add(
                            MultipleChoiceListItem(contentItem) {
                                if (it.checked) {
                                    arguments.filter.removeBrandParam(currentCategory, it.id)
                                } else {
                                    arguments.filter.addBrandFilterParam(
                                        currentCategory,
                                        contentItemDom
                                    )
                                }
                                loadNewFilters()
                            }
                        )
                    }
                }

                is ColorCategoryFilterDom -> {
                    // toMutableList copies the list but not the entries, so setting checked below
                    // changes the color objects held in availableFilters.
                    val content = currentCategory.content.toMutableList()
                    val currentValues =
                        currentFilters.currentFilters.filterIsInstance<ColorCategoryFilterDom>()
                            .firstOrNull { it.id == currentCategory.id }?.content ?: emptyList()
                    content.forEach { contentItemDom ->
                        contentItemDom.checked = currentValues.any { it.id == contentItemDom.id }
                        adapterItemsList.add(
                            ColorListItem(contentItemDom) {
                                // Unlike the other branches, a checked item here adds the color
                                // and an unchecked one removes it.
                                if (it.checked) {
                                    arguments.filter.addColorFilterParam(
                                        currentCategory,
                                        contentItemDom
                                    )
                                } else {
                                    arguments.filter.removeColorParam(currentCategory, contentItemDom)
                                }
                                loadNewFilters()
                            }
                        )
                    }
                }

                is NewShopCategoryFilterDom -> {
                    // Shops are matched by code, not id. As with colors, the checked flag is
                    // written onto the shop objects inside availableFilters.
                    val content = currentCategory.content.shops.toMutableList()
                    val currentValues =
                        currentFilters.currentFilters.filterIsInstance<NewShopCategoryFilterDom>()
                            .firstOrNull { it.id == currentCategory.id }?.content?.shops
                            ?: emptyList()
                    content.forEach { shop ->
                        shop.checked = currentValues.any { item -> item.code == shop.code }
                        // The item's checked state is the flag just set on the shop, with count
                        // -1, and the item is never disabled.
                        val contentItem = MultipleChoiceContentItemDom(
                            id = shop.code,
                            title = shop.title,
                            count = -1,
                            disable = false,
                            checked = shop.checked
                        )
                        adapterItemsList.add(
                            MultipleChoiceListItem(contentItem) {
                                if (it.checked) {
                                    arguments.filter.removeNewShopParam(currentCategory, shop)
                                } else {
                                    arguments.filter.addNewShopParam(currentCategory, shop)
                                }
                                loadNewFilters()
                            }
                        )
                    }
                }

                is MultipleChoiceCategoryFilterDom -> {
                    val content = currentCategory.content.toMutableList()
                    // These are the entries selected for this category in the given filters. The
                    // click handler passes the clicked item itself to removeMultipleChoiceParam.
                    val currentValues =
                        currentFilters.currentFilters.filterIsInstance<MultipleChoiceCategoryFilterDom>()
                            .firstOrNull { it.id == currentCategory.id }?.content ?: emptyList()
                    content.forEach { contentItemDom ->
                        val contentItem = MultipleChoiceContentItemDom(
                            id = contentItemDom.id,
                            title = contentItemDom.title,
                            count = contentItemDom.count,
                            disable = contentItemDom.disable,
                            checked = currentValues.any { it.id == contentItemDom.id }
                        )
                        adapterItemsList.add(
                            MultipleChoiceListItem(contentItem) {
                                if (it.checked) {
                                    arguments.filter.removeMultipleChoiceParam(
                                        currentCategory,
                                        it
                                    )
                                } else {
                                    arguments.filter.addMultipleChoiceCategoryParam(
                                        currentCategory,
                                        contentItemDom
                                    )
                                }
                                loadNewFilters()
                            }
                        )
                    }
                }

                else -> {}
            }
        }
        // The emit runs in a coroutine launched through launchInVMScope, so the list is published
        // after this method returns.
        launchInVMScope {
            itemsMutableFlow.emit(ViewEvent.Data(Pair(adapterItemsList, totalProducts)))
        }
    }

    /**
     * Analytics are sent only when at least one filter is active. Filter ids are joined by commas,
     * so ids a and b give "a,b".
     */
    fun showWithFilters() {
        if (currentFilters.currentFilters.isNotEmpty()) {
            lgAnalytics.filtersApplied(
                arguments.filter.categoryDom.url ?: arguments.filter.category,
                currentFilters.currentFilters.joinToString(",") { it.filterId })
        }
        // The store key is the category url, or the category value when the url is null. reset and
        // loadNewFilters use the same key.
        launchInVMScope {
            // The save is awaited inside the same coroutine before navigation is emitted.
            saveFilterCategoryInteractor.saveCurrentFilter(
                arguments.filter.categoryDom.url ?: arguments.filter.category,
                currentFilters.currentFilters
            )
            // An empty listing carrying only the chosen filters is passed on, so the products
            // screen opens with those filters.
            val dom = CatalogListingDom.empty()
            dom.currentFilters = currentFilters.currentFilters
            emit(
                SaveFiltersFragmentDirections.actionGlobalProductsListFragment(
                    category = arguments.filter.categoryDom,
                    listing = dom,
                    itemListName = "Category"
                )
            )
        }
    }

    /**
     * Deletes the stored filters for this category and opens the products list with no listing
     * argument.
     */
    fun reset() {
        launchInVMScope {
            saveFilterCategoryInteractor.removeCategoryFiltersBd(
                arguments.filter.categoryDom.url ?: arguments.filter.category
            )
            emit(
                SaveFiltersFragmentDirections.actionGlobalProductsListFragment(
                    category = arguments.filter.categoryDom,
                    itemListName = "Category"
                )
            )
        }
    }

    /**
     * Sends the filters held in arguments.filter to the listing use case for page 1; with
     * resetFilters true, the filter map is empty. Each reply replaces currentFilters and rebuilds
     * the items. A failure either reports an error or falls back to the previous listing with zero
     * products.
     */
    internal fun loadNewFilters(resetFilters: Boolean = false) {
        val paramsFrom =
            FiltersHelper.createFiltersFromCategoryFiltersNew(arguments.filter.currentFilters)
                .toMutableMap()
        // The "shops_online" entry is dropped from the request parameters whatever its value.
        paramsFrom.remove("shops_online")
        val params = LoadCatalogListingUseCase.Companion.Params(
            url = arguments.filter.categoryDom.url ?: arguments.filter.category,
            page = 1,
            filtersString = null,
            filters = if (resetFilters) emptyMap() else paramsFrom
        )
        launchInVMScope {
            showLoading()

            // previousData below is mapped from currentFilters as they stand when this coroutine
            // runs, before any reply changes them.
            val listingFlow = loadCatalogListingUseCase.invoke(params).delayedRetry()
            // Listing rebuilt from the filters shown before this request, used when the response has no data
            val previousData: CatalogListingDom? = saveFiltersToListingMapper.map(currentFilters)
            // Each value the flow emits is handled in turn, and loading is hidden at the start of
            // both branches.
            listingFlow.collect {
                if (!it.isSuccess()) {
                    hideLoading()
                    val failure = it.asFailure()
                    val error = try {
                        // Gson maps the HTTP error body, when there is one, into BaseResponse. A
                        // body that cannot be parsed as JSON leaves error null.
                        Gson().fromJson(
                            (failure.error as? HttpException)?.errorBodyMessage,
                            BaseResponse::class.java
                        )
                    } catch (e: JsonParseException) {
                        null
                    }
                    // No error body, one that is not JSON or one without messages makes the code
                    // empty.
                    val code = error?.message?.firstOrNull()?.code ?: ""
                    // Code 662 starts a second request with all filters cleared. That call
                    // launches its own coroutine, and the rest of this failure handling still
                    // runs.
                    if (code == "662") {
                        loadNewFilters(true)
                    }

                    // The failure counts as a missing-data response when its message contains
                    // "response has no data", or when the error or its message is null.
                    val isInvalidResponse =
                        failure.error?.message?.contains("response has no data") ?: true

                    if (!isInvalidResponse) {
                        // Other failures go to processError and leave the list as it is.
                        processError(failure)
                    } else if (previousData != null) {
                        // The previous listing is redrawn with no products and a total of 0. Any
                        // exception from mapping or rebuilding is ignored, which leaves the list
                        // as it was.
                        try {
                            val dataListing = previousData.copy(
                                products = arrayListOf(),
                                totalProducts = 0
                            )
                            currentFilters = listingToSaveFiltersMapper.map(dataListing)
                            createItemsFromArgs(
                                listingToSaveFiltersMapper.map(dataListing),
                                dataListing.totalProducts
                            )
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    hideLoading()
                    // An empty success is handled like missing data. It uses the previous listing
                    // with zero products, or an empty listing when there was none.
                    if (it.asSuccess() is Result.Success.Empty) {
                        val dataListing = previousData?.copy(
                            products = arrayListOf(),
                            totalProducts = 0
                        ) ?: CatalogListingDom.empty()
                        currentFilters = listingToSaveFiltersMapper.map(dataListing)
                        createItemsFromArgs(
                            listingToSaveFiltersMapper.map(dataListing),
                            dataListing.totalProducts
                        )
                    } else {
                        val success = it.asSuccess()
                        // Server messages of type ErrorMessagesDom become a top alert, which is
                        // emitted only when messageErrorAnalysis returns parameters. The listing
                        // is still applied afterwards.
                        if (success.messages?.state is ErrorMessagesDom) {
                            val alertParams =
                                messageErrorAnalysis(success.messages?.state as ErrorMessagesDom)
                            if (alertParams != null) {
                                alertsTopSharedFlow.emit(alertParams)
                            }
                        }
                        // The reply's filters become currentFilters, and the list is rebuilt with
                        // the reply's product total.
                        val dataListing = success.value
                        currentFilters = listingToSaveFiltersMapper.map(dataListing)
                        createItemsFromArgs(
                            listingToSaveFiltersMapper.map(dataListing),
                            dataListing.totalProducts
                        )
                    }
                }
            }
        }
    }

    /**
     * Lets Dagger build the view model from the fragment arguments plus its injected dependencies.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(args: SaveFiltersFragmentArgs): SaveFilterViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory in a ViewModelProvider.Factory for the given arguments.
         */
        fun provideFactory(
            assistedFactory: AssistedFactory,
            args: SaveFiltersFragmentArgs
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because create returns a SaveFilterViewModel whatever class is
            // requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                assistedFactory.create(args) as T
        }
    }
}
