/*
 * One product line within an order return, tied to a size and a basket entry.
 */
package com.pelsavia.app.remote.models.requests.order

import com.google.gson.annotations.SerializedName

/**
 * count is a nullable String while price is an Int, and defectPhotoFiles holds integers, not file
 * contents.
 */
data class OrderReturnRequestProduct(
    @SerializedName("size_id")
    val sizeId: Int,
    @SerializedName("basket_id")
    val basketId: Int,
    val count: String?,
    val price: Int,
    val reason: String?,
    @SerializedName("defect_description")
    val defectDescription: String?,
    @SerializedName("defect_photo_files")
    val defectPhotoFiles: List<Int>?,
)
