package com.pelsavia.app.remote.models.responses.error

/**
 * Field errors keyed by the server's field name ("phone", "city", ...).
 */
data class MultipleErrorsResponse(
    val messages: Map<String, List<MessageDetails>?>?
)
