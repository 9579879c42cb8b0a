/*
 * Describes a product color by hex, title and image; draw_border fills drawBorder.
 */
package com.pelsavia.app.remote.models.responses.products

import com.google.gson.annotations.SerializedName

class ProductColorResponse(
    val hex: String?,
    val title: String?,
    val image: String?,
    @SerializedName("draw_border") val drawBorder: Boolean?
)
