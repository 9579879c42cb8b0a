/*
 * Turns a list of category filter models into flat string maps of request parameters, makes
 * field-by-field copies of such lists, and builds one summary entry per filter for the
 * applied-filters view. The map builder walks the filters in order and writes keys derived from
 * each filter id. It then merges the entry produced by
 * createFiltersFromNewFilterCategoryFilterDom, so that helper's key wins on a clash. The object
 * keeps no state, so the three public functions can be called in any order and from any caller.
 */
package com.pelsavia.app.utils.filters

import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.models.filters.AppliedFilterDom
import com.pelsavia.app.models.filters.BrandCategoryFilterDom
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.filters.ColorCategoryFilterDom
import com.pelsavia.app.models.filters.MultipleChoiceCategoryFilterDom
import com.pelsavia.app.models.filters.NewFilterCategoryFilterDom
import com.pelsavia.app.models.filters.NewShopCategoryFilterDom
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.SizeCategoryFilterDom
import com.pelsavia.app.models.filters.content.ColorContentItemDom
import com.pelsavia.app.models.filters.content.MultipleChoiceContentItemDom
import com.pelsavia.app.models.filters.content.NewShopContentDom
import com.pelsavia.app.models.filters.content.NewShopDom
import com.pelsavia.app.models.filters.content.RangeContentDom
import com.pelsavia.app.models.products.ProductSizeDom

object FiltersHelper {

