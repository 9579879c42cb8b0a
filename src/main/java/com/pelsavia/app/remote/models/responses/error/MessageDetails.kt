package com.pelsavia.app.remote.models.responses.error

/**
 * One error of a field.
 */
data class MessageDetails(
    val description: String?
)
