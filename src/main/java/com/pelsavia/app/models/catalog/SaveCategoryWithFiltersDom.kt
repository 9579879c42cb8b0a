/*
 * Holds a category's filter selection as a parcelable list of filter objects and edits that list
 * one choice at a time. Most add methods find an existing filter of the same class and id and
 * append the item if it is missing, or else append a new filter of that class holding just that
 * item. The range add method instead replaces the stored range filter. Each remove method drops
 * the matching items and removes the whole filter once it is empty. defaultFilters cuts the list
 * down to the range, brand, color and size filters. Every method changes currentFilters in place,
 * so anything holding this instance sees the edits.
 */
package com.pelsavia.app.models.catalog

import android.os.Parcel
import android.os.Parcelable

import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.models.filters.BrandCategoryFilterDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.filters.CategoryFilterType
import com.pelsavia.app.models.filters.ColorCategoryFilterDom
import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.models.filters.NewShopCategoryFilterDom
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.SizeCategoryFilterDom
import com.pelsavia.app.models.filters.content.ColorContentItemDom
import com.pelsavia.app.models.filters.content.MultipleChoiceContentItemDom
import com.pelsavia.app.models.filters.content.NewShopContentDom
import com.pelsavia.app.models.filters.content.NewShopDom
import com.pelsavia.app.models.products.ProductSizeDom

import java.util.Locale

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the primary constructor properties, so each property
 * type must be one Parcelize can write. currentFilters has no default and must always be passed
 * in.
 */
