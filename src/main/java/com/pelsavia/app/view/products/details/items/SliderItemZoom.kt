/*
 * Shows one zoomable image in a Groupie list. The view holder forwards zoom changes to the
 * optional listener, and each bind loads the image path and records the bound view.
 */
package com.pelsavia.app.view.products.details.items

import android.view.View

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSliderZoomBinding
import com.pelsavia.app.utils.zoom.ZoomClass
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SliderItemZoom(
    private val imagePath: String,
    private val listener: ((Boolean) -> Unit)? = null
): BaseBindingItem<ItemSliderZoomBinding>(R.layout.item_slider_zoom) {

    /**
     * Holds the image view from the most recent bind and stays null until the first bind.
     */
    var imageLocal: ZoomClass? = null

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSliderZoomBinding> {
        // The zoom callback is registered once, when the holder is created, rather than on every
        // bind; with a null listener, zoom changes are ignored.
        return super.createViewHolder(itemView).also { view ->
            view.binding.image.zoomCallback { isZoomed ->
                listener?.invoke(isZoomed)
            }
        }
    }

    override fun bind(viewBinding: ItemSliderZoomBinding, position: Int) {
        imageLocal = viewBinding.image
        viewBinding.image.load(imagePath)
    }

    override fun initializeViewBinding(view: View) = ItemSliderZoomBinding.bind(view)
}
