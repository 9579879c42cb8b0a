/*
 * Loads search hints for a query string from the catalog repository, then maps the raw repository
 * result into SearchHintsDom through SearchHintsResultMapper.
 */
package com.pelsavia.app.domain.usecases.search

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.search.SearchHintsResultMapper
import com.pelsavia.app.models.search.SearchHintsDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadSearchHintsUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val searchHintsMapper: SearchHintsResultMapper
) : FlowResultWithParamsUseCase<String, SearchHintsDom>() {

    /**
     * params is the query text and is passed on unchanged.
     */
    override suspend fun retrieveData(params: String) =
        searchHintsMapper.map(catalogRepo.loadSearchHints(params))
}
