/*
 * Loads the functional blocks from the repository with no parameters and maps them with
 * FunctionalBlockMapper into a list of FunctionalBlockDom.
 */
package com.pelsavia.app.domain.usecases.home

import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.home.FunctionalBlockMapper
import com.pelsavia.app.repositories.home.IHomeRepository
import javax.inject.Inject

class GetFunctionalBlocksUseCase @Inject constructor(
    private val homeRepository: IHomeRepository,
    private val functionalBlockMapper: FunctionalBlockMapper
) : FlowResultUseCase<List<com.pelsavia.app.models.home.FunctionalBlockDom>>() {

    /**
     * The return type is inferred from the mapper's result and must fit the base class's declared
     * list type.
     */
    override suspend fun retrieveData() = functionalBlockMapper.map(
        homeRepository.getFunctionalBlocks()
    )
}
