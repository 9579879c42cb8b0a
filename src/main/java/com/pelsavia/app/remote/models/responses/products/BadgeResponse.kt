/*
 * Badge read from JSON by field name: id, title, color.
 */
package com.pelsavia.app.remote.models.responses.products

data class BadgeResponse (
    val id: Long,
    val title: String,
    val color: String
)
