/*
 * The non-null domain form of a size table: columns of sizes, plus labels and a sort order.
 */
package com.pelsavia.app.remote.models.responses.size_matching

data class SizeMatching(
    val columns: List<List<Size>>,
    val gender: String,
    val icon: String,
    val section: String,
    val sort: Int
)
