package com.pelsavia.app.remote.models.responses.size_matching

/**
 * One cell of a size table: the size system's name and the size in it.
 */
data class Size(
    val name: String,
    val value: String
)
