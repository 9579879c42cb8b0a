/*
 * Restores a saved category-with-filters object from JSON using a newly created default Gson
 * rather than an injected one.
 */
package com.pelsavia.app.mappers.catalog

import com.google.gson.Gson
import com.pelsavia.app.mappers.Mapper
import com.pelsavia.app.models.catalog.SaveCategoryWithFiltersDom

import javax.inject.Inject

class GetCategorySaveFilterMapper @Inject constructor() :
    Mapper<String?, SaveCategoryWithFiltersDom?> {

    /**
     * A null string and an exception during parsing both give null, the exception after its stack
     * trace is printed.
     */
    override fun map(src: String?): SaveCategoryWithFiltersDom? {
        return if (src != null) {
            try {
                Gson().fromJson(src, SaveCategoryWithFiltersDom::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }
}
