/*
 * Describes one look as an id, a title, a product list and an image list, each nullable, so
 * callers must check for absence.
 */
package com.pelsavia.app.remote.models.responses.home

import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse
import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse

data class LookItemResponse(
    val id: String?,
    val title: String?,
    val products: List<ProductLightItemResponse>?,
    val images: List<ImageItemResponse>?
)
