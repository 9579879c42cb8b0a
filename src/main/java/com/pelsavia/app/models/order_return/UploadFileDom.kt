/*
 * Identifies one uploaded file by its numeric id and URL.
 */
package com.pelsavia.app.models.order_return

data class UploadFileDom(
    val id: Int,
    val url: String
)
