/*
 * Three non-null strings x1, x2, x3, used as a category's image.
 */
package com.pelsavia.app.remote.models.responses.products

data class ImageResponse(
    val x1 : String,
    val x2 : String,
    val x3 : String
)
