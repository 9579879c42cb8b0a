/*
 * Shows plugins as title rows, with a divider under every row except the last, and reports a
 * tapped plugin to the listener. The adapter keeps its own list, which setItems replaces wholesale
 * before redrawing everything.
 */
package com.pelsavia.base.kbframework.debug_menu.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.base.R
import com.pelsavia.base.kbframework.KBPlugin

class KBPluginsAdapter(private val listener: (KBPlugin) -> Unit) : RecyclerView.Adapter<KBPluginsAdapter.KBPluginViewHolder>() {

    private val items: MutableList<KBPlugin> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KBPluginViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_kb_plugin, parent, false)
        return KBPluginViewHolder(view).also {
            // Set once per holder, the listener reads the position at click time, so a recycled
            // holder reports the plugin it currently shows.
            it.itemView.setOnClickListener { _ ->
                if (it.adapterPosition != RecyclerView.NO_POSITION) {
                    listener(items[it.adapterPosition])
                }
            }
        }
    }

    override fun onBindViewHolder(holder: KBPluginViewHolder, position: Int) {
        // With three items, only position 2 is last and loses its divider.
        holder.bind(plugin = items[position], isLast = position == items.size - 1)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<KBPlugin>) {
        // Copies the elements, so later changes to the caller's list do not reach the adapter
        // until the next call.
        this.items.also {
            it.clear()
            it.addAll(items)
        }
        // Redraws every row without item animations.
        notifyDataSetChanged()
    }

    class KBPluginViewHolder(view: View): RecyclerView.ViewHolder(view) {

        private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        private val dividerView: View = itemView.findViewById(R.id.divider_view)

        fun bind(plugin: KBPlugin, isLast: Boolean) {
            tvTitle.text = plugin.title
            dividerView.visibility = if (isLast) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
