/*
 * Builds the directions block of a store card: optional directions text and a paging slider of map
 * images with dot indicators. The slider, dots and title are each shown or hidden depending on
 * whether directions text and images exist, and the title text is chosen by isStore.
 */
package com.pelsavia.app.view.map.items

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemStoreCardGalleryBinding
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.app.view.products.details.items.SliderItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.setPreviewBothSide
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter

class GalleryStoreItem(
  private val storeItem: AvailableStoreDom,
) :
  BaseBindingItem<ItemStoreCardGalleryBinding>(
    R.layout.item_store_card_gallery
  ) {

  private val itemsAdapter by lazy {
    GroupieAdapter().apply {
      spanCount = 2
    }
  }

  override fun bind(
    viewBinding: ItemStoreCardGalleryBinding,
    position: Int
  ) {

    with(viewBinding) {
      // The adapter lives as long as this item, so clearing it first keeps a rebind from
      // duplicating slides.
      itemsAdapter.clear()
      storeItem.mapImages
        .map {
          itemsAdapter.add(SliderItem(it, null))
        }

      if (storeItem.directions.isNotEmpty()) {
        description.visible()
        description.text = storeItem.directions
      } else {
        description.gone()
      }
      if (storeItem.mapImages.isNotEmpty()) {
        slider.visible()
        slider.adapter = itemsAdapter

        // Dots and side previews appear only with two or more images; a single image is shown
        // alone without indicators.
        if (storeItem.mapImages.size > 1) {
          sliderDots.visible()

          slider.setPreviewBothSide(
            R.dimen.viewpager_next_item_visible,
            R.dimen.viewpager_current_item_horizontal_margin
          )

          // The empty tab callback leaves every tab unlabelled, so the tab row acts only as page
          // dots kept in sync with the slider.
          TabLayoutMediator(
            sliderDots,
            slider
          ) { _, _ ->
          }.attach()
          sliderDots.isHorizontalScrollBarEnabled = false
        } else {
          sliderDots.gone()
        }
      } else {
        slider.gone()
        sliderDots.gone()
      }
      directionsTitle.text = if (storeItem.isStore) root.resources.getString(R.string.how_to_find_store) else root.resources.getString(R.string.how_to_find_pvz)

      directionsTitle.visible(storeItem.directions.isNotEmpty() || storeItem.mapImages.isNotEmpty())
    }
  }

  override fun initializeViewBinding(view: View) = ItemStoreCardGalleryBinding.bind(view)

}
