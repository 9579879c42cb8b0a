/*
 * Holds a plain carousel entry in which every field has a default and look is optional.
 */
package com.pelsavia.app.models.home

data class CarouselDom (
    val id: String = "0",
    val name: String = "",
    val image: String = "",
    val deeplink: String = "",
    val look: LookItemDom? = null
)
