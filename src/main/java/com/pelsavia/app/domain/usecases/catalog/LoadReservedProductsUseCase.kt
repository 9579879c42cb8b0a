/*
 * Fetches the reserved products from the catalog repository and turns them into a ReserveDom list
 * through ReserveProductListMapper, for the FlowResultUseCase base.
 */
package com.pelsavia.app.domain.usecases.catalog

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.catalog.ReserveProductListMapper
import com.pelsavia.app.models.products.ReserveDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadReservedProductsUseCase @Inject constructor
    (private val catalogRepo: ICatalogRepository,
     private val productMapper: ReserveProductListMapper) :
        FlowResultUseCase<List<ReserveDom>>() {
    // The repository's whole Result goes to the mapper, so the mapper alone shapes what is
    // returned.
    override suspend fun retrieveData() : Result<List<ReserveDom>> =
        productMapper.map(catalogRepo.loadReservedProducts())
}
