/*
 * Shows a button-like row that displays title and calls onClicked, if one was given, when the row
 * is tapped.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemButtonDownloadBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class ButtonDownloadItem(
    val title: String,
    private val onClicked: (() -> Unit)? = null
) : BaseBindingItem<ItemButtonDownloadBinding>(R.layout.item_button_download) {

    override fun bind(viewBinding: ItemButtonDownloadBinding, position: Int) {
        viewBinding.titleTextView.text = title
    }

    override fun initializeViewBinding(view: View): ItemButtonDownloadBinding {
        val bind = ItemButtonDownloadBinding.bind(view)
        // The listener is attached when the binding is created, not in bind. A null onClicked
        // leaves the row tappable, but a tap then does nothing.
        bind.root.setOnClickListener { onClicked?.invoke() }
        return bind
    }
}
