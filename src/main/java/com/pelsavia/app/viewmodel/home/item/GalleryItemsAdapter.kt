/*
 * Binds each slide of a looping image pager. The item's image path is loaded into the image view,
 * and a tap on the image reports the position to the item's callback. An ad badge is revealed when
 * the slide carries advertising data. Each lookup reads itemList by position with null-safe calls,
 * so a missing list or item skips the callback.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.pelsavia.app.R
import com.pelsavia.app.view.products.details.items.SliderForLooperItem
import com.pelsavia.base.extensions.load

class GalleryItemsAdapter(itemList: List<SliderForLooperItem>, isInfinite: Boolean) :
    LoopingPagerAdapter<SliderForLooperItem>(
        itemList,
        isInfinite
    ) {

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View =
        LayoutInflater.from(container.context)
            .inflate(R.layout.item_slider_for_looper, container, false)

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val image = convertView.findViewById<AppCompatImageView>(R.id.image)
        // A null list, item or path falls back to an empty string.
        image.load(itemList?.get(listPosition)?.imagePath ?: "")
        image.setOnClickListener {
            itemList?.get(listPosition)?.onImageClick?.invoke(listPosition)
        }
        // if advertisingDom isnt blank -> show ad icon
        val advertisingDom = itemList?.get(listPosition)?.advertisingDom
        // The badge shows only when advertisingDom exists and at least one of inn, advertiser or
        // token is non-blank.
        if (advertisingDom != null && (advertisingDom.inn.isNotBlank() || advertisingDom.advertiser.isNotBlank() || advertisingDom.token.isNotBlank())) {
            convertView.findViewById<FrameLayout>(R.id.fl_ad).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // The badge click hands the captured advertisingDom to the item's ad callback.
                    itemList?.get(listPosition)?.onAdImageClick?.invoke(advertisingDom)
                }
            }

        }
    }
}
