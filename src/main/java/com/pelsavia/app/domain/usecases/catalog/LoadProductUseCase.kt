/*
 * Loads a single product from the catalog repository by a string key and maps the repository
 * result to a ProductDom result, with no further logic.
 */
package com.pelsavia.app.domain.usecases.catalog

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.catalog.ProductMapper
import com.pelsavia.app.models.products.ProductDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadProductUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val productMapper: ProductMapper
) : FlowResultWithParamsUseCase<String, ProductDom>() {

    /**
     * The string goes straight to loadProduct, and no check is made here for an empty value.
     */
    override suspend fun retrieveData(params: String): Result<ProductDom> =
        productMapper.map(catalogRepo.loadProduct(params))
}
