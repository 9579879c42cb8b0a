/*
 * Loads the available payment types from the catalog repository and maps them into a Result of a
 * nullable list of PayTypesDom.
 */
package com.pelsavia.app.domain.usecases.cart

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.catalog.PayTypesMapper
import com.pelsavia.app.models.cart.PayTypesDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository

import javax.inject.Inject

class GetPayTypesUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val payTypesMapper: PayTypesMapper
) : FlowResultUseCase<List<PayTypesDom>?>() {

    /**
     * Because the list type is nullable, a successful Result may carry null, so callers must
     * handle null as well as an empty list.
     */
    override suspend fun retrieveData(): Result<List<PayTypesDom>?> = payTypesMapper.map(catalogRepo.getPaymentTypes())
}
