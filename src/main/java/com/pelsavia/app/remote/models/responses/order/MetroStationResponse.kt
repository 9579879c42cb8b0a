package com.pelsavia.app.remote.models.responses.order

/**
 * Property names are the JSON keys.
 */
data class MetroStationResponse(
    val name: String?,
    val icon: String?,
    val icon_hex: String?
)
