/*
 * Displays one carousel page as an image with a title, and hands the whole CarouselDom to onClick
 * when the body is tapped. It binds item_big_carousel_page through ItemCarouselPageBinding, so
 * that layout must contain the image, title and body views this binding expects.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCarouselPageBinding
import com.pelsavia.app.models.home.CarouselDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load

class BigCarouselPageItem(
    private val carouselPageItem: CarouselDom,
    private val onClick: ((CarouselDom) -> Unit)? = null
) : BaseBindingItem<ItemCarouselPageBinding>(
    R.layout.item_big_carousel_page
) {
    /**
     * Identity and content both rest on == of the CarouselDom, so a changed page is treated as a
     * different item rather than updated in place.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean =
        other is BigCarouselPageItem && other.carouselPageItem == carouselPageItem

    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        isSameAs(other)

    override fun bind(viewBinding: ItemCarouselPageBinding, position: Int) {
        viewBinding.image.load(carouselPageItem.image)
        viewBinding.title.text = carouselPageItem.name
        viewBinding.body.setOnClickListener {
            onClick?.invoke(carouselPageItem)
        }
    }

    override fun initializeViewBinding(view: View): ItemCarouselPageBinding {
        return ItemCarouselPageBinding.bind(view)
    }
}
