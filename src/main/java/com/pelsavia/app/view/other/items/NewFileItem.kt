/*
 * A tappable tile whose whole root view calls onNewFileClicked; AddFileItem appends it after the
 * file entries while it holds fewer than three.
 */
package com.pelsavia.app.view.other.items

import android.view.View

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemNewFileBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class NewFileItem(
    val onNewFileClicked: () -> Unit,
) : BaseBindingItem<ItemNewFileBinding>(R.layout.item_new_file) {
    override fun bind(viewBinding: ItemNewFileBinding, position: Int) {
        viewBinding.root.setOnClickListener { onNewFileClicked() }
    }

    override fun initializeViewBinding(view: View): ItemNewFileBinding {
        return ItemNewFileBinding.bind(view)
    }
}
