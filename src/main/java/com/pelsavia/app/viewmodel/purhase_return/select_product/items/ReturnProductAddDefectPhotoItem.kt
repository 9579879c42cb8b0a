/*
 * Renders a list row whose root view, when tapped, calls the supplied no-argument callback;
 * nothing on the row depends on data.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_product.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemReturnProductAddDefectPhotoBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class ReturnProductAddDefectPhotoItem(
    private val listener: () -> Unit
) : BaseBindingItem<ItemReturnProductAddDefectPhotoBinding>(R.layout.item_return_product_add_defect_photo) {
    override fun bind(vb: ItemReturnProductAddDefectPhotoBinding, position: Int) {
        // The click listener is attached again on every bind, so a recycled view always calls this
        // item's callback.
        vb.root.setOnClickListener { listener() }
    }

    override fun initializeViewBinding(view: View) = ItemReturnProductAddDefectPhotoBinding.bind(view)
}
