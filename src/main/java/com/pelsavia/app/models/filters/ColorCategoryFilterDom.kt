/*
 * Color filter whose clone builds a new content list of copied items, and whose equality and hash
 * depend on id alone.
 */
package com.pelsavia.app.models.filters

import android.os.Parcelable
import com.pelsavia.app.models.filters.content.ColorContentItemDom
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorCategoryFilterDom(
    val id: String,
    val title: String,
    var content: MutableList<ColorContentItemDom>
) : CategoryFilterDom(id, title, CategoryFilterType.Color), Parcelable, Cloneable {
    public override fun clone(): ColorCategoryFilterDom {
        return copy(
            id = id,
            title = title,
            content = content.map { it.copy() }.toMutableList()
        )
    }

    /**
     * Content is ignored: two filters with id "red" but different item lists count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ColorCategoryFilterDom) {
            id == other.id
        } else {
            false
        }
    }

    /**
     * Kept consistent with equals, which compares only id.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
