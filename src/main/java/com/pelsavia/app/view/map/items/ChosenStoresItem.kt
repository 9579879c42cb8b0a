/*
 * A row that shows how many stores are chosen, taking the count as preformatted text, and calls
 * the supplied callback when any part of the row is tapped.
 */
package com.pelsavia.app.view.map.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemChosenStoresBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class ChosenStoresItem(
  private val numberOfStores: String? = "",
  private val clickListener: () -> Unit
) :
  BaseBindingItem<ItemChosenStoresBinding>(
    R.layout.item_chosen_stores
  ) {

  override fun bind(
    viewBinding: ItemChosenStoresBinding,
    position: Int
  ) {
    with(viewBinding) {
      // A null count clears the text.
      tvNumberOfShops.text = numberOfStores

      clParent.setOnClickListener {
        clickListener()
      }
    }
  }

  override fun initializeViewBinding(view: View) = ItemChosenStoresBinding.bind(view)

}
