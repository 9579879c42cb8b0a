/*
 * Tells ListAdapter how to diff FAQ rows. Rows of the same subtype with equal questions count as
 * the same item. Data-class equality then decides whether a row must be rebound, so flipping
 * isOpened triggers a rebind.
 */
package com.pelsavia.app.view.sizeMatching

import androidx.recyclerview.widget.DiffUtil

object FAQItemDiffUtil : DiffUtil.ItemCallback<FAQContentItem>() {
    override fun areItemsTheSame(oldItem: FAQContentItem, newItem: FAQContentItem): Boolean {
        return if (oldItem is FAQContentItem.FAQItem && newItem is FAQContentItem.FAQItem) {
            oldItem.question == newItem.question
        } else if (oldItem is FAQContentItem.FAQItemWithListAnswer && newItem is FAQContentItem.FAQItemWithListAnswer) {
            oldItem.question == newItem.question
        } else {
            // A row that changes subtype is treated as removed and re-added.
            false
        }
    }

    override fun areContentsTheSame(oldItem: FAQContentItem, newItem: FAQContentItem): Boolean {
        return oldItem == newItem
    }
}
