/*
 * Links an id to delivery_description text, read into deliveryDescription.
 */
package com.pelsavia.app.remote.models.responses.products

import com.google.gson.annotations.SerializedName

class ProductDeliveryInfoResponse(
    val id: Int,
    @SerializedName("delivery_description")
    val deliveryDescription: String,
)
