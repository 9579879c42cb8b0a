/*
 * Catalog root that combines a product count, an editable category list and a read-only block
 * list.
 */
package com.pelsavia.app.models.catalog

import com.pelsavia.app.models.block.BlockDom

data class RootCatalogDom(
        val totalProducts: Long,
        val categories: MutableList<CategoryDom>,
        val blocks: List<BlockDom>
) {
    companion object {
        /**
         * Builds a new ArrayList on each call, so callers can add categories without sharing one
         * list between empty instances.
         */
        fun empty() = RootCatalogDom(
                totalProducts = 0L,
                categories = arrayListOf(),
                blocks = emptyList()
        )
    }
}
