/*
 * Holds one product's details as Gson parses them from a JSON response, with the brand, images,
 * sizes, characteristics, delivery info, recommendations, related products and badges held as
 * their own response types.
 */
package com.pelsavia.app.remote.models.responses.products

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.brands.BrandResponse
import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse

data class ProductResponse(
    val id: Int?,
    val name: String?,
    val brand: BrandResponse?,
    val price: Int?,
    @SerializedName("old_price")
    val oldPrice: Int?,
    val images: List<ImageItemResponse>?,
    val sizes: List<ProductSizeResponse>?,
    val characteristics: List<ProductCharacteristicResponse>?,
    @SerializedName("delivery_info")
    val deliveryInfo: List<ProductDeliveryInfoResponse>?,
    val recommendations: List<RecommendationResponse>?,
    @SerializedName("related_products")
    val relatedProducts: List<ProductLightItemResponse>?,
    @SerializedName("in_favorites")
    val inFavorites: Boolean?,
    @SerializedName("sharing_url")
    val sharingUrl: String?,
    @SerializedName("model_info")
    val modelInfo: String?,
    @SerializedName("out_of_stock")
    val outOfStock: Boolean?,
    val badges: List<ProductBadgeResponse>?,
    @SerializedName("items_count_in_cart")
    val itemsCountInCart: Int?,
    @SerializedName("available_only_on_site")
    val availableOnlyOnSite: Boolean?,
    val gender: String?
)
