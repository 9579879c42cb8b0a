/*
 * A named compilation with a deeplink and thumbnail image, all nullable, matched to JSON keys by
 * name.
 */
package com.pelsavia.app.remote.models.responses.home

import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse

data class CompilationItemResponse(
    val name: String?,
    val deeplink: String?,
    val thumbnail: ImageItemResponse?
)
