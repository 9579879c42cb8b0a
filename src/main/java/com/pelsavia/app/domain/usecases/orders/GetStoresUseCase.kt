/*
 * Looks up stores for a nullable list of strings through the catalog repository's getStores. It
 * maps the reply with StoreListResultMapper into a nullable list of AvailableStoreDom.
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
class GetStoresUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val storeListResultMapper: StoreListResultMapper
): FlowResultWithParamsUseCase<List<String>?, List<AvailableStoreDom>?>() {
    /**
     * The list is sent as one comma-joined string, so ["a", "b"] becomes "a,b". A null list sends
     * null rather than a joined string.
     */
    override suspend fun retrieveData(params: List<String>?) = storeListResultMapper.map(
        catalogRepo.getStores(params?.joinToString(","))
    )
}
