package com.pelsavia.app.remote.models.responses.home

import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse

/**
 * Content of a home "factoid" block: a short text with its icon.
 */
data class FactoidItemResponse(
    val title: String,
    val icon: ImageItemResponse
)
