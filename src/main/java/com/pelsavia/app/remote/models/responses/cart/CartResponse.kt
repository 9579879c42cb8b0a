/*
 * Full cart payload that combines products, the bonus card, the user's promo codes, price,
 * delivery text, blocks, messages and promo code status.
 */
package com.pelsavia.app.remote.models.responses.cart

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.block.FavoriteBlock
import com.pelsavia.app.remote.models.responses.bonus_card.BonusCardResponse
import com.pelsavia.app.remote.models.responses.products.PriceResponse
import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse

/**
 * blocks and promocode carry no SerializedName, so their JSON keys are the property names
 * themselves; bonusCardResponse and promocode are declared non-null, and the rest are nullable.
 */
data class CartResponse(
	@SerializedName("id") val id: Int?,
	@SerializedName("products") val products: List<ProductLightItemResponse>?,
	@SerializedName("bonus_card") val bonusCardResponse: BonusCardResponse,
	@SerializedName("user_promocodes") val promo: List<PromoResponse>?,
	@SerializedName("price") val price: PriceResponse?,
	@SerializedName("delivery_info") val deliveryInfo: String?,
	@SerializedName("active_promocode_code") val activePromocode: String?,
	val blocks: List<FavoriteBlock>?,
	@SerializedName("messages") val messages: List<CartMessageResponse>?,
	val promocode: PromoMessageAndStatusResponse,
)
