/*
 * Filter of kind MultipleChoice with a mutable list of MultipleChoiceContentItemDom items; id and
 * title also fill filterId and filterTitle.
 */
package com.pelsavia.app.models.filters

import android.os.Parcelable
import com.pelsavia.app.models.filters.content.MultipleChoiceContentItemDom
import kotlinx.parcelize.Parcelize

@Parcelize
class MultipleChoiceCategoryFilterDom(
    val id: String,
    val title: String,
    var content: MutableList<MultipleChoiceContentItemDom>
) : CategoryFilterDom(id, title, CategoryFilterType.MultipleChoice), Parcelable
