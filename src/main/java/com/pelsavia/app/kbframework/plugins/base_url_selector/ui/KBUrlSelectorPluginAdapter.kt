/*
 * Shows servers as single-choice rows in a RecyclerView. A row click reaches onServerClicked. That
 * method moves the checked flag between the shared KBServerUrl objects, rebinds only the two
 * affected rows, and passes the new choice to the constructor callback. setItems replaces the
 * whole list and redraws every row.
 */
package com.pelsavia.app.kbframework.plugins.base_url_selector.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.databinding.ItemKbUrlSelectorServerBinding
import com.pelsavia.app.kbframework.plugins.base_url_selector.KBServerUrl

class KBUrlSelectorPluginAdapter(private val listener: (KBServerUrl) -> Unit) : RecyclerView.Adapter<KBUrlSelectorPluginAdapter.KBUrlSelectorPluginViewHolder>() {

    private val items = mutableListOf<KBServerUrl>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KBUrlSelectorPluginViewHolder {
        val viewHolder = KBUrlSelectorPluginViewHolder(
            ItemKbUrlSelectorServerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        // The listener is attached once per holder. The position is read at click time because a
        // holder is reused for other rows.
        viewHolder.itemView.setOnClickListener {
            val position = viewHolder.adapterPosition
            // adapterPosition is -1 while the row has no valid position, so such clicks are
            // ignored.
            if (position > -1) {
                onServerClicked(items[position])
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: KBUrlSelectorPluginViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Stores the same object references, so later checked changes are also visible in the caller's
     * list.
     */
    fun setItems(newItems: List<KBServerUrl>) {
        with(items) {
            clear()
            addAll(newItems)
        }
        notifyDataSetChanged()
    }

    private fun onServerClicked(server: KBServerUrl) {
        // Rows are matched by baseUrl. Example: row 0 is checked and row 2 is clicked, so row 0 is
        // cleared, row 2 is set, both are rebound, and the listener receives item 2. Clicking the
        // row that is already checked does nothing.
        val oldIndex = items.indexOfFirst { it.checked }
        val newIndex = items.indexOfFirst { it.baseUrl == server.baseUrl }
        if (oldIndex != newIndex) {
            if (oldIndex > -1) items[oldIndex].checked = false
            items[newIndex].checked = true
            // Only the rows whose state changed are rebound.
            if (oldIndex > -1) notifyItemChanged(oldIndex)
            notifyItemChanged(newIndex)
            listener.invoke(items[newIndex])
        }
    }

    class KBUrlSelectorPluginViewHolder(private val binding: ItemKbUrlSelectorServerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(server: KBServerUrl) {
            with(binding) {
                tvTitle.text = server.name
                tvUrl.text = server.baseUrl
                // A null comment leaves the text view empty.
                tvComment.text = server.comment
                rbChecked.isChecked = server.checked
            }
        }
    }

}
