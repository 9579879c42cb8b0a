/*
 * Loads one page of a catalog listing. retrieveData spreads every Params field into the
 * repository's listing call, and the listing mapper turns the repository result into a
 * CatalogListingDom result. Filters may be given as a map, a raw string or both, and both are
 * forwarded together.
 */
package com.pelsavia.app.domain.usecases.catalog

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadCatalogListingUseCase @Inject constructor(
    private val catalogListingResultMapper: CatalogListingResultMapper,
    private val catalogRepo: ICatalogRepository
) : FlowResultWithParamsUseCase<LoadCatalogListingUseCase.Companion.Params, CatalogListingDom>() {

    override suspend fun retrieveData(params: Params): Result<CatalogListingDom> {
        val result =  catalogRepo
            .loadListing(url = params.url, page = params.page, sort = params.sort, filters = params.filters, filtersString = params.filtersString)

        return catalogListingResultMapper.map(result)
    }

    companion object {
        class Params(
            val url: String,
            val page: Int,
            val sort: String? = null,
            val filters: Map<String, String> = mapOf(),
            val filtersString: String? = null
        ) {
            /**
             * Keeps url, page and sort but drops both filter forms: filters becomes an empty map
             * and filtersString null. A page 3 request sorted by price thus stays page 3 with the
             * same sort, unfiltered.
             */
            fun copyWithoutFilters(): Params {
                return Params(
                    url = url,
                    page = page,
                    sort = sort
                )
            }
        }
    }
}
