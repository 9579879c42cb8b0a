/*
 * Shows a fixed list of groups inside a vertical nested RecyclerView occupying one outer row. The
 * RecyclerView is set up once per created view and filled again on each bind.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemRvBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

internal class RvContainerItem(
    private val list: List<Group>,
    private val onClick: ((Item<GroupieViewHolder>) -> Unit)? = null
) : BaseBindingItem<ItemRvBinding>(
    R.layout.item_rv
) {

    private val itemsAdapter = GroupieAdapter()

    /**
     * View type and id both come from the list's hash, so containers with equal lists share them
     * and those with different lists usually do not.
     */
    override fun getViewType(): Int = list.hashCode()

    override fun getId(): Long = list.hashCode().toLong()

    override fun bind(viewBinding: ItemRvBinding, position: Int) {
        // Refills the nested list with the same groups on every bind.
        itemsAdapter.replaceAll(list)
    }

    override fun initializeViewBinding(view: View): ItemRvBinding {
        val binding = ItemRvBinding.bind(view)
        // Runs once per inflated view, not per bind, so the layout manager and click listener are
        // set a single time.
        binding.rv.setupRecycler()
        return binding
    }

    private fun RecyclerView.setupRecycler() {
        layoutManager = LinearLayoutManager(context)
        adapter = itemsAdapter
        // Clicks on any nested item go to onClick; with no callback they are ignored.
        itemsAdapter.setOnItemClickListener { item, _ ->
            onClick?.invoke(item)
        }

        itemsAdapter.replaceAll(list)
    }
}
