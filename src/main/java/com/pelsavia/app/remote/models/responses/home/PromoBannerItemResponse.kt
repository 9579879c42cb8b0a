/*
 * Describes a promo banner as a title, a promocode, a background color string and an icon, all
 * nullable.
 */
package com.pelsavia.app.remote.models.responses.home

import com.pelsavia.app.remote.models.responses.catalog.ImageItemResponse

data class PromoBannerItemResponse(
    val title: String?,
    val promocode: String?,
    val background_color: String?,
    val icon: ImageItemResponse?
)
