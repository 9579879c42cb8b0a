/*
 * Shows a brand filter row whose value text sums up which brands are checked.
 */
package com.pelsavia.app.view.filters_sort.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortBrandBinding
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class BrandsItem(
    private val title: String,
    val brands: List<BrandDom>
) : BaseBindingItem<ItemFiltersSortBrandBinding>(R.layout.item_filters_sort_brand) {
    override fun initializeViewBinding(view: View): ItemFiltersSortBrandBinding {
        return ItemFiltersSortBrandBinding.bind(view)
    }

    override fun bind(viewBinding: ItemFiltersSortBrandBinding, position: Int) {
        viewBinding.tvBrandLabel.setText(title)
        // Only checked brands count: for A (checked), B (unchecked) and C (checked, null name) the
        // text becomes just A, because mapNotNull drops null names.
        val selectedBrands = brands.filter { it.checked }

        // With nothing checked, the row shows the all label instead of an empty string.
        if (selectedBrands.isEmpty()) {
            viewBinding.tvBrands.setText(R.string.all)
        } else {
            viewBinding.tvBrands.text = selectedBrands.mapNotNull { it.name }.joinToString(", ")
        }
    }
}
