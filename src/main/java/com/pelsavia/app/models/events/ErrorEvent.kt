/*
 * Error report for a failed network exchange, holding request and response details plus trace and
 * device identifiers.
 */
package com.pelsavia.app.models.events

sealed class ErrorEvent {
    /**
     * Every field is an optional string that defaults to null, so callers fill in only the parts
     * they captured.
     */
    data class SendErrorEvent(
        val requestUrl: String? = null,
        val requestBody: String? = null,
        val responseBody: String? = null,
        val responseStatusCode: String? = null,

        val xTraceId: String? = null,
        val xUserDeviceID: String? = null,
    ) : ErrorEvent()
}
