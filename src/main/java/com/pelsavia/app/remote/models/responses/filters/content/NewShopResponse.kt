/*
 * One shop entry in NewShopContentResponse, a code paired with a title.
 */
package com.pelsavia.app.remote.models.responses.filters.content

data class NewShopResponse(
    val code: String?,
    val title: String?
)
