/*
 * Declares sending feedback text with a trace id; the result is an unwrapped EmptyResponse.
 */
package com.pelsavia.app.repositories.report_error

import by.kirich1409.result.Result

import com.pelsavia.app.remote.models.responses.order.EmptyResponse

interface IReportErrorRepository {
    suspend fun reportError(
        feedbackText: String,
        traceId: String,
    ): Result<EmptyResponse>
}
