/*
 * Loads one page of products for a compilation reached by deep link. retrieveData forwards every
 * Params field to the repository's compilation product call, and the listing mapper turns the
 * result into a CatalogListingDom result, the same shape used for ordinary listings.
 */
package com.pelsavia.app.domain.usecases.catalog

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadCompilationDeepLinkUseCase @Inject constructor(
    private val catalogListingResultMapper: CatalogListingResultMapper,
    private val catalogRepo: ICatalogRepository
) : FlowResultWithParamsUseCase<LoadCompilationDeepLinkUseCase.Companion.Params, CatalogListingDom>() {

    override suspend fun retrieveData(params: Params): Result<CatalogListingDom> {
        val result =  catalogRepo
            .loadCompilationProductList(
                compilationIdWithParams = params.compilationId,
                page = params.page,
                sort = params.sort,
                filters = params.filters,
                filtersString = params.filtersString
            )

        return catalogListingResultMapper.map(result)
    }

    companion object {
        /**
         * Params("42", 1) sends page 1 with a null sort, an empty filter map and a null
         * filtersString.
         */
        class Params(
            val compilationId: String,
            val page: Int,
            val sort: String? = null,
            val filters: Map<String, String> = mapOf(),
            val filtersString: String? = null
        )
    }
}
