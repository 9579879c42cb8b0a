/*
 * Holds a compact product entry parsed from JSON by Gson, where snake_case keys are mapped through
 * SerializedName and the other keys match the property names.
 */
package com.pelsavia.app.remote.models.responses.products

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.brands.BrandResponse
import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse

/**
 * Every property is nullable, so callers must handle keys missing from the payload.
 * relatedProducts holds entries of this same type, so one item can carry a nested tree of items.
 * It is the only property that defaults to null when built in Kotlin.
 */
data class ProductLightItemResponse(

    val id: Long?,
    val name: String?,
    val brand: BrandResponse?,
    val price: String?,
    @SerializedName("product_id") val productId: String?,
    @SerializedName("old_price") val oldPrice: String?,
    val color: ProductColorResponse?,
    @SerializedName("related_products") val relatedProducts: List<ProductLightItemResponse>? = null,
    val badges: List<ProductBadgeResponse>?,
    @SerializedName("in_favorites") val inFavorites: Boolean?,
    val thumbnail: ImageItemResponse?,
    @SerializedName("out_of_stock") val outOfStock: Boolean?,
    @SerializedName("product_code") val productCode: String?,
    val size: ProductSizeResponse?,
    val image: String?,
    @SerializedName("basket_id") val basketId: Int?,
    @SerializedName("state_message") val stateMessage: ProductStateMessageResponse?,
    @SerializedName("tax_price") val taxPrice: Float?,
    @SerializedName("tax") val tax: Long?,
    @SerializedName("is_purchased") val isPurchased: Boolean?

)
