/*
 * Adds retry and collection helpers for flows of Result. delayedRetry re-collects the source from
 * the start whenever the last result of a pass shows an unreachable server. collectSuccess routes
 * each result through SuccessCollector.
 */
package com.pelsavia.app.extensions

import by.kirich1409.result.HttpException
import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.isFailure
import com.pelsavia.base.BaseViewModel
import com.pelsavia.base.SuccessCollector
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private const val RETRIES = 3
private const val RETRY_DELAY_MILLIS = 2000L

/**
 * Emits every result of the flow. When a result fails because the server was never reached (no
 * connection, a timeout, or the 599 that AddHeadersInterceptor makes of them), the flow is
 * collected again after a delay, up to three more times. Any other result ends it.
 */
fun <T> Flow<Result<T>>.delayedRetry(): Flow<Result<T>> = flow {
    var attempt = 0
    while (true) {
        var unreachable = false
        // Each pass restarts the upstream flow. The flag keeps only the last result's verdict, so
        // a pass whose failure is followed by a success does not retry.
        this@delayedRetry.collect { result ->
            emit(result)
            val error = if (result.isFailure()) result.asFailure().error else null
            unreachable = error is IOException || (error is HttpException && error.statusCode == 599)
        }
        // attempt counts retries and is tested only after a failing pass. After the first such
        // pass it goes from 0 to 1 and a retry follows; after the fourth it equals 3 and the loop
        // ends. That gives at most four passes and six seconds of waiting.
        if (!unreachable || attempt++ == RETRIES) break
        delay(RETRY_DELAY_MILLIS)
    }
}

/**
 * The extension and this function would otherwise share one JVM signature, so this one is given
 * another name.
 */
@JvmName("delayedRetryOf")
fun <T> delayedRetry(flow: Flow<Result<T>>): Flow<Result<T>> = flow.delayedRetry()

/**
 * Hands each result to a SuccessCollector: loading is hidden, values go to action, failures to
 * the view model's processError.
 */
suspend fun <T> Flow<Result<T>>.collectSuccess(viewModel: BaseViewModel, action: suspend (value: T) -> Unit) =
    collect(SuccessCollector(viewModel, action))
