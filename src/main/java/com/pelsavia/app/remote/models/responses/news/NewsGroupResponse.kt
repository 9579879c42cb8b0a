package com.pelsavia.app.remote.models.responses.news

/**
 * A news group (rubric); both fields may be absent.
 */
data class NewsGroupResponse(
    val id: String?,
    val name: String?
)
