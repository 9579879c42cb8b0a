/*
 * Describes one order return in short form as Gson maps it from snake_case JSON keys.
 */
package com.pelsavia.app.remote.models.responses.order_return

import com.google.gson.annotations.SerializedName

/**
 * The identifiers, date and status are non-null, and creationDate stays an unparsed string. The
 * return method, track number and has_pdf flag may be null.
 */
data class OrderReturnLightResponse(
	val id: Int,
	@SerializedName("return_number")
	val returnNumber: String,
	@SerializedName("return_order_number")
	val returnOrderNumber: String,
	@SerializedName("creation_date")
	val creationDate: String,
	val status: String,
	@SerializedName("return_method")
	val returnMethod: String?,
	@SerializedName("track_number")
	val trackNumber: String?,
	@SerializedName("has_pdf")
	val hasPdf: Boolean?
)
