/*
 * Copies a sorting option's id and title from the server response into the domain model one to
 * one, with no defaults applied, so the response values carry over unchanged.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.catalog.CategorySortingDom
import com.pelsavia.app.remote.models.responses.catalog.CategorySortingResponse

import javax.inject.Inject

class CategorySortingMapper @Inject constructor() :
    Mapper<CategorySortingResponse, CategorySortingDom> {

    override fun map(src: CategorySortingResponse): CategorySortingDom {
        return CategorySortingDom(
            id = src.id,
            title = src.title
        )
    }
}
