/*
 * Reserves a product by passing a caller-built parameter map to the catalog repository and turning
 * the reply into one ReserveDom with ReserveProductMapper.
 */
package com.pelsavia.app.domain.usecases.catalog

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.ReserveProductMapper
import com.pelsavia.app.models.products.ReserveDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class ReserveProductUseCase @Inject constructor
    (private val catalogRepo: ICatalogRepository,
     private val productMapper: ReserveProductMapper) :
        FlowResultWithParamsUseCase<Map<String, Any>, ReserveDom>() {
    // params reach the repository untouched; no keys are checked here, so the caller decides what
    // the request carries.
    override suspend fun retrieveData(params: Map<String, Any>) : Result<ReserveDom> =
        productMapper.map(catalogRepo.reserveProduct(params))
}
