/*
 * Carries a user's favorite products page: header text, a thumbnail, category tags, products,
 * favorite blocks, a total count, and sorting and filter choices. Gson maps the snake_case JSON
 * keys onto these fields through SerializedName.
 */
package com.pelsavia.app.remote.models.responses.catalog

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.block.FavoriteBlock
import com.pelsavia.app.remote.models.responses.filters.CategoryFilterResponse
import com.pelsavia.app.remote.models.responses.products.ImageResponse
import com.pelsavia.app.remote.models.responses.products.ProductLightItemResponse

class UserFavoriteProductsResponse(
    val title: String?,
    val subtitle: String?,
    val thumbnail: ImageResponse?,
    @SerializedName("category_tags")
    val categoryTags: List<CategoryItemResponse>?,
    @SerializedName("products")
    val products: List<ProductLightItemResponse>?,
    @SerializedName("blocks")
    val favoriteBlocks: List<FavoriteBlock>?,
    @SerializedName("total_products")
    val totalProducts: Int,
    @SerializedName("current_sorting")
    var currentSorting: String?,
    @SerializedName("available_sorting")
    val availableSorting: List<CategorySortingResponse>?,
    @SerializedName("available_filters")
    var availableFilters: List<CategoryFilterResponse>?,
    @SerializedName("current_filters")
    var currentFilters: List<CategoryFilterResponse>?
)
