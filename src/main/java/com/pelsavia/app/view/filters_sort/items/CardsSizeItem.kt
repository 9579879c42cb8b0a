/*
 * Binds a two-button radio group that picks list or grid layout for product cards and reports the
 * user's choice through changeViewTypeAction. On bind the group is set to currentViewType without
 * notifying, and then the listener is attached for later user changes.
 */
package com.pelsavia.app.view.filters_sort.items

import android.view.View
import android.widget.RadioGroup
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortCardsSizeBinding
import com.pelsavia.app.models.products.ProductListingViewType
import com.pelsavia.app.view.base.items.BaseBindingItem

class CardsSizeItem(
    private val currentViewType: ProductListingViewType,
    private val changeViewTypeAction: (ProductListingViewType) -> Unit
) : BaseBindingItem<ItemFiltersSortCardsSizeBinding>(
    R.layout.item_filters_sort_cards_size,
) {
    override fun initializeViewBinding(view: View): ItemFiltersSortCardsSizeBinding {
        return ItemFiltersSortCardsSizeBinding.bind(view)
    }

    override fun bind(viewBinding: ItemFiltersSortCardsSizeBinding, position: Int) {
        with(viewBinding) {
            setupRadioGroup(viewChangeRadioGroup)
        }
    }

    private fun setupRadioGroup(viewChangeRadioGroup: RadioGroup) {
        // The listener is detached first so the programmatic check below does not call
        // changeViewTypeAction; for a Grid view type, the grid button is selected silently.
        viewChangeRadioGroup.setOnCheckedChangeListener(null)

        viewChangeRadioGroup.check(
            when (currentViewType) {
                ProductListingViewType.List -> R.id.is_street
                ProductListingViewType.Grid -> R.id.grid_view_radio_button
            }
        )

        // Any other checked id is ignored.
        viewChangeRadioGroup.setOnCheckedChangeListener { _, radioButtonId ->
            when (radioButtonId) {
                R.id.grid_view_radio_button -> changeViewTypeAction(ProductListingViewType.Grid)
                R.id.is_street -> changeViewTypeAction(ProductListingViewType.List)
            }
        }
    }
}
