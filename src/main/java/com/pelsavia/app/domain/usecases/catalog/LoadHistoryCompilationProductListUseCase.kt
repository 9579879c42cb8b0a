/*
 * Loads one page of the "history" product compilation from the catalog repository and maps the
 * repository result to a CatalogListingDom result. The compilation key is fixed in retrieveData,
 * so callers choose only the page, sort and filters through Params.
 */
package com.pelsavia.app.domain.usecases.catalog

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadHistoryCompilationProductListUseCase @Inject constructor(
    private val catalogListingResultMapper: CatalogListingResultMapper,
    private val catalogRepo: ICatalogRepository,
) : FlowResultWithParamsUseCase<LoadHistoryCompilationProductListUseCase.Companion.Params, CatalogListingDom>() {

    companion object {

        class Params(
            val page: Int,
            val sort: String? = null,
            val filters: Map<String, String> = mapOf(),
            val filtersString: String? = null
        )
    }

    /**
     * This is the same repository call LoadProductsViewHistoryUseCase makes, but here sort, the
     * filter map and filtersString come from the caller instead of fixed empty values.
     */
    override suspend fun retrieveData(params: Params): Result<CatalogListingDom> =
        catalogListingResultMapper.map(catalogRepo.loadCompilationProductList("history", params.page, params.sort, params.filters, params.filtersString))
}
