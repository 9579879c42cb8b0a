/*
 * Passes category filter data between callers and the catalog repository, converting it with
 * injected mappers on the way in and out. The two save paths differ in input: one takes a whole
 * domain object keyed by its category, the other a raw filter list keyed by the given url. Reads
 * map stored filters back to a nullable domain list, and removal is a plain non-suspending call.
 */
package com.pelsavia.app.domain.interactor

import com.pelsavia.app.mappers.catalog.CurrentFilterMapper
import com.pelsavia.app.mappers.catalog.GetCategorySaveFilterMapper
import com.pelsavia.app.mappers.catalog.SaveCategoryFilterMapper
import com.pelsavia.app.mappers.catalog.SaveCurrentCategoryFilterMapper
import com.pelsavia.app.models.catalog.SaveCategoryWithFiltersDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository

import javax.inject.Inject

class SaveFilterCategoryInteractor @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val saveCategoryFilterMapper: SaveCategoryFilterMapper,
    private val saveCurrentCategoryFilterMapper: SaveCurrentCategoryFilterMapper,
    private val getCategorySaveFilterMapper: GetCategorySaveFilterMapper,
    private val currentFilterMapper: CurrentFilterMapper
) {

    suspend fun saveFilter(params: SaveCategoryWithFiltersDom) {
        // The repository key is params.category, while the mapper receives the whole params
        // object.
        catalogRepo.saveFilterCategory(
            params.category,
            saveCategoryFilterMapper.map(params)
        )
    }

    suspend fun saveCurrentFilter(url: String, params: List<CategoryFilterDom>) {
        catalogRepo.saveFilterCategory(
            url,
            saveCurrentCategoryFilterMapper.map(params)
        )
    }

    /**
     * The repository result goes straight through the mapper, so the null case comes from them.
     */
    suspend fun getUsesFilter(idCategory: String): List<CategoryFilterDom>? {
        return currentFilterMapper.map(catalogRepo.getFilterCategory(idCategory))
    }

    fun removeCategoryFiltersBd(category: String) {
        catalogRepo.removeCategory(category)
    }

}
