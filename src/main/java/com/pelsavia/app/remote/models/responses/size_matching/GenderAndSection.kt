/*
 * Holds a gender and a section together as plain non-null strings.
 */
package com.pelsavia.app.remote.models.responses.size_matching

data class GenderAndSection(
    val gender: String,
    val section: String
)
