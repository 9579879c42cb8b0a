/*
 * Shows one brand as a row in the brand search list, with the name as its text and a check mark
 * only when the brand is marked checked.
 */
package com.pelsavia.app.view.filters_sort.brands.items

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortBrandsSearchItemBinding
import com.pelsavia.app.models.brands.BrandDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class BrandCheckableItem(
    val brand: BrandDom
) : BaseBindingItem<ItemFiltersSortBrandsSearchItemBinding>(R.layout.item_filters_sort_brands_search_item) {

    override fun initializeViewBinding(view: View): ItemFiltersSortBrandsSearchItemBinding {
        return ItemFiltersSortBrandsSearchItemBinding.bind(view)
    }

    override fun bind(viewBinding: ItemFiltersSortBrandsSearchItemBinding, position: Int) {
        val tvTitle: AppCompatTextView = viewBinding.tvTitle
        tvTitle.apply {
            text = brand.name
            // The drawable goes in the third (right) slot, and passing null there clears a mark
            // left from an earlier bind of the same view.
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                if (brand.checked) {
                    ContextCompat.getDrawable(context, R.drawable.check_mark_new)
                } else {
                    null
                },
                null
            )
        }
    }
}
