/*
 * Content of the shop filter: a nullable list of NewShopResponse shops plus an online flag.
 */
package com.pelsavia.app.remote.models.responses.filters.content

data class NewShopContentResponse(
    val shops: List<NewShopResponse>?,
    val online: Boolean?
)
