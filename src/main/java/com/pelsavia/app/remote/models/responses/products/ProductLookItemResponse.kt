/*
 * Pairs a titled image set with the compact product entries it lists, and any of these fields may
 * be null.
 */
package com.pelsavia.app.remote.models.responses.products

import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse

data class ProductLookItemResponse(

    val id: Long?,
    val title: String?,
    val images: List<ImageItemResponse>?,
    val products: List<ProductLightItemResponse>?

)
