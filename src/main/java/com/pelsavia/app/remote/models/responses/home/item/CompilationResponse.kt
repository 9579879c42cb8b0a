/*
 * Content block holding a list of CompilationItemResponse entries; the list type itself is
 * declared non-null.
 */
package com.pelsavia.app.remote.models.responses.home.item

import com.pelsavia.app.remote.models.responses.home.CompilationItemResponse
import com.pelsavia.app.remote.models.responses.home.ContentBlockResponse

class CompilationResponse(
    val content: List<CompilationItemResponse>,
) : ContentBlockResponse()
