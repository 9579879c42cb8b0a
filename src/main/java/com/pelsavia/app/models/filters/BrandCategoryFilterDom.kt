/*
 * Filter of kind Brand with a mutable list of BrandDom items; id and title also fill filterId and
 * filterTitle.
 */
package com.pelsavia.app.models.filters

import android.os.Parcelable
import com.pelsavia.app.models.brands.BrandDom
import kotlinx.parcelize.Parcelize

@Parcelize
class BrandCategoryFilterDom(
    val id: String,
    val title: String,
    var content: MutableList<BrandDom>
) : CategoryFilterDom(id, title, CategoryFilterType.Brand), Parcelable
