/*
 * Advertising item with inn, advertiser and token, all non-nullable strings.
 */
package com.pelsavia.app.remote.models.responses.catalog

data class AdvertisingItemResponse(
    val inn: String,
    val advertiser: String,
    val token: String
)
