/*
 * Renders the search entry row of the catalog. Taps on the card are passed on to the row's root
 * view, and taps on the barcode view call the optional onBarcodeClick callback. The barcode
 * listener is set once, when the binding is created. The card listener is set on every bind and
 * cleared on unbind.
 */
package com.pelsavia.app.view.catalog.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSearchProductBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SearchProductItem(
    private val onBarcodeClick: (() -> Unit)? = null
) : BaseBindingItem<ItemSearchProductBinding>(R.layout.item_search_product) {
    override fun bind(viewBinding: ItemSearchProductBinding, position: Int) {
        // Calling performClick on the root runs whatever click listener the root view has, so a
        // tap on the card acts like a tap on the whole row.
        viewBinding.cardView.setOnClickListener {
            viewBinding.root.performClick()
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemSearchProductBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.cardView.setOnClickListener(null)
    }

    override fun initializeViewBinding(view: View): ItemSearchProductBinding {
        return ItemSearchProductBinding.bind(view).apply {
            barcode.setDebouncedClickListener {
                onBarcodeClick?.invoke()
            }
        }
    }
}
