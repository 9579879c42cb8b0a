package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.size_product.SizeProductMapper
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.remote.models.responses.products.ProductSizeAvailabilityResponse
import javax.inject.Inject

/**
 * Mapper class that converts response data of a list of stores to domain model
 * "List < AvailableStoreDom >"
 */
class StoreListResultMapper @Inject constructor(
    private val sizeProductMapper: SizeProductMapper
) : ResultMapper<List<ProductSizeAvailabilityResponse.AvailableStore>?, List<AvailableStoreDom>>() {

    /**
     * A null list maps to an empty list. Each store maps one to one, so count and order match the
     * response.
     */
    override fun mapSuccessResult(src: List<ProductSizeAvailabilityResponse.AvailableStore>?): List<AvailableStoreDom> =
        src?.map {
            sizeProductMapper.mapStoreItem(it)
        } ?: emptyList()
}
