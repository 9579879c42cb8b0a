/*
 * Binds a list of ColorContentItemDom to ColorItemViewHolder rows and passes the same listener to
 * every holder it creates. setItems replaces the list whole and redraws every row.
 */
package com.pelsavia.app.view.filters_sort.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.databinding.ItemFiltersSortColorListItemBinding
import com.pelsavia.app.models.filters.content.ColorContentItemDom
import com.pelsavia.app.view.filters_sort.viewholder.ColorItemViewHolder

/**
 * The colours of a colour filter, one [ColorItemViewHolder] each; a tap goes to [listener].
 */
class ColorItemAdapter(
    private val listener: (ColorContentItemDom) -> Unit
) : RecyclerView.Adapter<ColorItemViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until the first setItems call.
     */
    private var items: List<ColorContentItemDom> = emptyList()

    fun setItems(items: List<ColorContentItemDom>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * The row is inflated with attachToParent false, because RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ColorItemViewHolder(
        ItemFiltersSortColorListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        listener
    )

    override fun onBindViewHolder(holder: ColorItemViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount() = items.size
}