    /**
     * Returns parameter names mapped to string values. Id-list filters join the id of every
     * content item in the order given, and this step does not look at the checked flag. Filter
     * types not matched by the when branches add nothing.
     */
    fun createFiltersFromCategoryFiltersNew(
        filters: List<CategoryFilterDom>,
        filterCategory: NewFilterCategoryFilterDom? = null
    ): Map<String, String> {
        // Later writes to the same key replace earlier ones. If two filters share an id, the one
        // later in the list decides the value.
        val map = mutableMapOf<String, String>()

        for (filter in filters) {
            when (filter) {
                is BrandCategoryFilterDom -> {
                    // For a filter with id "brand" and content ids 3 and 7, the key is "brand[]"
                    // and the value is "3,7".
                    val key = "${filter.id}[]"
                    val value = filter.content.joinToString(",") {
                        it.id.toString()
                    }

                    // An empty content list joins to "", so no key is written for that filter.
                    // Color, multiple-choice and size filters follow the same rule.
                    if (value.isNotBlank()) {
                        map[key] = value
                    }
                }
                is ColorCategoryFilterDom -> {
                    val key = "${filter.id}[]"
                    val value = filter.content.joinToString(",") {
                        it.id.toString()
                    }

                    if (value.isNotBlank()) {
                        map[key] = value
                    }
                }
                is MultipleChoiceCategoryFilterDom -> {
                    val key = "${filter.id}[]"
                    val value = filter.content.joinToString(",") {
                        it.id.toString()
                    }

                    if (value.isNotBlank()) {
                        map[key] = value
                    }
                }
                is NewShopCategoryFilterDom -> {
                    // Every shop filter writes shops_online, as "true" or "false", even when no
                    // shop is listed.
                    if (filter.content.online)
                        map["shops_online"] = "true"
                    else
                        map["shops_online"] =  "false"

                    // An exception raised while building the shop list is printed and then
                    // swallowed. The shops_online entry already written stays in the map, and
                    // processing continues with the next filter.
                    try {
                        // Shops are keyed by their code rather than an id. An empty shop list
                        // writes no "[]" key.
                        if (filter.content.shops.isNotEmpty()) {
                            val key = "${filter.id}[]"
                            val value = filter.content.shops.joinToString(",") {
                                it.code.toString()
                            }
                            map[key] = value
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is SizeCategoryFilterDom -> {
                    val key = "${filter.id}[]"
                    val value = filter.content.joinToString(",") {
                        it.id.toString()
                    }

                    if (value.isNotBlank()) {
                        map[key] = value
                    }
                }
                is RangeCategoryFilterDom -> {
                    // With id "price", chosenMin 10 and chosenMax 50, this yields
                    // price_range_min=10 and price_range_max=50. Both keys are written even when
                    // the chosen values equal the range bounds.
                    val keyMin = "${filter.id}_range_min"
                    val keyMax = "${filter.id}_range_max"
                    val keyButtonChosen = "${filter.id}_range_extra_button_chosen"

                    map[keyMin] = "${filter.content.chosenMin}"
                    map[keyMax] = "${filter.content.chosenMax}"

                    // The comparison with true means both null and false skip the key. When the
                    // key is written, its value is always "true".
                    if (filter.content.extraButtonChosen == true) {
                        map[keyButtonChosen] = "${filter.content.extraButtonChosen}"
                    }
                }
            }
        }
        // The merge runs after the loop, so an entry from filterCategory overwrites any key of the
        // same name built above.
        val newfilters = createFiltersFromNewFilterCategoryFilterDom(filterCategory)
        map.putAll(newfilters)

        // Drop the first entry whose value is empty
        map.entries.firstOrNull { it.value == "" }?.let {
            // Only one empty-valued entry is removed. If the extra category has no checked items
            // and another entry is also "", the first one found goes and the other stays.
            map.remove(it.key)
        }

        return map
    }

    /**
     * A null category gives an empty map. Otherwise the result is exactly one entry keyed by
     * filterId plus "[]", even when nothing is checked and the value is "".
     */
    fun createFiltersFromNewFilterCategoryFilterDom(
        filterCategory: NewFilterCategoryFilterDom? = null
    ): Map<String, String> {
        val map = mutableMapOf<String, String>()

        if (filterCategory != null) {

            val key = "${filterCategory.filterId}[]"
            // Keeps only checked items, in their original order. For example, checked ids 2 and 5
            // give "2,5".
            val value = filterCategory.content.filter {
                it.checked
            }.joinToString(",") {
                it.id.toString()

            }

            map[key] = value
        }
        return map
    }

    /**
     * Builds a new filter object and new content item objects for each source filter, so list
     * membership and checked flags can change on the copy without touching the source. Inner field
     * values are passed through as they are. A filter of a type not listed below is left out of
     * the copy.
     */
    fun copyFiltersToNewList(src: List<CategoryFilterDom>): List<CategoryFilterDom> {
        val listFilters = mutableListOf<CategoryFilterDom>()

        src.forEach {

            when(it){
                is BrandCategoryFilterDom -> {
                    listFilters.add(
                        BrandCategoryFilterDom(
                            id =  it.id,
                            title = it.title,
                            content = it.content.map {
                                // The arguments are positional, so their order must match the
                                // BrandDom constructor: id, name, count, disable, checked.
                                BrandDom(it.id, it.name, it.count, it.disable, it.checked)
                            }.toMutableList()
                        )
                    )
                }
                is ColorCategoryFilterDom -> {
                    listFilters.add(
                        ColorCategoryFilterDom(
                            id =  it.id,
                            title = it.title,
                            content = it.content.map {
                                ColorContentItemDom(
                                    id = it.id,
                                    title = it.title,
                                    hex = it.hex,
                                    drawBorder = it.drawBorder,
                                    count = it.count,
                                    disable = it.disable,
                                    checked = it.checked
                                )
                            }.toMutableList()
                        )
                    )
                }
                is MultipleChoiceCategoryFilterDom -> {
                    listFilters.add(
                        MultipleChoiceCategoryFilterDom(
                            id =  it.id,
                            title = it.title,
                            content = it.content.map {
                                MultipleChoiceContentItemDom(
                                    id = it.id,
                                    title = it.title,
                                    count = it.count,
                                    disable = it.disable,
                                    checked = it.checked
                                )
                            }.toMutableList()
                        )
                    )
                }
                is RangeCategoryFilterDom -> {
                    listFilters.add(
                        RangeCategoryFilterDom(
                            id =  it.id,
                            title = it.title,
                            content = RangeContentDom(
                                min = it.content.min,
                                max = it.content.max,
                                suffix = it.content.suffix,
                                extraButtonTitle = it.content.extraButtonTitle,
                                chosenMin = it.content.chosenMin,
                                chosenMax = it.content.chosenMax,
                                extraButtonChosen = it.content.extraButtonChosen
                            )
                        )
                    )
                }
                is NewShopCategoryFilterDom -> {
                    listFilters.add(
                        NewShopCategoryFilterDom(
                            id =  it.id,
                            title = it.title,
                            content = NewShopContentDom(
                                shops = it.content.shops.map {
                                    // The shop list is produced by map alone, unlike the other
                                    // content lists, which are turned into mutable lists.
                                    NewShopDom(it.code, it.title, it.checked)
                                },
                                online = it.content.online
                            )
                        )
                    )
                }
                is SizeCategoryFilterDom -> {
                    listFilters.add(
                        SizeCategoryFilterDom(
                            id =  it.id,
                            title = it.title,
                            content = it.content.map {
                                // All twelve arguments are positional, so adding or reordering
                                // fields in ProductSizeDom requires the same change here.
                                ProductSizeDom(
                                    it.id,
                                    it.sizeValues,
                                    it.outOfStock,
                                    it.checked,
                                    it.productCode,
                                    it.heightValues,
                                    it.insole,
                                    it.count,
                                    it.disable,
                                    it.offline,
                                    it.online,
                                    it.availableToOrder
                                )
                            }.toMutableList()
                        )
                    )
                }
            }
        }

        return listFilters
    }

    /**
     * A null list gives an empty result. Otherwise the result has one entry per matched filter, in
     * input order.
     */
    fun mapFiltersForAppliedFiltersNewItem(
        filters: List<CategoryFilterDom>?
    ): List<AppliedFilterDom> {
        val appliedFilters = mutableListOf<AppliedFilterDom>()

        filters?.forEach { filter ->
            when (filter) {
                is RangeCategoryFilterDom -> {
                    // With min 0 and max 100, a chosen range of 0 to 80 is active and reports
                    // chosenMin 0 and chosenMax 80. A chosen range of 0 to 100 reports both as
                    // null.
                    val isRangeActive = filter.content.min != filter.content.chosenMin ||
                            filter.content.max != filter.content.chosenMax

                    appliedFilters.add(
                        AppliedFilterDom(
                            filterId = filter.id,
                            title = filter.title,
                            rangeSuffix = filter.content.suffix,
                            chosenMin = if (isRangeActive) filter.content.chosenMin else null,
                            chosenMax = if (isRangeActive) filter.content.chosenMax else null
                        )
                    )
                }
                is BrandCategoryFilterDom -> {
                    // filterValueIds holds the ids of all items, checked or not, and a null brand
                    // id becomes "". numberOfFiltersApplied counts only checked items. count is
                    // taken from the first item alone. disable is true when every item is
                    // disabled, and also when content is empty, because all on an empty list
                    // returns true.
                    appliedFilters.add(
                        AppliedFilterDom(
                            filterId = filter.id,
                            filterValueIds = filter.content.map { it.id ?: "" },
                            title = filter.title,
                            numberOfFiltersApplied = filter.content.filter { it.checked }.size,
                            count = filter.content.firstOrNull()?.count,
                            disable = filter.content.all { it.disable }
                        )
                    )
                }

                is ColorCategoryFilterDom -> {
                    appliedFilters.add(
                        AppliedFilterDom(
                            filterId = filter.id,
                            filterValueIds = filter.content.map { it.id },
                            title = filter.title,
                            numberOfFiltersApplied = filter.content.filter { it.checked }.size,
                            count = filter.content.firstOrNull()?.count,
                            disable = filter.content.all { it.disable }
                        )
                    )
                }
                is MultipleChoiceCategoryFilterDom -> {
                    appliedFilters.add(
                        AppliedFilterDom(
                            filterId = filter.id,
                            filterValueIds = filter.content.map { it.id },
                            title = filter.title,
                            numberOfFiltersApplied = filter.content.filter { it.checked }.size,
                            count = filter.content.firstOrNull()?.count,
                            disable = filter.content.all { it.disable }
                        )
                    )
                }
                is NewShopCategoryFilterDom -> {
                    // A shop entry carries only the number of checked shops. The online flag and
                    // shop codes are not passed on.
                    appliedFilters.add(
                        AppliedFilterDom(
                            filterId = filter.id,
                            title = filter.title,
                            numberOfFiltersApplied = filter.content.shops.filter { it.checked }.size
                        )
                    )
                }
                is SizeCategoryFilterDom -> {
                    appliedFilters.add(
                        AppliedFilterDom(
                            filterId = filter.id,
                            filterValueIds = filter.content.map { it.id },
                            title = filter.title,
                            numberOfFiltersApplied = filter.content.filter { it.checked }.size,
                            count = filter.content.firstOrNull()?.count,
                            disable = filter.content.all { it.disable }
                        )
                    )
                }
            }
        }

        // The list is newly built on every call, so callers may change it without affecting
        // anything else here.
        return appliedFilters
    }
}
