/*
 * Serializes a list of category filters to a JSON string with the injected Gson, so that
 * instance's configuration shapes the output.
 */
package com.pelsavia.app.mappers.catalog

import com.google.gson.Gson
import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.filters.CategoryFilterDom

import javax.inject.Inject

class SaveCurrentCategoryFilterMapper @Inject constructor(val gson: Gson) :
    Mapper<List<CategoryFilterDom>, String> {
    override fun map(src: List<CategoryFilterDom>): String = gson.toJson(src)
}
