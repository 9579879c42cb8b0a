/*
 * Catalog root response with categories, a total product count and content blocks, where
 * totalProducts is a nullable Long read from total_products.
 */
package com.pelsavia.app.remote.models.responses.catalog

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.block.Block

data class CatalogResponse(
    val categories: List<CategoryItemResponse>?,

    /**
     * NULLABLE
     */
    @SerializedName("total_products")
    val totalProducts: Long?,

    val blocks: List<Block>?
)
