/*
 * Looks up a product by a barcode string; the catalog repository's reply goes through
 * ProductMapper into a nullable ProductDom.
 */
package com.pelsavia.app.domain.usecases.catalog

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.ProductMapper
import com.pelsavia.app.models.products.ProductDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadBarcodeProductUseCase @Inject constructor(private val catalogRepo: ICatalogRepository,
                                                    private val productMapper: ProductMapper) : FlowResultWithParamsUseCase<String, ProductDom?>() {

    /**
     * params reaches the repository unchanged, with no trimming or format check here.
     */
    override suspend fun retrieveData(params: String) = productMapper.map(catalogRepo.loadBarcodeProduct(params))
}
