/*
 * Draws the header row of the returned-products list, optionally showing a change button that
 * calls the supplied callback. Visibility is set in both branches because rows are recycled. The
 * click listener is attached even when the button is gone, so it only takes effect once the row is
 * bound with showChangeButton true.
 */
package com.pelsavia.app.viewmodel.return_detailed.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderReturnProductsTitleBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

class ReturnProductsTitleItem(
    private val showChangeButton: Boolean = false,
    private val changeListener: () -> Unit = {}
) : BaseBindingItem<ItemOrderReturnProductsTitleBinding>(
    R.layout.item_order_return_products_title
) {

    override fun bind(viewBinding: ItemOrderReturnProductsTitleBinding, position: Int) {
        if (showChangeButton) {
            viewBinding.btnChange.visible()
        } else {
            viewBinding.btnChange.gone()
        }
        viewBinding.btnChange.setOnClickListener { changeListener() }
    }

    override fun initializeViewBinding(view: View): ItemOrderReturnProductsTitleBinding {
        return ItemOrderReturnProductsTitleBinding.bind(view)
    }

}
