/*
 * Sends an error report by forwarding two strings to the report-error repository, returning its
 * EmptyResponse result without any mapping.
 */
package com.pelsavia.app.domain.usecases.report_error

import com.pelsavia.app.domain.usecases.base.FlowResultWithDoubleParamsUseCase
import com.pelsavia.app.remote.models.responses.order.EmptyResponse
import com.pelsavia.app.repositories.report_error.IReportErrorRepository
import javax.inject.Inject

class ReportErrorUseCase @Inject constructor(
    private val reportErrorRepo: IReportErrorRepository
) : FlowResultWithDoubleParamsUseCase<String, String, EmptyResponse>() {

    /**
     * Both params go to reportError in the same order they arrive.
     */
    override suspend fun retrieveData(params1: String, params2: String) =
        reportErrorRepo.reportError(params1, params2)
}
