/*
 * Block response wrapping one look content item, which holds a name and looks.
 */
package com.pelsavia.app.remote.models.responses.block

import com.pelsavia.app.remote.models.responses.block.content.LookBlockContentItemResponse

class LookBlockItemResponse(
    val content: LookBlockContentItemResponse
) : Block()
