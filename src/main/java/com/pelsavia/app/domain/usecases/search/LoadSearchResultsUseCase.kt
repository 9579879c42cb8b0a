/*
 * Loads a page of search results: Params bundles the query and paging, sort and filter options,
 * the catalog repository fetches them, and the mapper returns CatalogListingDom.
 */
package com.pelsavia.app.domain.usecases.search

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.CatalogListingResultMapper
import com.pelsavia.app.models.catalog.CatalogListingDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadSearchResultsUseCase @Inject constructor(
    private val catalogListingResultMapper: CatalogListingResultMapper,
    private val catalogRepo: ICatalogRepository
) :
    FlowResultWithParamsUseCase<LoadSearchResultsUseCase.Companion.Params, CatalogListingDom>() {

    /**
     * Arguments are positional, so sort, filtersString and categoryUrl, all nullable strings, must
     * stay in this order to match loadSearchResults.
     */
    override suspend fun retrieveData(params: Params) =
        catalogListingResultMapper.map(
            catalogRepo.loadSearchResults(
                params.query,
                params.page,
                params.sort,
                params.filters,
                params.filtersString,
                params.categoryUrl
            )
        )

    companion object {
        // Only query and page are required; an omitted sort, filtersString or categoryUrl is null
        // and filters defaults to an empty map.
        class Params(
            val query: String,
            val page: Int,
            val sort: String? = null,
            val filters: Map<String, String> = emptyMap(),
            val filtersString: String? = null,
            val categoryUrl: String? = null
        )
    }
}
