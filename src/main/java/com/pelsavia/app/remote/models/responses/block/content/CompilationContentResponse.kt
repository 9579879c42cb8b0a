/*
 * One compilation entry made of an id, name, deeplink and thumbnail image, all nullable.
 */
package com.pelsavia.app.remote.models.responses.block.content

import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse

data class CompilationContentResponse(
    val id: Long?,
    val name: String?,
    val deeplink: String?,
    val thumbnail: ImageItemResponse?
)
