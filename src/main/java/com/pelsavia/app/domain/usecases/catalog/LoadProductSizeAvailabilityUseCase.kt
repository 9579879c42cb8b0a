/*
 * Asks the catalog repository for size availability from two strings and maps the answer to an
 * AvailableCitesMapDom result.
 */
package com.pelsavia.app.domain.usecases.catalog

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithDoubleParamsUseCase
import com.pelsavia.app.mappers.size_product.SizeProductMapper
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadProductSizeAvailabilityUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val sizeProductMapper: SizeProductMapper
) : FlowResultWithDoubleParamsUseCase<String, String, AvailableCitesMapDom>() {

    /**
     * params1 goes through as given, while an empty params2 becomes null, so callers pass an empty
     * string when there is no second value.
     */
    override suspend fun retrieveData(params1: String, params2: String): Result<AvailableCitesMapDom> =
        sizeProductMapper.map(catalogRepo.loadAvailabilityProductOfSize(params1, params2.ifEmpty { null }))
}
