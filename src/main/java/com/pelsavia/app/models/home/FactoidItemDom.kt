package com.pelsavia.app.models.home

import com.pelsavia.app.models.catalog.ImageDom

/**
 * A short text with its icon, shown as a home factoid block.
 */
data class FactoidItemDom(
    val title: String,
    val icon: ImageDom
)
