/*
 * Parses a JSON string of saved filters back into a list of filter models using the injected Gson,
 * so whatever adapters that instance has registered take part in decoding.
 */
package com.pelsavia.app.mappers.catalog

import com.google.gson.Gson
import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.filters.CategoryFilterDom

import javax.inject.Inject

class CurrentFilterMapper @Inject constructor(
    val gson: Gson
) : Mapper<String?, List<CategoryFilterDom>?> {

    /**
     * Null input and a parsing exception both return null, the exception after its stack trace is
     * printed, so callers cannot tell absent data from malformed data.
     */
    override fun map(src: String?): List<CategoryFilterDom>? {
        return if (src != null) {
            try {
                gson.fromJson(
                    src,
                    Array<CategoryFilterDom>::class.java
                ).toMutableList()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else null
    }
}
