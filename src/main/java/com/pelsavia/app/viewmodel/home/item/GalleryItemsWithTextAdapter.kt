/*
 * Binds each banner slide of a looping pager. The whole page is clickable, the image is sized from
 * the screen width and loaded from the item's images, and the name and subtitle fill the two text
 * views. Every field is read from itemList by position with null-safe calls, so a null list or
 * item leaves the callback uncalled and sets the texts to null.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.pelsavia.app.R
import com.pelsavia.app.view.products.details.items.ProductBannersItem
import com.pelsavia.base.extensions.load

class GalleryItemsWithTextAdapter(itemList: List<ProductBannersItem>, isInfinite: Boolean) :
    LoopingPagerAdapter<ProductBannersItem>(
        itemList,
        isInfinite
    ) {

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View =
        LayoutInflater.from(container.context)
            .inflate(R.layout.item_product_banners, container, false)

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val image = convertView.findViewById<AppCompatImageView>(R.id.image)
        val title = convertView.findViewById<TextView>(R.id.name)
        val subtitle = convertView.findViewById<TextView>(R.id.subtitle)

        convertView.rootView.setOnClickListener {
            // The click passes the deeplink, or an empty string if it is missing, together with
            // the slide position.
            itemList?.get(listPosition)?.onClick?.invoke(
                itemList?.get(listPosition)?.deeplink ?: "",
                listPosition,
            )
        }

        // image height is screen width / 1.6
        val adjustParams = image.layoutParams as LinearLayout.LayoutParams
        // On a 1080 px wide screen this gives 1080 / 1.6 = 675.0, which is truncated to 675 px.
        adjustParams.height =
            (convertView.rootView.resources.displayMetrics.widthPixels / 1.6).toInt()
        image.layoutParams = adjustParams
        image.load(itemList?.get(listPosition)?.images)
        title.text = itemList?.get(listPosition)?.name
        subtitle.text = itemList?.get(listPosition)?.subtitle
    }
}
