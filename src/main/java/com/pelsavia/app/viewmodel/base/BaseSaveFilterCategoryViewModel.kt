/*
 * Decides, when a category opens, whether its saved filters should be offered in a dialog. It
 * reads the saved filters by the category url and deletes a set made up only of the single
 * fixed-code shop filter. Otherwise it runs a first-page catalog query with the filters. If the
 * query succeeds, the set is published through openDialogSaveFilters for the screen to collect. If
 * it fails, the method returns false. The base class's loading indicator wraps each query.
 */
package com.pelsavia.app.viewmodel.base

import by.kirich1409.result.isFailure

import com.pelsavia.app.domain.interactor.SaveFilterCategoryInteractor
import com.pelsavia.app.domain.usecases.catalog.LoadCatalogListingUseCase
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.models.catalog.SaveCategoryWithFiltersDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.filters.NewShopCategoryFilterDom
import com.pelsavia.app.utils.filters.FiltersHelper
import com.pelsavia.base.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseSaveFilterCategoryViewModel(
    private val saveFilterCategoryInteractor: SaveFilterCategoryInteractor,
    private val loadCatalogListingUseCase: LoadCatalogListingUseCase,
) : BaseViewModel() {

    /**
     * Replaced on each successful check query and null until the first one, so it holds the
     * listing for the filters checked last.
     */
    var catalogListing: CatalogListingDom? = null

    /**
     * Starts as null, and each emit replaces the value. A StateFlow skips an emission equal to its
     * current value.
     */
    val openDialogSaveFilters =
        MutableStateFlow<SaveCategoryWithFiltersDom?>(null)

    /**
     * Проверяет сохраненные фильтры категории и открывает диалог сохраненных фильтров
     */
    suspend fun isUsesFilter(categoryUrl: CategoryDom): Boolean {
        // Without a url there is no key to look up saved filters, so nothing is offered.
        val urlKey = categoryUrl.url ?: return false
        val filtersNew: List<CategoryFilterDom> =
            saveFilterCategoryInteractor.getUsesFilter(urlKey) ?: return false

        val filterForCategory = SaveCategoryWithFiltersDom(
            currentFilters = filtersNew.toMutableList(),
        )
        filterForCategory.categoryDom = categoryUrl

        // True only when the first shop filter lists exactly one shop with the fixed code. A
        // missing filter, content or shop list gives false.
        val isOnlyDefaultFilter = filterForCategory
            .currentFilters
            .filterIsInstance<NewShopCategoryFilterDom>()
            .firstOrNull()
            ?.content
            ?.shops
            ?.let { shops ->
                shops.size == 1 && shops.first().code == "77777"
            } ?: false

        // A set holding only that shop filter is deleted from storage and no dialog is shown.
        if (filterForCategory.currentFilters.size == 1 && isOnlyDefaultFilter) {
            saveFilterCategoryInteractor.removeCategoryFiltersBd(urlKey)
            return false
        }

        val checkCount = checkCountProductWithFilters(filterForCategory)

        when {
            // A count of 0 still opens the dialog. Only a failed query, marked by -1, prevents it.
            checkCount != -1 -> {
                openDialogSaveFilters.emit(filterForCategory)
                return true
            }
            checkCount == -1 -> return false
        }

        val defaultFilters = filterForCategory.defaultFilters()
        val checkDefaultCount = checkCountProductWithFilters(defaultFilters)

        when {
            checkDefaultCount != -1 -> {
                openDialogSaveFilters.emit(defaultFilters)
                return true
            }
            checkDefaultCount == -1 -> {
                // убираем сохраненные фильтры
                return if (checkDefaultCount == -1) false else {
                    saveFilterCategoryInteractor.removeCategoryFiltersBd(urlKey)
                    false
                }
            }
        }
        return true
    }

    /**
     * Проверка фильтров по загруженному листингу
     */
    private suspend fun checkCountProductWithFilters(filterCategory: SaveCategoryWithFiltersDom): Int {
        // An empty filter list returns 0 without querying, which the caller treats as success.
        if (filterCategory.currentFilters.isEmpty()) return 0
        var checkCount = 0
        val filtersToMap = FiltersHelper.createFiltersFromCategoryFiltersNew(
            filterCategory.currentFilters
        ).toMutableMap()
        // The online-shops key is dropped, so it does not narrow the query.
        filtersToMap.remove("shops_online")
        // Uses the attached category's url and falls back to the category field when it is null.
        val currentCategory = filterCategory.categoryDom.url ?: filterCategory.category
        val params = LoadCatalogListingUseCase.Companion.Params(
            currentCategory,
            1,
            "",
            filtersToMap
        )
        showLoading()
        // Each emission hides the loader. A success stores its listing and count, and a failure
        // sets -1, so the last emission decides the result. For example, a success with 12
        // products followed by a failure returns -1.
        loadCatalogListingUseCase(params).collect { result ->
            hideLoading()
            result.getIfSuccess()?.let { newListing ->
                catalogListing = newListing
                checkCount = newListing.totalProducts
            }
            if (result.isFailure) checkCount = -1
        }
        return checkCount
    }

    /**
     * Проверка необходимо открыть диалог выбора фильтров
     */
    fun openDialogFilters(
        saveCategoryWithFiltersDom: SaveCategoryWithFiltersDom?,
    ): Boolean {
        // True for any non-null set; its filters are not inspected.
        return saveCategoryWithFiltersDom != null
    }
}
