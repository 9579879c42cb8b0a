/*
 * Fetches the stores available for a return. It passes an integer straight to the catalog
 * repository's getReturnStores and maps the result with StoreListResultMapper into a nullable list
 * of AvailableStoreDom.
 */
package com.pelsavia.app.domain.usecases.orders

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.StoreListResultMapper
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalStdlibApi
@ExperimentalCoroutinesApi
@FlowPreview
@ExperimentalUnsignedTypes
class GetReturnStoresUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val storeListResultMapper: StoreListResultMapper
): FlowResultWithParamsUseCase<Int, List<AvailableStoreDom>?>() {
    /**
     * GetStoresUseCase uses the same StoreListResultMapper, so a change there affects both store
     * lookups.
     */
    override suspend fun retrieveData(params: Int) = storeListResultMapper.map(
        catalogRepo.getReturnStores(params)
    )
}
