/*
 * Brand entry whose four fields are all nullable, so callers must handle absent values.
 */
package com.pelsavia.app.remote.models.responses.brands

data class BrandResponse(
	val id: String?,
	val name: String?,
	val count: Int?,
	val disable: Boolean?,
)
