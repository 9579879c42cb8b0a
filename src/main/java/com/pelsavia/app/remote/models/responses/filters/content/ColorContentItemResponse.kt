/*
 * One color option of a color filter, as Gson parses it from the response JSON.
 */
package com.pelsavia.app.remote.models.responses.filters.content

import com.google.gson.annotations.SerializedName

class ColorContentItemResponse(
    val id: String?,
    val name: String?,
    val hex: String?,
    @SerializedName("draw_border")
    val drawBorder: Boolean?,
    val count: Int?,
    val disable: Boolean?
)
