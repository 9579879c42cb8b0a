/*
 * Loads the cart order info from the catalog repository and maps it to a nullable
 * InfoCartOrderDom, so callers must handle an absent value.
 */
package com.pelsavia.app.domain.usecases.cart

import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.catalog.InfoCartOrderMapper
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class InfoCartOrderUseCase @Inject constructor(private val catalogRepo: ICatalogRepository,
                                               private val infoCartOrderMapper: InfoCartOrderMapper) : FlowResultUseCase<com.pelsavia.app.models.cart.InfoCartOrderDom?>() {

    /**
     * Each call of retrieveData queries the repository again and maps the new reply.
     */
    override suspend fun retrieveData() = infoCartOrderMapper.map(catalogRepo.getInfoCartOrder())
}
