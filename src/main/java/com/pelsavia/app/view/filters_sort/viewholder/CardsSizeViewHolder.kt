/*
 * Keeps a two-button radio group in step with the product listing layout and reports user switches
 * between grid and list through changeViewTypeAction.
 */
package com.pelsavia.app.view.filters_sort.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortCardsSizeBinding
import com.pelsavia.app.models.products.ProductListingViewType

class CardsSizeViewHolder(
    private val binding: ItemFiltersSortCardsSizeBinding,
    private val changeViewTypeAction: (viewType: ProductListingViewType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewType: ProductListingViewType) {
        with(binding.viewChangeRadioGroup) {
            // check() fires the checked-change listener, so it is detached first; otherwise
            // rebinding, including on a recycled holder, would echo the current type back to the
            // callback.
            setOnCheckedChangeListener(null)
            check(
                when (viewType) {
                    ProductListingViewType.Grid -> R.id.grid_view_radio_button
                    // List maps to the is_street button, the same id that the listener below maps
                    // back to List.
                    ProductListingViewType.List -> R.id.is_street
                }
            )
            setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.grid_view_radio_button -> {
                        changeViewTypeAction.invoke(
                            ProductListingViewType.Grid
                        )
                    }
                    R.id.is_street -> {
                        changeViewTypeAction.invoke(
                            ProductListingViewType.List
                        )
                    }
                }
            }
        }
    }
}
