/*
 * Shows a looping banner slider as one list row, with a dot indicator only when there is more than
 * one slide. The slide items are built once from the banners when this row is created. Each call
 * to bind gives the slider a new adapter over those same slides and sets the slider's height from
 * the screen width. Scroll progress from the slider moves the indicator and can also report which
 * banner was viewed.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemGalleryForLooperBinding
import com.pelsavia.app.models.home.AdvertisingDom
import com.pelsavia.app.models.home.BannerItemDom
import com.pelsavia.app.utils.Utils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.app.view.products.details.items.SliderForLooperItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Item

class GalleryWithLooperItem(
    private val screenName: String? = null,
    private val sliders: List<BannerItemDom>,
    private val onImageClick: ((Int) -> Unit)? = null,
    private val onViewBanner: ((Int) -> Unit)? = null  ,
    private val onAdImageClick: ((AdvertisingDom) -> Unit)? = null
) : BaseBindingItem<ItemGalleryForLooperBinding>(R.layout.item_gallery_for_looper) {

    private lateinit var itemsAdapter: GalleryItemsAdapter

    /**
     * A banner whose x3 thumbnail is null still gets a slide, with an empty image URL; the list is
     * built once, so every bind reuses the same slide instances.
     */
    val items: List<SliderForLooperItem> = sliders.map { sliderItem ->
        val slideUrl = sliderItem.thumbnail.x3 ?: ""

        SliderForLooperItem(
            slideUrl, sliderItem.advertising,
            onImageClick, onAdImageClick
            )
    }

    /**
     * Any two gallery rows count as the same row, so diffing updates this row in place; content is
     * equal only when the banner lists are equal.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is GalleryWithLooperItem
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is GalleryWithLooperItem && other.sliders == sliders
    }

    override fun bind(viewBinding: ItemGalleryForLooperBinding, position: Int) {
        // A new adapter is made on every bind, while the slides it holds stay the same.
        itemsAdapter = GalleryItemsAdapter(items, isInfinite = true)

        viewBinding.slider.adapter = itemsAdapter

        viewBinding.slider.layoutParams = (viewBinding.slider.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The height follows the screen width at a ratio of 1.71, cut toward zero: a 1080 px
            // wide screen gives 1080 / 1.71 = 631.57, so 631 px.
            height = ((viewBinding.root.resources.displayMetrics.widthPixels / 1.71)).toInt()
        }

        // With zero or one slide there is nothing to page between, so the indicator is hidden.
        if (items.size > 1) {
            viewBinding.indicator.visible()
            viewBinding.indicator
                .setHighlighterViewDelegate {
                    ImageView(viewBinding.root.context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            Utils.dp(6),
                            Utils.dp(6)
                        )
                        setImageDrawable(
                            ContextCompat.getDrawable(
                                viewBinding.root.context,
                                R.drawable.bg_orange_circle_no_stroke
                            )
                        )
                    }
                }
            viewBinding.indicator
                .setUnselectedViewDelegate {
                    ImageView(viewBinding.root.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            Utils.dp(6),
                            Utils.dp(6)
                        )
                        background = ContextCompat.getDrawable(
                            viewBinding.root.context,
                            R.drawable.ic_circle_gray
                        )
                    }
                }
            // The dot count is read from the slider, not from items.size.
            viewBinding.indicator
                .updateIndicatorCounts(viewBinding.slider.indicatorCount)

            // The progress value goes from 0 to 1 while a page is being dragged. When progress is
            // exactly 0f, that position is reported as viewed, but only if a screenName was given.
            // For example, a swipe from slide 0 to slide 1 ends with (1, 0f), which calls
            // onViewBanner(1).
            viewBinding.slider.setOnIndicatorProgress { selectingPosition, progress ->
                if (screenName != null) {
                    if (progress == 0f) {
                        onViewBanner?.invoke(selectingPosition);
                    }
                }
                viewBinding.indicator
                    .onPageScrolled(selectingPosition, progress);
            }
        } else {
            viewBinding.indicator.gone()
        }
    }

    override fun initializeViewBinding(view: View): ItemGalleryForLooperBinding {
        return ItemGalleryForLooperBinding.bind(view)
    }
}
