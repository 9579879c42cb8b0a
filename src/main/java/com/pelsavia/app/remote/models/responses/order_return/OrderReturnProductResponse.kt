/*
 * Pairs one product in a return with the reason for it and the details of its defect.
 */
package com.pelsavia.app.remote.models.responses.order_return

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse

/**
 * Only reason is nullable. Gson fills defectPhotoLinks as a list of strings from
 * defect_photo_links.
 */
data class OrderReturnProductResponse(
	val product: ProductLightItemResponse,
	val reason: String?,
	@SerializedName("defect_description")
	val defectDescription: String,
	@SerializedName("defect_photo_links")
	val defectPhotoLinks: List<String>
)
