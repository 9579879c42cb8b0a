/*
 * Block response whose content is a nullable list of compilation entries.
 */
package com.pelsavia.app.remote.models.responses.block

import com.pelsavia.app.remote.models.responses.block.content.CompilationContentResponse

class CompilationBlockItemResponse(
    val content: List<CompilationContentResponse>?,
) : Block()
