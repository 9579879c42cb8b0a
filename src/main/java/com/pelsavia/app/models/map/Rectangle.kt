package com.pelsavia.app.models.map

/**
 * The size of a map window in pixels.
 */
data class Rectangle(
    val width: Int,
    val height: Int
)
