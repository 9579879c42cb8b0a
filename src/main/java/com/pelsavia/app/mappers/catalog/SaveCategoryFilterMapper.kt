/*
 * Serializes a category-with-filters domain object to a JSON string, creating a new Gson instance
 * on every call.
 */
package com.pelsavia.app.mappers.catalog

import com.google.gson.Gson
import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.catalog.SaveCategoryWithFiltersDom

import javax.inject.Inject

class SaveCategoryFilterMapper @Inject constructor() : Mapper<SaveCategoryWithFiltersDom, String> {

    override fun map(src: SaveCategoryWithFiltersDom): String =
        Gson().toJson(src)
}
