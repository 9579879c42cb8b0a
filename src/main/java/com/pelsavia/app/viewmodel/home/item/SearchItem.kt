/*
 * Builds the search bar row, which handles two taps: the bar calls onSearchClick and the barcode
 * icon calls onBarcodeClick. Both go through debounced listeners that are set once, when the view
 * binding is made. The card gets a plain listener on each bind, which unbind clears, and that
 * listener forwards its tap to the root so it reaches the root's debounced listener.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSearchBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SearchItem(
    private val onSearchClick: (() -> Unit)? = null,
    private val onBarcodeClick: (() -> Unit)? = null
) : BaseBindingItem<ItemSearchBinding>(R.layout.item_search) {

    override fun initializeViewBinding(view: View) = ItemSearchBinding.bind(view).apply {
        root.setDebouncedClickListener {
            onSearchClick?.invoke()
        }
        barcode.setDebouncedClickListener {
            onBarcodeClick?.invoke()
        }
    }

    override fun bind(viewBinding: ItemSearchBinding, position: Int) {
        viewBinding.cardView.setOnClickListener {
            viewBinding.root.performClick()
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemSearchBinding>) {
        super.unbind(viewHolder)
        // Removes the card listener that bind added, and the next bind sets it again.
        viewHolder.binding.cardView.setOnClickListener(null)
    }
}
