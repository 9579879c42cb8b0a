/*
 * Posts a ReportErrorRequest to feedback/error. The reply is an EmptyResponse inside Result, with
 * no BaseResponse wrapper.
 */
package com.pelsavia.app.remote.network.api

import by.kirich1409.result.Result
import com.pelsavia.app.remote.models.requests.report_error.ReportErrorRequest
import com.pelsavia.app.remote.models.responses.order.EmptyResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface IReportErrorApiService {

    @POST("feedback/error")
    suspend fun reportError(@Body reportError: ReportErrorRequest): Result<EmptyResponse>
}
