/*
 * Hosts a nested list of attached file items inside one row and appends a NewFileItem tile while
 * fewer than three items are held. update stores the list and rebuilds the inner adapter. bind
 * attaches the adapter and replays update, so a recycled view shows the latest list. getIds
 * collects the ids from the ImageFileItem entries.
 */
package com.pelsavia.app.view.other.items

import android.view.View

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemAddFileBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

class AddFileItem(
    val onNewFileClicked: () -> Unit,
) : BaseBindingItem<ItemAddFileBinding>(R.layout.item_add_file) {

    private var currentItems: ArrayList<Group> = arrayListOf()

    private val fieldAdapter by lazy {
        GroupieAdapter()
    }

    override fun bind(viewBinding: ItemAddFileBinding, position: Int) {
        viewBinding.imagesRecyclerView.adapter = fieldAdapter
        update(currentItems)
    }

    fun update(newItems: ArrayList<Group>) {
        currentItems = newItems

        val itemsInAdapter = arrayListOf<Group>()

        with(itemsInAdapter) {
            addAll(currentItems)
            // Example: with 2 files the adapter gets 3 entries, the last being the add tile; with
            // 3 files it gets only the 3 files.
            if (currentItems.size < 3) add(NewFileItem(onNewFileClicked))
        }

        fieldAdapter.replaceAll(itemsInAdapter)
    }

    fun getIds(): List<Int>? {

        // An empty list gives null rather than an empty list; otherwise entries that are not
        // ImageFileItem, or that have a null id, are dropped.
        if (currentItems.isEmpty()) return null

        return currentItems
            .filterIsInstance<ImageFileItem>()
            .filter { it.feedbackFileDom.id != null }
            .map { it.feedbackFileDom.id!! }
    }

    override fun initializeViewBinding(view: View): ItemAddFileBinding {
        return ItemAddFileBinding.bind(view)
    }
}
