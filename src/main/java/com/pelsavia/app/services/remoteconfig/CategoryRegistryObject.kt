/*
 * Wraps a list of category strings, with a shared instance holding none.
 */
package com.pelsavia.app.services.remoteconfig

data class CategoryRegistryObject(
    val category: List<String>,
) {

    companion object {
        val emptyCategoryRegistryObject = CategoryRegistryObject(
            category = emptyList()
        )
    }
}
