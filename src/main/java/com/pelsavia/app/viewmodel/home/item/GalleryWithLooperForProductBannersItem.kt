/*
 * Groupie list item that shows product banners in an infinitely looping pager with a dot
 * indicator. The domain slides are mapped once, at construction, into banner items that all share
 * the same click callback. Each bind builds a fresh adapter over those items and sizes the pager
 * from the screen width. It wires the indicator to the pager's scroll progress only when there is
 * more than one slide.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemGalleryForLooperForProductBannersBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.models.home.ProductBannersItemDom
import com.pelsavia.app.utils.Utils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.app.view.products.details.items.ProductBannersItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Item

class GalleryWithLooperForProductBannersItem(
    val slides: List<ProductBannersItemDom>,
    private val onClick: ((String, Int) -> Unit)? = null
) :
    BaseBindingItem<ItemGalleryForLooperForProductBannersBinding>(R.layout.item_gallery_for_looper_for_product_banners) {

    /**
     * Built once per item instance, so later binds reuse the same banner objects and the same
     * onClick.
     */
    val items = slides.map {
        ProductBannersItem(
            name = it.name,
            deeplink = it.deeplink,
            subtitle = it.subtitle,
            images = it.images,
            onClick = onClick,
        )
    }
    /**
     * Reassigned on every bind, which replaces the previous adapter.
     */
    private lateinit var itemsAdapter: GalleryItemsWithTextAdapter

    /**
     * Any two instances count as the same list entry, so diffing updates this row in place rather
     * than replacing it.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is GalleryWithLooperForProductBannersItem

    /**
     * Content is equal only when the slides lists are equal, so a changed list of banners triggers
     * a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is GalleryWithLooperForProductBannersItem && other.slides == slides

    override fun bind(viewBinding: ItemGalleryForLooperForProductBannersBinding, position: Int) {
        itemsAdapter = GalleryItemsWithTextAdapter(
            itemList = items,
            isInfinite = true,
        )

        viewBinding.slider.adapter = itemsAdapter
        // slider height is screen width / 1.5 plus 70.toPx()
        val adjustParams = viewBinding.slider.layoutParams as ConstraintLayout.LayoutParams
        // For a 1080 px wide screen this gives 1080 / 1.5 = 720.0, plus 70.toPx(), and the sum is
        // then truncated to Int.
        adjustParams.height =
            (viewBinding.root.resources.displayMetrics.widthPixels / 1.5+ 70.toPx()).toInt()
        viewBinding.slider.layoutParams = adjustParams

        // With one slide or none, the indicator is hidden instead of configured.
        if (items.count() > 1) {
            viewBinding.indicator.visible()
            viewBinding.indicator.setHighlighterViewDelegate {
                return@setHighlighterViewDelegate ImageView(viewBinding.root.context).apply {
                    // Both dot kinds are sized with Utils.dp(6) on each side.
                    layoutParams = FrameLayout.LayoutParams(Utils.dp(6), Utils.dp(6))
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            viewBinding.root.context,
                            R.drawable.bg_orange_circle_no_stroke
                        )
                    )
                }
            }
            viewBinding.indicator.setUnselectedViewDelegate {
                return@setUnselectedViewDelegate ImageView(viewBinding.root.context).apply {
                    layoutParams = LinearLayout.LayoutParams(Utils.dp(6), Utils.dp(6))
                    background = ContextCompat.getDrawable(
                        viewBinding.root.context,
                        R.drawable.ic_circle_gray,
                    )
                }
            }
            // The count is read after the adapter is attached above, so it matches the current
            // slides.
            viewBinding.indicator.updateIndicatorCounts(viewBinding.slider.indicatorCount)
            // Forwards each scroll step so the highlighted dot moves with the page swipe.
            viewBinding.slider.setOnIndicatorProgress { selectingPosition, progress ->
                viewBinding.indicator.onPageScrolled(selectingPosition, progress)
            }
        } else {
            viewBinding.indicator.gone()
        }

    }

    override fun initializeViewBinding(view: View): ItemGalleryForLooperForProductBannersBinding =
        ItemGalleryForLooperForProductBannersBinding.bind(view)
}
