/*
 * Gson-mapped model of the product inside a ReserveResponse, pairing its id and name with brand,
 * size, colour and image sub-objects.
 */
package com.pelsavia.app.remote.models.responses.map

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.brands.BrandResponse
import com.pelsavia.app.remote.models.responses.products.ImageResponse
import com.pelsavia.app.remote.models.responses.products.ProductColorResponse
import com.pelsavia.app.remote.models.responses.products.ProductSizeResponse

data class ReserveProductResponse(
    @SerializedName("product_id")
    val productId: Int,
    val name: String,
    val brand: BrandResponse,
    val size: ProductSizeResponse,
    val color: ProductColorResponse,
    val image: ImageResponse
)
