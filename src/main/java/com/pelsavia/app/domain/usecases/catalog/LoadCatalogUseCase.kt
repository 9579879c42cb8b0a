/*
 * Loads the root catalog for one segment. Only the segment's name is sent to the repository, and
 * CatalogResultMapper converts the result into a RootCatalogDom result.
 */
package com.pelsavia.app.domain.usecases.catalog

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.CatalogResultMapper
import com.pelsavia.app.models.catalog.CatalogSegment
import com.pelsavia.app.models.catalog.RootCatalogDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadCatalogUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val catalogMapper: CatalogResultMapper
) : FlowResultWithParamsUseCase<CatalogSegment, RootCatalogDom>() {

    /**
     * Two segments with the same name produce identical repository calls.
     */
    override suspend fun retrieveData(params: CatalogSegment): Result<RootCatalogDom> {
        val result =  catalogRepo
            .loadCatalog(params.name)

        return catalogMapper.map(result)
    }
}
