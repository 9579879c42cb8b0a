/*
 * A named category list with an expandable flag; as a plain class, equals compares references.
 */
package com.pelsavia.app.remote.models.responses.home

import com.pelsavia.app.remote.models.responses.catalog.CategoryItemResponse

class CategoryBlockResponse(
    val name: String,
    val categories: List<CategoryItemResponse>,
    val expandable: Boolean
)
