/*
 * A list row that shows the fixed all-nearby-shops title, adds a check mark drawable when checked,
 * and forwards taps to the supplied callback.
 */
package com.pelsavia.app.view.map.items

import android.view.View
import androidx.core.content.ContextCompat
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortBrandsSearchItemBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class AllStoresItem(
  private val checked: Boolean,
  private val clickListener: () -> Unit
) :
  BaseBindingItem<ItemFiltersSortBrandsSearchItemBinding>(
    R.layout.item_filters_sort_brands_search_item
  ) {

  override fun bind(
    viewBinding: ItemFiltersSortBrandsSearchItemBinding,
    position: Int
  ) {
    with(viewBinding) {
      tvTitle.apply {
        setText(R.string.all_shops_nearby)
        // The check mark goes in the end (right) slot. Passing null when unchecked clears a mark
        // left over from an earlier bind of the same view.
        setCompoundDrawablesWithIntrinsicBounds(
          null,
          null,
          if (checked) ContextCompat.getDrawable(this.context, R.drawable.check_mark_new) else null,
          null
        )
      }

      tvTitle.setOnClickListener { clickListener() }
    }
  }

  override fun initializeViewBinding(view: View) = ItemFiltersSortBrandsSearchItemBinding.bind(view)

}
