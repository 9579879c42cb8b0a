/*
 * Turns an optional list of server content categories into domain models. A null list gives an
 * empty list, and every missing field gets an empty string, 0 or false.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.products.ContentCategoryDom
import com.pelsavia.app.remote.models.responses.products.ContentCategoryResponse

import javax.inject.Inject

class ContentCategoryMapper @Inject constructor() :
    Mapper<List<ContentCategoryResponse>?, List<ContentCategoryDom>> {

    override fun map(src: List<ContentCategoryResponse>?): List<ContentCategoryDom> {
        return buildList {
            // Name and title back each other up: a response with name null and title "Shoes"
            // yields "Shoes" for both. The thumbnail falls back to the image's x3 variant and then
            // to an empty string.
            src?.forEach {
                add(
                    ContentCategoryDom(
                        id = it.id ?: 0,
                        url = it.url ?: "",
                        name = it.name ?: (it.title ?: ""),
                        hasSubcategories = it.hasSubcategories ?: false,
                        deeplink = it.deeplink ?: "",
                        thumbnail = it.thumbnail ?: (it.image?.x3 ?: ""),
                        titleColor = it.titleColor ?: "",
                        title = it.title ?: (it.name ?: "")
                    )
                )
            }
        }
    }
}
