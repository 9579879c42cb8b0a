/*
 * Passes the given string to the catalog repository's deleteReserve and returns its result
 * unmapped, typed as Any?.
 */
package com.pelsavia.app.domain.usecases.catalog

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class DeleteReserveUseCase @Inject constructor(private val catalogRepo: ICatalogRepository) : FlowResultWithParamsUseCase<String, Any?>() {

    override suspend fun retrieveData(params: String) = catalogRepo.deleteReserve(params)
}
