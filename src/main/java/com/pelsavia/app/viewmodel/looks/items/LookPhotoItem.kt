/*
 * Shows one look photo as a list item by loading the link held by this item into its image view
 * whenever the item is bound.
 */
package com.pelsavia.app.viewmodel.looks.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemLookPhotoBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load

class LookPhotoItem(private val photoLink: String) : BaseBindingItem<ItemLookPhotoBinding>(
    layoutId = R.layout.item_look_photo
) {
    override fun bind(viewBinding: ItemLookPhotoBinding, position: Int) {
        // Loading happens on every bind, so a reused row view gets this item's photo.
        viewBinding.photoView.load(photoLink)
    }

    override fun initializeViewBinding(view: View) = ItemLookPhotoBinding.bind(view)
}
