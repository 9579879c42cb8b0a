/*
 * Resets the order through the catalog repository and converts the reply with
 * ValidationFieldMapper into an EmptyValidationDom result.
 */
package com.pelsavia.app.domain.usecases.cart

import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class ResetOrderUseCase @Inject constructor(private val catalogRepo: ICatalogRepository,
                                            private val validationFieldMapper: ValidationFieldMapper) : FlowResultUseCase<com.pelsavia.app.models.order.EmptyValidationDom>() {

    /**
     * The reset happens inside the repository call, so each run of retrieveData issues a new
     * reset.
     */
    override suspend fun retrieveData() = validationFieldMapper.map(catalogRepo.resetOrder())
}
