/*
 * Compilation item with a type, title, deeplink and a nullable list of CompilationContentResponse
 * entries.
 */
package com.pelsavia.app.remote.models.responses.catalog

import com.pelsavia.app.remote.models.responses.block.content.CompilationContentResponse

data class CompilationItemResponse(
    val type: String?,
    val title: String?,
    val deeplink: String?,
    val items: List<CompilationContentResponse>?
)
