/*
 * Lets a RecyclerView diff tell size tables apart. A table with the same gender and section counts
 * as the same row, and it is rebound only when equals finds the old and new items different.
 */
package com.pelsavia.app.view.sizeMatching

import androidx.recyclerview.widget.DiffUtil
import com.pelsavia.app.remote.models.responses.size_matching.SizeMatching

/**
 * Size tables match by gender and section, the pair a table is opened for.
 */
object SizeMatchingDiffUtil : DiffUtil.ItemCallback<SizeMatching>() {
    override fun areItemsTheSame(oldItem: SizeMatching, newItem: SizeMatching): Boolean =
        oldItem.gender == newItem.gender && oldItem.section == newItem.section

    override fun areContentsTheSame(oldItem: SizeMatching, newItem: SizeMatching): Boolean =
        oldItem == newItem
}
