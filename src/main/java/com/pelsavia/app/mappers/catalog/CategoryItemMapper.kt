/*
 * Builds a catalog category from a server item. A missing name, title or subcategory flag becomes
 * an empty string or false, and a missing id becomes 0. The url, deeplink and thumbnail are passed
 * through unchanged, and the title color goes through the injected ColorMapper.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.mappers.other.ColorMapper
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.remote.models.responses.catalog.CategoryItemResponse

import javax.inject.Inject

class CategoryItemMapper @Inject constructor(
    private val colorMapper: ColorMapper
) : Mapper<CategoryItemResponse, CategoryDom> {

    override fun map(src: CategoryItemResponse): CategoryDom = with(src) {
        CategoryDom(
            name = name ?: "",
            id = id ?: 0,
            url = url,
            hasSubcategories = hasSubcategories ?: false,
            deeplink = deeplink,
            thumbnail = thumbnail,
            titleColor = colorMapper.map(titleColor),
            title = title ?: ""
        )
    }
}
