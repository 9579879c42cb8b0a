/*
 * Wraps a subclass's suspending retrieveData in a cold flow, so each collection of invoke() calls
 * it once and emits that single Result.
 */
package com.pelsavia.app.domain.usecases.base

import by.kirich1409.result.Result
import by.kirich1409.result.isSuccess
import kotlinx.coroutines.flow.flow

abstract class FlowResultUseCase<T> {

    operator fun invoke() = flow<Result<T>> {
        retrieveData().let {
            // Success and failure are both emitted unchanged
            if (it.isSuccess) emit(it) else emit(it)
        }
    }

    abstract suspend fun retrieveData(): Result<T>
}
