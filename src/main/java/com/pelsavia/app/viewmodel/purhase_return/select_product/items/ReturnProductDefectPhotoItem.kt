/*
 * Shows one defect photo loaded from photoLink. Its remove button can be hidden and, when tapped,
 * reports the row's adapter position to deletePhotoListener.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_product.items

import android.view.View
import androidx.core.view.isVisible
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemReturnProductDefectPhotoBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load

class ReturnProductDefectPhotoItem(
    private val photoLink: String,
    private val deletePhotoListener: (Int) -> Unit,
    private val showDeletePhotoButton: Boolean = true,
) : BaseBindingItem<ItemReturnProductDefectPhotoBinding>(R.layout.item_return_product_defect_photo) {

    override fun bind(vb: ItemReturnProductDefectPhotoBinding, position: Int) {
        vb.ivPhoto.load(photoLink)
        // The position captured is the one given to this bind, so the callback receives the index
        // the row had when it was last bound.
        vb.btnRemovePhoto.setOnClickListener { deletePhotoListener(position) }
        vb.btnRemovePhoto.isVisible = showDeletePhotoButton
    }

    override fun initializeViewBinding(view: View) = ItemReturnProductDefectPhotoBinding.bind(view)
}
