/*
 * Renders the top block of a product details list: an image slider with dot indicators, badge
 * chips, brand, name, prices and an optional row of color thumbnails. Slider and badge items are
 * built once, when the item is constructed. initializeViewBinding sets up the badge chip layout
 * once per inflated view, and bind then fills every view from the stored fields. The slider page
 * to restore is kept in positionPage, which selectPositionSlider sets and the next bind applies.
 * The callbacks are nullable, so a missing one makes the matching tap do nothing.
 */
package com.pelsavia.app.view.products.details.items

import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.google.android.material.tabs.TabLayoutMediator
import com.pelsavia.app.R
import com.pelsavia.app.custom.price.PriceTextView
import com.pelsavia.app.databinding.ItemProductDetailsHeaderBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.models.products.BadgeDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.app.view.catalog.adapter.ImageAdapter
import com.pelsavia.app.view.products.list.items.BadgesItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter

class HeaderItem(
    private val sliderImages: List<String>,
    private val chooseColorsUrls: List<String>,
    private val badge: List<BadgeDom>,
    internal val name: String,
    internal val brand: String,
    internal val sharingUrl: String,
    private val price: Int,
    private val oldPrice: Int,
    private val onSliderImageClicked: ((position: Int) -> Unit)? = null,
    private val onChooseColorClicked: ((position: Int) -> Unit)? = null,
    private val onBrandClicked:(() -> Unit)? = null
) : BaseBindingItem<ItemProductDetailsHeaderBinding>(R.layout.item_product_details_header) {
    companion object {
        private const val NEW_PRICE_TEXT_SIZE = 17f
        private const val OLD_PRICE_TEXT_SIZE = 13f
    }

    /**
     * Page shown after the next bind; it starts at the first image.
     */
    private var positionPage = 0

    /**
     * One SliderTwoItem per URL, all sharing the same click callback.
     */
    val items = sliderImages.map { SliderTwoItem(it, onSliderImageClicked) }

    // Badge with id 2 is shown as a separate promo icon, not as a chip
    private val badgesItem = badge
        .filterNot { it.id == 2 }
        .map { BadgesItem(title = it.title, color = it.color, isRotation = true) }

    val badgesAdapter by lazy { GroupieAdapter() }
    private val itemsAdapter by lazy { GroupieAdapter().apply { spanCount = 2 } }

    override fun bind(viewBinding: ItemProductDetailsHeaderBinding, position: Int) = with(viewBinding) {
        // replaceAll swaps in the whole list, so a rebind shows exactly these images.
        itemsAdapter.replaceAll(items)
        slider.adapter = itemsAdapter
        badgesAdapter.update(badgesItem)
        // The tab configurer is empty, so the tabs stay unlabeled and the TabLayout acts only as
        // page dots kept in sync with the slider.
        TabLayoutMediator(sliderDots, slider) { _, _ -> }.attach()
        sliderDots.isHorizontalScrollBarEnabled = false
        productBrand.text = brand
        productBrand.setOnClickListener {
            onBrandClicked?.invoke()
        }
        productName.text = name
        bindPrice(productPrice, productOldPrice)
        // The color row appears only with two or more URLs; a single URL or an empty list hides
        // it.
        if (chooseColorsUrls.size > 1) {
            chooseColors.visible()
            chooseColors.adapter =
                ImageAdapter(chooseColorsUrls, chooseColors.context, onChooseColorClicked)
            chooseColors.layoutManager =
                LinearLayoutManager(chooseColors.context, LinearLayoutManager.HORIZONTAL, false)
        } else {
            chooseColors.gone()
        }
        // Runs after the adapter is set, so the saved index applies to a filled slider; false
        // jumps to the page without a scroll animation.
        slider.setCurrentItem(positionPage, false)
        // Badge id 2 is filtered out of the chips and shown here as the heart icon instead.
        if (badge.any { it.id == 2 }) {
            promoBadge.visible()
            promoBadge.setImageResource(R.drawable.heart)
        } else {
            promoBadge.gone()
        }
    }

    private fun setupBadges(rvBadges: RecyclerView) {
        rvBadges.layoutManager = ChipsLayoutManager.newBuilder(rvBadges.context)
            .setScrollingEnabled(false)
            .build()
        rvBadges.adapter = badgesAdapter

        // Spacing is added as an item decoration once, here; adding it in bind would stack another
        // decoration on every rebind.
        val horizontalMargin = 6.toPx()
        val verticalMargin = 4.toPx()
        rvBadges.addItemDecoration(SpacingItemDecoration(verticalMargin, horizontalMargin))
    }

    /**
     * Badge setup runs here rather than in bind, so the layout manager and decoration are attached
     * once per inflated view.
     */
    override fun initializeViewBinding(view: View) = ItemProductDetailsHeaderBinding.bind(view).apply {
        val rvBadges = rvBadges

        setupBadges(rvBadges)
    }

    /**
     * Chooses one of three states. A discount applies when oldPrice is positive and differs from
     * price, for example price 900 and oldPrice 1200: price in the sale color and old price shown.
     * When both are 0, both views are hidden. Otherwise price is shown in black alone. Text sizes
     * are in sp.
     */
    private fun bindPrice(priceText: PriceTextView, oldPriceText: PriceTextView) {
        priceText.setPrice(price.toString(), PriceTextView.PriceType.NewPrice)
        priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, NEW_PRICE_TEXT_SIZE)
        if (oldPrice > 0 && oldPrice != price) {
            priceText.setTextColor(priceText.rootView.resources.getColor(R.color.marker_sale))
            oldPriceText.visible()
            oldPriceText.setPrice(oldPrice.toString(), PriceTextView.PriceType.Old)
            oldPriceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, OLD_PRICE_TEXT_SIZE)
        } else if (oldPrice == 0 && price == 0) {
            oldPriceText.gone()
            priceText.gone()
        } else {
            priceText.setTextColor(priceText.rootView.resources.getColor(R.color.black))
            oldPriceText.gone()
        }
    }

    /**
     * Only stores the index; the slider moves on the next bind.
     */
    fun selectPositionSlider(position: Int) {
        positionPage = position
    }
}
