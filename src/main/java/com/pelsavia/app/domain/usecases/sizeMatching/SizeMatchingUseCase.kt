/*
 * Asks the repository for size matching data and hands the reply to the mapper, whose output is
 * the List<SizeMatching> this flow use case is typed for.
 */
package com.pelsavia.app.domain.usecases.sizeMatching

import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.sizeMahching.SizeMatchingMapper
import com.pelsavia.app.remote.models.responses.size_matching.SizeMatching
import com.pelsavia.app.repositories.sizeMatching.ISizeMatchingRepository
import javax.inject.Inject

class SizeMatchingUseCase @Inject constructor(
    private val sizeMatchingRepository: ISizeMatchingRepository,
    private val sizeMatchingMapper: SizeMatchingMapper
) : FlowResultUseCase<List<SizeMatching>>() {

    /**
     * The repository reply goes straight into the mapper, with no checks or side effects in
     * between.
     */
    override suspend fun retrieveData() = sizeMatchingMapper.map(
        sizeMatchingRepository.getSizeMatching()
    )
}
