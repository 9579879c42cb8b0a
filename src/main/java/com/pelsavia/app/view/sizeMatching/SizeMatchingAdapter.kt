/*
 * Shows size-matching sections as clickable rows. The adapter inflates item_size_matching, binds
 * each SizeMatching to its holder, and lets SizeMatchingDiffUtil work out which rows change when a
 * new list is submitted. Each holder keeps its last bound item, so one click listener reports
 * whatever row it currently shows.
 */
package com.pelsavia.app.view.sizeMatching

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSizeMatchingBinding
import com.pelsavia.app.remote.models.responses.size_matching.SizeMatching
import com.pelsavia.base.extensions.load

class SizeMatchingAdapter(private val onClickAction: (SizeMatching) -> Unit) :
    ListAdapter<SizeMatching, SizeMatchingAdapter.SizeMatchingViewHolder>(SizeMatchingDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SizeMatchingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_size_matching, parent, false)
        return SizeMatchingViewHolder(view, onClickAction)
    }

    override fun onBindViewHolder(holder: SizeMatchingViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    class SizeMatchingViewHolder(view: View, onClickAction: (SizeMatching) -> Unit) :
        RecyclerView.ViewHolder(view) {

        private val binding: ItemSizeMatchingBinding by viewBinding()
        /**
         * Null until the first bind, so a click before then does nothing.
         */
        private var item: SizeMatching? = null

        init {
            // The listener is set once per holder rather than in bind, so a recycled holder keeps
            // the same listener and reads whichever item was bound last.
            itemView.setOnClickListener {
                item?.let { currentItem -> onClickAction(currentItem) }
            }
        }

        /**
         * For example, "Верх, брюки и юбки" becomes "Верх,", "брюки" and "и юбки" on three lines,
         * because the lookbehind keeps the space after a standalone "и".
         */
        fun bind(sizeMatching: SizeMatching) {
            item = sizeMatching

            // Put each part of the section on its own line, keeping "и" with the word after it
            val section = sizeMatching.section
                .replace(", ", ",\n")
                .replace(" и ", "\nи ")
                .replace("(?<!и) ".toRegex(), "\n")

            binding.image.load(sizeMatching.icon)
            binding.title.text = section
        }

    }
}
