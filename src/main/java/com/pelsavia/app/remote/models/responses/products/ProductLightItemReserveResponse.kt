/*
 * Models a compact product entry read from JSON. It combines brand, color, size, badge and image
 * objects from other response types. It nests itself through relatedProducts, so each related
 * entry has the same shape.
 */
package com.pelsavia.app.remote.models.responses.products

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.brands.BrandResponse
import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse

/**
 * taxPrice and tax are non-null primitives, so a missing key leaves 0 rather than null. price and
 * oldPrice come as strings. relatedProducts defaults to null only when Kotlin callers omit it.
 */
data class ProductLightItemReserveResponse(
    val id: Long?,
    val name: String?,
    val brand: BrandResponse?,
    val price: String?,
    @SerializedName("product_id")
    val productId: String?,
    @SerializedName("old_price")
    val oldPrice: String?,
    val color: ProductColorResponse?,
    @SerializedName("related_products")
    val relatedProducts: List<ProductLightItemReserveResponse>? = null,
    val badges: List<ProductBadgeResponse>?,
    @SerializedName("in_favorites")
    val inFavorites: Boolean?,
    val thumbnail: ImageItemResponse?,
    @SerializedName("out_of_stock")
    val outOfStock: Boolean?,
    @SerializedName("product_code")
    val productCode: String?,
    val size: ProductSizeResponse?,
    val image: ImageItemResponse?,
    @SerializedName("tax_price")
    val taxPrice: Float,
    val tax: Long,
    @SerializedName("is_purchased")
    val isPurchased: Boolean?,
)
