/*
 * A list row with one download button and no data to bind. Binding only routes the button's clicks
 * to the callback given at construction.
 */
package com.pelsavia.app.viewmodel.return_detailed.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderReturnDownloadApplicationBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class ReturnDownloadApplicationItem(
    private val returnApplicationClickListener: () -> Unit
) : BaseBindingItem<ItemOrderReturnDownloadApplicationBinding>(R.layout.item_order_return_download_application) {

    override fun bind(viewBinding: ItemOrderReturnDownloadApplicationBinding, position: Int) {
        // Reattached on each bind, so a recycled view always calls this item's callback.
        viewBinding.btnDownloadApplication.setOnClickListener {
            returnApplicationClickListener.invoke()
        }
    }

    override fun initializeViewBinding(view: View): ItemOrderReturnDownloadApplicationBinding {
        return ItemOrderReturnDownloadApplicationBinding.bind(view)
    }
}
