/*
 * Loads categories for a string key that is passed straight to the repository. The result is
 * mapped to RootCatalogDom by the same mapper type used for the full catalog, so categories and
 * catalog share one domain shape.
 */
package com.pelsavia.app.domain.usecases.catalog

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.CatalogResultMapper
import com.pelsavia.app.models.catalog.RootCatalogDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadCategoriesUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val categoryMapper: CatalogResultMapper
) : FlowResultWithParamsUseCase<String, RootCatalogDom>() {

    override suspend fun retrieveData(params: String): Result<RootCatalogDom> {
        val result =  catalogRepo
            .loadCategories(params)

        return categoryMapper.map(result)
    }
}
