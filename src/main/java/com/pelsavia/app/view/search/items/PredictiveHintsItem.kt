/*
 * Row that lays out predictive hint strings as chips in a nested recycler. Spacing is added once,
 * when the holder is created. Each bind installs a non-scrolling ChipsLayoutManager with start
 * gravity, routes the adapter's clicks to the listener, and maps the strings to new
 * PredictiveHintItem instances before updating the adapter. A click on any chip passes that chip's
 * item to the listener.
 */
package com.pelsavia.app.view.search.items

import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSearchPredictiveHintsBinding
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder

class PredictiveHintsItem(
    private val items: List<String>,
    private val listener: (Item<*>) -> Unit,
) :
    BaseBindingItem<ItemSearchPredictiveHintsBinding>(R.layout.item_search_predictive_hints) {

    /**
     * Created lazily and kept per row instance, so every bind of this row reuses one adapter.
     */
    private val hintsAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSearchPredictiveHintsBinding> {
        return super.createViewHolder(itemView).also { holder ->
            with(holder.binding.rvHints) {
                // Added in createViewHolder because decorations accumulate; adding the 8 dp
                // spacing in bind would widen the gaps on each rebind.
                addItemDecoration(
                    SpacingItemDecoration(
                        SizeUtils.dp2px(8),
                        SizeUtils.dp2px(8)
                    )
                )
            }
        }
    }

    override fun bind(viewBinding: ItemSearchPredictiveHintsBinding, position: Int) {
        with(viewBinding) {
            initRecyclerView(rvHints)
            val predictiveItems = items.map {
                PredictiveHintItem(it)
            }
            hintsAdapter.update(predictiveItems)
        }
    }

    private fun initRecyclerView(rvHints: RecyclerView) {
        with(rvHints) {
            // Scrolling is disabled on the chip layout, and GravityCompat.START aligns the chips
            // to the start edge.
            layoutManager =
                ChipsLayoutManager.newBuilder(context)
                    .setScrollingEnabled(false)
                    .setGravityResolver { GravityCompat.START }
                    .build()
        }
        hintsAdapter.setOnItemClickListener { item, _ ->
            listener.invoke(item)
        }
        rvHints.adapter = hintsAdapter
    }

    override fun initializeViewBinding(view: View) = ItemSearchPredictiveHintsBinding.bind(view)
}
