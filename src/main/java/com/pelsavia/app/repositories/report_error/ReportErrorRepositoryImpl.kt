/*
 * Packs feedbackText and traceId into a ReportErrorRequest and hands it to IReportErrorApiService,
 * returning its Result unchanged.
 */
package com.pelsavia.app.repositories.report_error

import by.kirich1409.result.Result

import com.pelsavia.app.remote.models.requests.report_error.ReportErrorRequest
import com.pelsavia.app.remote.models.responses.order.EmptyResponse
import com.pelsavia.app.remote.network.api.IReportErrorApiService

import javax.inject.Inject

class ReportErrorRepositoryImpl @Inject constructor(
    private val reportErrorApi: IReportErrorApiService,
) : IReportErrorRepository {
    override suspend fun reportError(
        feedbackText: String,
        traceId: String,
    ): Result<EmptyResponse> =
        reportErrorApi.reportError(ReportErrorRequest(feedbackText, traceId))
}
