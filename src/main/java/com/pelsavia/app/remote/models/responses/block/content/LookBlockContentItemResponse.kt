/*
 * Look block content made of a nullable name and a non-null list of looks.
 */
package com.pelsavia.app.remote.models.responses.block.content

import com.pelsavia.app.remote.models.responses.products.ProductLookItemResponse

class LookBlockContentItemResponse(
    val name: String?,
    val looks: List<ProductLookItemResponse>
)
