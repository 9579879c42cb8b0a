/*
 * Shows the current sort label in a text view and forwards each tap on it to onClickAction, which
 * takes no arguments, so the caller decides what happens next.
 */
package com.pelsavia.app.view.filters_sort.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.pelsavia.app.databinding.ItemFiltersSortSortBinding

class SortViewHolder(
    private val binding: ItemFiltersSortSortBinding,
    private val onClickAction: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        currentSort: String
    ) {
        with(binding) {
            tvSort.text = currentSort
            tvSort.setOnClickListener {
                onClickAction.invoke()
            }
        }
    }
}
