/*
 * Displays one carousel page from item_carousel_page. The image is loaded, the name is shown as
 * the title, and a tap on the body passes the whole CarouselDom to onClick.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCarouselPageBinding
import com.pelsavia.app.models.home.CarouselDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load

class CarouselPageItem(
    private val carouselPageItem: CarouselDom,
    private val onClick: ((CarouselDom) -> Unit)? = null
) : BaseBindingItem<ItemCarouselPageBinding>(
    R.layout.item_carousel_page
) {
    /**
     * Content equality reuses isSameAs, so a page whose data changes is removed and inserted again
     * instead of being rebound in place.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean =
        other is CarouselPageItem && other.carouselPageItem == carouselPageItem

    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        isSameAs(other)

    override fun bind(viewBinding: ItemCarouselPageBinding, position: Int) {
        viewBinding.image.load(carouselPageItem.image)
        viewBinding.title.text = carouselPageItem.name
        viewBinding.body.setOnClickListener {
            // With no onClick, the tap is ignored.
            onClick?.invoke(carouselPageItem)
        }
    }

    override fun initializeViewBinding(view: View): ItemCarouselPageBinding {
        return ItemCarouselPageBinding.bind(view)
    }
}
