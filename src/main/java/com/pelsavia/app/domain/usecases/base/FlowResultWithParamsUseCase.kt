/*
 * Collecting invoke(params) runs retrieveData(params) once and emits its Result as the flow's only
 * value.
 */
package com.pelsavia.app.domain.usecases.base

import by.kirich1409.result.Result
import kotlinx.coroutines.flow.flow

abstract class FlowResultWithParamsUseCase<in Param, Data> {
    operator fun invoke(params: Param) = flow<Result<Data>> {
        emit(retrieveData(params))
    }

    abstract suspend fun retrieveData(
        params: Param
    ): Result<Data>
}
