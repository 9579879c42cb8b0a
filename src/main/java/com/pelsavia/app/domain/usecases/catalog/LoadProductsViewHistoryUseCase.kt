/*
 * Loads one page of the "history" compilation from the catalog repository and maps it to a
 * CatalogListingDom result. The Int parameter is the page.
 */
package com.pelsavia.app.domain.usecases.catalog

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadProductsViewHistoryUseCase @Inject constructor(
    private val catalogListingResultMapper: CatalogListingResultMapper,
    private val catalogRepo: ICatalogRepository,
) : FlowResultWithParamsUseCase<Int, CatalogListingDom>() {

    /**
     * Sort and filtersString are null and filters empty, so only the page varies between calls.
     */
    override suspend fun retrieveData(params: Int): Result<CatalogListingDom> =
        catalogListingResultMapper.map(catalogRepo.loadCompilationProductList("history", params, null, mapOf(), null))
}
