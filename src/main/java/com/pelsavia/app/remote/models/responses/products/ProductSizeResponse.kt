/*
 * Describes one product size as Gson reads it from JSON, with SerializedName mapping the
 * snake_case keys onto properties. The height values hold more entries of this same type, so sizes
 * can nest. The size values and blocks lists use the two nested classes.
 */
package com.pelsavia.app.remote.models.responses.products

import com.google.gson.annotations.SerializedName

class ProductSizeResponse(
    val id: String?,
    @SerializedName("size_value")
    val sizeValues: List<SizeValueResponse>?,
    @SerializedName("out_of_stock")
    val outOfStock: Boolean?,
    @SerializedName("product_code")
    val productCode: String?,
    @SerializedName("height_values")
    val heightValues: List<ProductSizeResponse>?,
    @SerializedName("insole")
    val insole:String,
    @SerializedName("available_to_order")
    val availableToOrder: Boolean?,
    @SerializedName("badge_icon")
    val badgeIcon: String?,
    @SerializedName("blocks")
    val blocks: List<BlockResponse>?,
    val count:Int?,
    val disable: Boolean?,
    val offline: Boolean?,
    val online: Boolean?
) {
    /**
     * A typed message with a title, attached to a size through the blocks list.
     */
    class BlockResponse (
        @SerializedName("type")
        val type: String?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("message")
        val message: String?
    )

    /**
     * One value of a size; the JSON key label fills the country property.
     */
    class SizeValueResponse(
        val type: String?,
        val value: String?,
        @SerializedName("label")
        val country: String?
    )
}
