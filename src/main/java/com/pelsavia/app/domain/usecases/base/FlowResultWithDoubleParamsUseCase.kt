/*
 * Turns a two-argument suspending load into a cold flow, where each collection calls retrieveData
 * with both invoke arguments and emits one Result.
 */
package com.pelsavia.app.domain.usecases.base

import by.kirich1409.result.Result
import kotlinx.coroutines.flow.flow

abstract class FlowResultWithDoubleParamsUseCase<in Param1, in Param2, Data> {
    operator fun invoke(params1: Param1, params2: Param2) = flow<Result<Data>> {
        emit(retrieveData(params1, params2))
    }

    abstract suspend fun retrieveData(
        params1: Param1,
        params2: Param2
    ): Result<Data>
}
