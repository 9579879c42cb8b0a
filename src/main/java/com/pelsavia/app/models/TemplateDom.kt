/*
 * Holds one template's id, imageUrl, lightBg flag, sort integer and timestamp strings.
 */
package com.pelsavia.app.models

data class TemplateDom(
    val createdAt: String,
    val id: String,
    val imageUrl: String,
    val lightBg: Boolean,
    val sort: Int,
    val updatedAt: String
)
