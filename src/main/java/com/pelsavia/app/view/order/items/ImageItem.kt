/*
 * Loads an image from a URL and sizes its height from the screen width on every bind.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemImageBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load

class ImageItem(
    private val url: String,
    private val onClick: (() -> Unit)? = null
) : BaseBindingItem<ItemImageBinding>(R.layout.item_image) {

    override fun bind(viewBinding: ItemImageBinding, position: Int) {
        viewBinding.image.load(url);
        // The cast assumes the image view is laid out by a GridLayoutManager; any other parent
        // params throw ClassCastException.
        val params = viewBinding.image.layoutParams as GridLayoutManager.LayoutParams
        // Height is two thirds of the screen width, for example 1080 px wide gives 1080 / 1.5 =
        // 720 px.
        params.height =
            (viewBinding.root.resources.displayMetrics.widthPixels / 1.5).toInt()
        viewBinding.image.layoutParams = params
    }

    override fun initializeViewBinding(view: View): ItemImageBinding {
        return ItemImageBinding.bind(view)
    }
}
