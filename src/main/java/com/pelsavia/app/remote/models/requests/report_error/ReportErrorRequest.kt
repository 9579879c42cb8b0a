/*
 * Gson-serialized error report body: feedback text may be null, trace id is non-null in Kotlin.
 */
package com.pelsavia.app.remote.models.requests.report_error

import com.google.gson.annotations.SerializedName

data class ReportErrorRequest(
    @SerializedName("feedback_text")
    val feedbackText: String?,
    @SerializedName("trace_id")
    val traceId: String
)
