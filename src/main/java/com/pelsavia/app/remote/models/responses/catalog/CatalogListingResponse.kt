/*
 * Response model for a category listing page that combines products, tags, recommendations,
 * content blocks and factoids with sorting and filter options. Snake_case JSON keys map to fields
 * through SerializedName, and as a plain class it has no data-class equality or copy.
 */
package com.pelsavia.app.remote.models.responses.catalog

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.block.Block
import com.pelsavia.app.remote.models.responses.filters.CategoryFilterResponse
import com.pelsavia.app.remote.models.responses.products.ImageResponse
import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse

/**
 * Only the sorting and filter fields are non-null, while the product and content fields are
 * nullable. The available and current filters share the CategoryFilterResponse type, so the
 * selected filters come back in the same shape as the offered ones.
 */
class CatalogListingResponse(
    @SerializedName("category_tags")
    val tags: List<CategoryItemResponse>?,

    /**
     * Массив продуктов с краткой информацией о них
     */
    val products: List<ProductLightItemResponse>?,

    @SerializedName("category_recommendations")
    val categoryRecommendations: List<CategoryItemResponse>?,

    @SerializedName("total_products")
    val totalProducts: Int?,

    val title: String?,
    val subtitle: String?,
    val thumbnail: ImageResponse?,
    val blocks: List<Block>?,
    val factoids: List<PositionedFactoidItemResponse>?,

    /**
     * Список доступной сортировки для текущей категории.
     */
    @SerializedName("available_sorting")
    val availableSorting: List<CategorySortingResponse>,
    @SerializedName("available_filters")
    val availableFilters: List<CategoryFilterResponse>,

    @SerializedName("current_sorting")
    val currentSorting: String,
    @SerializedName("current_filters")
    val currentFilters: List<CategoryFilterResponse>
)