@Parcelize
data class SaveCategoryWithFiltersDom(
    var category: String = "url",
    var totalProducts: Int = 0,
    var categoryDom: CategoryDom = CategoryDom.named(""),
    var currentFilters: MutableList<CategoryFilterDom>,
    var multipleChoice: MultipleChoiceCategoryFilterDom? = null
): Parcelable {
    /**
     * Replaces currentFilters with a new list, so any code still holding the old list no longer
     * follows this object. A filter whose type name lowercases to an entry of nameDefaultFilters
     * is kept, and a filter with a null type is dropped. For example, Range becomes "range" and is
     * kept. Returns this so calls can be chained.
     */
    fun defaultFilters(): SaveCategoryWithFiltersDom {
        currentFilters = currentFilters.map {
            // Stamping the Range type before filtering makes every range filter pass, whatever
            // type it carried. This also changes the original filter objects, because map passes
            // them through and does not copy them.
            if(it is RangeCategoryFilterDom){
                it.type = CategoryFilterType.Range
            }
            it
        }.filter {
            it.type?.let { type ->
                nameDefaultFilters.contains(type.name.lowercase(Locale.getDefault()))
            } ?: false
        }.toMutableList()
        return this
    }

    /**
     * Removing every range filter with the same id before appending means the newest bounds win.
     * The filter also moves to the end of the list.
     */
    fun addRangeFilterParam(filter: RangeCategoryFilterDom){
        currentFilters.removeAll {it is RangeCategoryFilterDom && it.id == filter.id}
        currentFilters.add(filter)
    }

    /**
     * Only the first range filter with this id is removed. If none is found, nothing happens.
     */
    fun removeRangeFilter(filter: RangeCategoryFilterDom){
        val indexOfFilter = currentFilters.indexOfFirst {
            it is RangeCategoryFilterDom && it.id == filter.id
        }

        // indexOfFirst returns -1 when nothing matches, so this guard covers only real positions.
        if (indexOfFilter > INDEX_NOT_FOUND) {
            currentFilters.removeAt(indexOfFilter)
        }
    }

    /**
     * The duplicate check uses the item's equals. In the new-filter branch, only id and title are
     * copied from the passed filter, and the item is marked checked. The existing-filter branch
     * appends the item without changing checked.
     */
    fun addColorFilterParam(filter: ColorCategoryFilterDom, item: ColorContentItemDom) {
        val indexOfFilter = currentFilters.indexOfFirst {
            it is ColorCategoryFilterDom &&
                    it.id == filter.id
        }

        if (indexOfFilter > INDEX_NOT_FOUND) {
            with(currentFilters[indexOfFilter]){
                // The lookup already matched this class, but the check is needed to smart-cast the
                // element and reach its typed content.
                if(this is ColorCategoryFilterDom) {
                    if (!content.contains(item)) {
                        content.add(item)
                    }
                }
            }
        } else {
            currentFilters.add(
                ColorCategoryFilterDom(
                    id = filter.id,
                    title = filter.title,
                    content = mutableListOf(item.apply { checked = true })
                )
            )
        }
    }

    /**
     * Colors are matched by id, not by equals, so another instance with the same id is still
     * removed.
     */
    fun removeColorParam(filter: ColorCategoryFilterDom, color: ColorContentItemDom) {
        val indexOfFilter = currentFilters.indexOfFirst {
            it is ColorCategoryFilterDom &&
                    it.id == filter.id
        }

        if (indexOfFilter > INDEX_NOT_FOUND) {
            with(currentFilters[indexOfFilter]){
                if(this is ColorCategoryFilterDom) {
                    content.removeAll { it.id == color.id }

                    if (content.isEmpty()) {
                        // The index was found before content changed. Editing content does not
                        // shift currentFilters, so the index still points at this filter.
                        currentFilters.removeAt(indexOfFilter)
                    }
                }
            }
        }
    }

    /**
     * Shops count as duplicates when their code matches. The new filter marks the item checked and
     * wraps it in a NewShopContentDom.
     */
    fun addNewShopParam(filter: NewShopCategoryFilterDom, item: NewShopDom) {
        val indexOfFilter = currentFilters.indexOfFirst {
            it is NewShopCategoryFilterDom &&
                    it.id == filter.id
        }

        if (indexOfFilter > INDEX_NOT_FOUND) {
            with(currentFilters[indexOfFilter]){
                if(this is NewShopCategoryFilterDom) {
                    if (!content.shops.any { it.code == item.code }) {
                        // shops is replaced with a new list, not edited in place.
                        content.shops = content.shops.plus(item)
                    }
                }
            }
        } else {
            currentFilters.add(
                NewShopCategoryFilterDom(
                    id = filter.id,
                    title = filter.title,
                    content = NewShopContentDom(listOf(item.apply { checked = true }), true)
                )
            )
        }
    }

    fun removeNewShopParam(filter: NewShopCategoryFilterDom, item: NewShopDom) {
        val indexOfFilter = currentFilters.indexOfFirst {
            it is NewShopCategoryFilterDom &&
                    it.id == filter.id
        }

        if (indexOfFilter > INDEX_NOT_FOUND) {
            with(currentFilters[indexOfFilter]){
                if(this is NewShopCategoryFilterDom) {
                    // Every shop whose code equals the item's code is dropped. Once none are left,
                    // the filter itself is removed.
                    content.shops = content.shops.filter { it.code != item.code }

                    if (content.shops.isEmpty()) {
                        currentFilters.removeAt(indexOfFilter)
                    }
                }
            }
        }
    }

    /**
     * Unlike the color and shop adds, a new brand filter stores the item without setting a checked
     * flag.
     */
    fun addBrandFilterParam(filter: BrandCategoryFilterDom, item: BrandDom) {
        val indexOfFilter = currentFilters.indexOfFirst {
            it is BrandCategoryFilterDom &&
                    it.id == filter.id
        }

        if (indexOfFilter > INDEX_NOT_FOUND) {
            with(currentFilters[indexOfFilter]){
                if(this is BrandCategoryFilterDom) {
                    if (!content.contains(item)) {
                        content.add(item)
                    }
                }
            }
        } else {
            currentFilters.add(
                BrandCategoryFilterDom(
                    id = filter.id,
                    title = filter.title,
                    content = mutableListOf(item)
                )
            )
        }
    }

    /**
     * Works like the brand add: duplicates are found by the item's equals, and a new filter keeps
     * only id and title from the passed filter.
     */
    fun addSizeFilterParam(filter: SizeCategoryFilterDom, item: ProductSizeDom) {
        val indexOfFilter = currentFilters.indexOfFirst {
            it is SizeCategoryFilterDom &&
                    it.id == filter.id
        }

        if (indexOfFilter > INDEX_NOT_FOUND) {
            with(currentFilters[indexOfFilter]){
                if(this is SizeCategoryFilterDom) {
                    if (!content.contains(item)) {
                        content.add(item)
                    }
                }
            }
        } else {
            currentFilters.add(
                SizeCategoryFilterDom(
                    id = filter.id,
                    title = filter.title,
                    content = mutableListOf(item)
                )
            )
        }
    }

    /**
     * Works the same way for multiple-choice items: the item is appended to the matching filter,
     * or it starts a new one.
     */
    fun addMultipleChoiceCategoryParam(filter: MultipleChoiceCategoryFilterDom, item: MultipleChoiceContentItemDom) {
        val indexOfFilter = currentFilters.indexOfFirst {
            it is MultipleChoiceCategoryFilterDom &&
                    it.id == filter.id
        }

        if (indexOfFilter > INDEX_NOT_FOUND) {
            with(currentFilters[indexOfFilter]){
                if(this is MultipleChoiceCategoryFilterDom) {
                    if (!content.contains(item)) {
                        content.add(item)
                    }
                }
            }
        } else {
            currentFilters.add(
                MultipleChoiceCategoryFilterDom(
                    id = filter.id,
                    title = filter.title,
                    content = mutableListOf(item)
                )
            )
        }
    }

    /**
     * Items are removed by id, and the filter is removed once its content is empty, so no empty
     * multiple-choice filter stays in the list.
     */
    fun removeMultipleChoiceParam(filter: MultipleChoiceCategoryFilterDom, item: MultipleChoiceContentItemDom) {
        val indexOfFilter = currentFilters.indexOfFirst {
            it is MultipleChoiceCategoryFilterDom &&
                    it.id == filter.id
        }

        if (indexOfFilter > INDEX_NOT_FOUND) {
            with(currentFilters[indexOfFilter]){
                if(this is MultipleChoiceCategoryFilterDom) {
                    content.removeAll { it.id == item.id }

                    if (content.isEmpty()) {
                        currentFilters.removeAt(indexOfFilter)
                    }
                }
            }
        }
    }

    /**
     * Takes only the size id, so callers do not need the full ProductSizeDom to deselect a size.
     */
    fun removeSizeParam(filter: SizeCategoryFilterDom, itemId: String) {
        val indexOfFilter = currentFilters.indexOfFirst {
            it is SizeCategoryFilterDom &&
                    it.id == filter.id
        }

        if (indexOfFilter > INDEX_NOT_FOUND) {
            with(currentFilters[indexOfFilter]){
                if(this is SizeCategoryFilterDom) {
                    content.removeAll { it.id == itemId }

                    if (content.isEmpty()) {
                        currentFilters.removeAt(indexOfFilter)
                    }
                }
            }
        }
    }

    /**
     * Brands are removed by id, and an emptied brand filter is taken out of currentFilters.
     */
    fun removeBrandParam(filter: BrandCategoryFilterDom, itemId: String){
        val indexOfFilter = currentFilters.indexOfFirst {
            it is BrandCategoryFilterDom &&
                    it.id == filter.id
        }

        if (indexOfFilter > INDEX_NOT_FOUND) {
            with(currentFilters[indexOfFilter]){
                if(this is BrandCategoryFilterDom) {
                    content.removeAll { it.id == itemId }

                    if (content.isEmpty()) {
                        currentFilters.removeAt(indexOfFilter)
                    }
                }
            }
        }
    }

    // Instances never compare equal, not even to themselves.
    override fun equals(other: Any?): Boolean {
        // Because of this, list or set lookups such as contains or indexOf never find an instance
        // of this class.
        return false
    }

    companion object{
        private const val INDEX_NOT_FOUND = -1
        /**
         * These entries are compared with lowercased type names in defaultFilters, so they must
         * stay lowercase.
         */
        private val nameDefaultFilters = listOf("range", "brand", "color", "size")
    }
}
