/*
 * Shows a pager of slider images with tab dots underneath. One SliderItem per image string is
 * built when the item is constructed, all sharing onImageClick. initializeViewBinding attaches the
 * adapter and links the dots, and bind pushes the items into whichever GroupieAdapter the pager
 * holds.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemGalleryBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.app.view.products.details.items.SliderItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item

class GalleryItem(
    val sliders: List<String>,
    private val onImageClick: ((position: Int) -> Unit)? = null,
) : BaseBindingItem<ItemGalleryBinding>(R.layout.item_gallery) {

    private val itemsAdapter by lazy {
        GroupieAdapter().apply {
            spanCount = 2
        }
    }
    /**
     * Built once at construction, so bind reuses the same SliderItem instances on every call.
     */
    val items = sliders.mapIndexed { _, image -> SliderItem(image, onImageClick) }

    override fun isSameAs(other: Item<*>): Boolean {
        // Any two gallery items match, so a diff keeps the row and relies on hasSameContentAs to
        // decide whether to rebind.
        return other is GalleryItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is GalleryItem && other.sliders == sliders
    }

    override fun bind(viewBinding: ItemGalleryBinding, position: Int) {
        (viewBinding.slider.adapter as? GroupieAdapter ?: itemsAdapter).update(items)
    }

    override fun initializeViewBinding(view: View): ItemGalleryBinding {
        return ItemGalleryBinding.bind(view).apply {
            // The adapter is set before the mediator is attached; TabLayoutMediator.attach throws
            // if the ViewPager2 has no adapter.
            slider.adapter = itemsAdapter
            // The empty configure block leaves each tab without text or icon.
            TabLayoutMediator(sliderDots, slider) { _, _ ->
            }.attach()
            sliderDots.isHorizontalScrollBarEnabled = false
        }
    }
}
