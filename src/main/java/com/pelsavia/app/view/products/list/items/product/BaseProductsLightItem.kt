/*
 * Shows one product card in a Groupie list: name, brand, thumbnail, price, favorite and bag
 * buttons, badge chips, a promo heart, related color swatches and an optional pinch hint
 * animation. createViewHolder sets up the chip layout and calls initView, which caches view
 * references, wires click listeners, fills the color swatches and may start the hint. bind runs
 * initView again when the cached views belong to another holder, then bindHolder pushes product
 * data and visibility flags into those cached views. The view fields are shared state between
 * these steps, so they point at whichever holder this item set up last. loadX3Image swaps in a
 * larger image once per item.
 */
package com.pelsavia.app.view.products.list.items.product

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.google.android.material.card.MaterialCardView
import com.pelsavia.app.R
import com.pelsavia.app.custom.price.PriceTextView
import com.pelsavia.app.custom.price.PriceTextView.PriceType
import com.pelsavia.app.custom.zoom_helper.ZoomHelper
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.models.products.ProductListingViewType
import com.pelsavia.app.view.base.items.BaseItem
import com.pelsavia.app.view.products.details.items.ColorItem
import com.pelsavia.app.view.products.list.items.BadgesItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.updateMargin
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * The nullable Boolean flags are tested with == true or == false, so null takes the other branch:
 * isOutOfStock null counts as in stock, and isVisibleBag null shows the bag. needToAnimate is a
 * var because animateProductView clears it after one run.
 */
abstract class BaseProductsLightItem(
    val product: ProductLightDom,
    val viewType: ProductListingViewType,
    val layoutId: Int,
    val onProductClick: ((product: ProductLightDom) -> Unit)? = null,
    val onFavoriteProductClick: ((item: BaseProductsLightItem) -> Unit)? = null,
    val onBagProductClick: ((product: ProductLightDom) -> Unit)? = null,
    val isShowBadge: Boolean? = true,
    val isShowRelatedProduct: Boolean? = null,
    val isOutOfStock: Boolean? = false,
    val isVisibleBag: Boolean? = null,
    val isVisibleFavorite: Boolean? = null,
    val isVisibleFactoid: Boolean? = null,
    var needToAnimate: Boolean = false,
    private val isZoomable: Boolean = false,
    private val animationShownListener: ((viewType: ProductListingViewType) -> Unit)? = null,
) : BaseItem(layoutId) {

    // Badge with id 2 is shown as the promo heart, not as a chip
    private val badgesItem = product.badges
        .asSequence()
        .filter { it.id != 2 }
        .map { BadgesItem(it.title, it.color, true) }
        .toList()

    /**
     * Holds the badge chips; setupBadges attaches it, and bindItemsBadge attaches it again on each
     * bind.
     */
    val itemsAdapter by lazy {
        GroupieAdapter()
    }
    /**
     * Cleared and refilled each time createRelatedProducts runs.
     */
    private val colorsAdapter by lazy {
        GroupieAdapter()
    }

    /**
     * These references stay null until initView runs; bindHolder reaches them through safe calls,
     * so a view missing from the layout is skipped rather than failing.
     */
    var materialCardView: MaterialCardView? = null
    var productImageView: ImageView? = null
    var productNameText: TextView? = null
    var brandNameText: TextView? = null
    var outOfStock: TextView? = null
    var priceText: PriceTextView? = null
    var oldPriceText: PriceTextView? = null
    var favoriteImage: ImageView? = null
    var bagImage: ImageView? = null
    var colorsContainer: RecyclerView? = null
    var colorCountText: TextView? = null
    var rvBadges: RecyclerView? = null
    var ivPromoBadge: ImageView? = null
    var ivThumb: ImageView? = null
    var ivIndex: ImageView? = null
    var pinchLayout: ConstraintLayout? = null

    /**
     * Per item instance, not per holder, so loadX3Image requests the larger image at most once
     * even across rebinds.
     */
    private var x3Loaded = false

    override fun getId() = product.id

    /**
     * Derives a distinct view type from the product id, with the sign separating Grid from other
     * layouts: product id 42 gives 42 in Grid and -42 otherwise.
     */
    override fun getViewType(): Int {
        return if (viewType == ProductListingViewType.Grid) {
            product.id.toInt()
        } else {
            product.id.toInt() * -1
        }
    }

    /**
     * Matches items by product id only, while hasSameContentAs below compares whole products, so a
     * changed product with the same id is rebound in place.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is BaseProductsLightItem && other.product.id == product.id
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is BaseProductsLightItem && other.product == product
    }

    /**
     * The view references below are filled here, once per new holder, and again in bind when this
     * item meets a holder it has not set up; listeners, related colors and the pinch hint are
     * therefore set up per holder, not on every bind.
     */
    override fun createViewHolder(itemView: View) = super.createViewHolder(itemView).apply {
        // setupBadges runs once per new holder, because addItemDecoration adds another decoration
        // on each call and repeated calls would widen the chip spacing.
        setupBadges(itemView.findViewById<RecyclerView>(R.id.rv_badges))
        initView(this)
    }

    private fun initView(viewHolder: GroupieViewHolder) {
        with(viewHolder.itemView) {
            materialCardView = findViewById(R.id.materialCardView)
            productImageView = findViewById(R.id.product_image)
            productNameText = findViewById(R.id.product_name_text)
            brandNameText = findViewById(R.id.brand_name_text)
            outOfStock = findViewById(R.id.out_of_stock)
            priceText = findViewById(R.id.price_text)
            oldPriceText = findViewById(R.id.old_price_text)
            favoriteImage = findViewById(R.id.favorites_image)
            bagImage = findViewById(R.id.bag_image)
            colorsContainer = findViewById(R.id.colors_container)
            colorCountText = findViewById(R.id.color_count_text)
            rvBadges = findViewById(R.id.rv_badges)
            ivPromoBadge = findViewById(R.id.promo_badge)
            ivThumb = findViewById(R.id.iv_thumb)
            ivIndex = findViewById(R.id.iv_index)
            pinchLayout = findViewById(R.id.pinch_layout)

            // The favorite callback receives the item itself, whereas product and bag clicks
            // receive only the product; only the bag uses the debounced listener.
            favoriteImage?.setOnClickListener { onFavoriteProductClick?.invoke(this@BaseProductsLightItem) }
            bagImage?.setDebouncedClickListener { onBagProductClick?.invoke(product) }
            viewHolder.root.setOnClickListener { onProductClick?.invoke(this@BaseProductsLightItem.product) }
            // The !! requires every layout to contain colors_container and color_count_text, or
            // this throws.
            createRelatedProducts(colorsContainer!!, colorCountText!!)
            // The hint starts only during holder setup, and animateProductView clears
            // needToAnimate, so it plays once per item unless the flag is set again.
            if (isZoomable && needToAnimate) {
                animateProductView()
            }
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            // Holders are recycled between items, so a by-identity mismatch between the cached
            // name view and this holder's view means the cache belongs to another holder; initView
            // then re-caches the views and re-wires the listeners here.
            if (productNameText !== findViewById<TextView>(R.id.product_name_text)) {
                initView(viewHolder)
            }
            // Re-read on every bind, even when the cached views already match this holder.
            favoriteImage = findViewById(R.id.favorites_image)
            bindHolder()
        }
    }

    /**
     * Order matters, because later blocks overwrite earlier visibility: with isOutOfStock true and
     * isVisibleBag null, the out-of-stock block hides the bag, but the isVisibleBag block shows it
     * again, and the badges likewise return unless isVisibleFactoid is false. A non-null
     * isInFavorites is handed on to bindFavorite.
     */
    fun bindHolder(isInFavorites: Boolean? = null) {
        bindItemsBadge()
        productNameText?.text = product.name
        brandNameText?.text = product.brand.name
        loadImage(productImageView)
        bindPrice(priceText, oldPriceText, isOutOfStock)
        bindFavorite(favoriteImage, isInFavorites)

        if (!isZoomable) {
            (productImageView as? View)?.let { ZoomHelper.removeZoomableView(it) }
        }

        if (isOutOfStock == true) {
            outOfStock?.visibility = View.VISIBLE
            rvBadges?.visibility = View.INVISIBLE
            bagImage?.visibility = View.GONE
            // An alpha of 127 out of 255 draws the out-of-stock image at about half opacity.
            productImageView?.imageAlpha = 127
        } else {
            outOfStock?.visibility = View.INVISIBLE
            rvBadges?.visibility = View.VISIBLE
            bagImage?.visibility = View.VISIBLE
            productImageView?.imageAlpha = 255
        }

        if (isVisibleBag == false) {
            bagImage?.visibility = View.GONE
        } else {
            bagImage?.visibility = View.VISIBLE
        }

        if (isVisibleFavorite == false) {
            favoriteImage?.visibility = View.INVISIBLE
        } else {
            favoriteImage?.visibility = View.VISIBLE
        }

        if (isVisibleFactoid == false) {
            rvBadges?.visibility = View.INVISIBLE
        } else {
            rvBadges?.visibility = View.VISIBLE
        }

        // The id-2 badge was filtered out of the chips and appears here as a heart instead; its
        // margins depend on the layout, 10dp top and 4dp end in Grid, otherwise 20dp and 16dp,
        // converted to pixels with toPx.
        val isExistHeartBadge = product.badges.any { it.id == 2 }
        if (isExistHeartBadge) {
            ivPromoBadge?.run {
                visible()
                setImageResource(R.drawable.heart)
                val topMargin = if (viewType == ProductListingViewType.Grid) 10.toPx() else 20.toPx()
                val endMargin = if (viewType == ProductListingViewType.Grid) 4.toPx() else 16.toPx()
                updateMargin(0, 0, endMargin, topMargin)
            }
        } else {
            ivPromoBadge?.gone()
        }
    }

    private fun createRelatedProducts(
        colorsContainer: RecyclerView,
        colorCountText: TextView
    ) {
        // count includes every related product, but only the first five get a swatch, and only if
        // they have a hex (given a # prefix) or an image; an entry with neither still counts.
        var count = 0
        colorsAdapter.clear()
        product.relatedProducts?.forEach {
            if (count < VIEW_COUNT_RELATED_PRODUCTS) {
                val hex = it.color.hex
                val image = it.color.image
                when {
                    hex != null -> colorsAdapter.add(ColorItem("#$hex"))
                    image != null -> colorsAdapter.add(ColorItem(image))
                }
            }
            count++
        }

        if (count > 0) {
            colorsContainer.visibility = View.VISIBLE
            colorCountText.visibility = View.VISIBLE
        } else {
            colorsContainer.visibility = View.INVISIBLE
            colorCountText.visibility = View.INVISIBLE
        }
        colorsContainer.adapter = colorsAdapter
        colorsContainer.layoutManager = LinearLayoutManager(
            colorsContainer.context, LinearLayoutManager.HORIZONTAL, false
        )

        // This overrides the count-text visibility set above: with 7 related products the text
        // reads +2, but with 3 the swatches show and the count text stays hidden.
        val relatedProducts = product.relatedProducts
        if (relatedProducts != null && relatedProducts.size > VIEW_COUNT_RELATED_PRODUCTS) {
            colorCountText.visibility = View.VISIBLE
            colorCountText.text = "+${relatedProducts.size - VIEW_COUNT_RELATED_PRODUCTS}"
        } else {
            colorCountText.visibility = View.INVISIBLE
        }
    }

    private fun bindItemsBadge() {
        rvBadges?.run {
            // update diffs the chip list into the shared adapter, and the adapter is assigned
            // again because this RecyclerView may belong to a holder another item set up.
            itemsAdapter.update(badgesItem)
            adapter = itemsAdapter
        }
    }

    private fun setupBadges(rvBadges: RecyclerView) {
        rvBadges.run {
            layoutManager = ChipsLayoutManager.newBuilder(context)
                .setScrollingEnabled(false)
                .build()

            adapter = itemsAdapter

            addItemDecoration(SpacingItemDecoration(4.toPx(), 6.toPx()))
        }
    }

    private fun bindPrice(
        priceText: PriceTextView?,
        oldPriceText: PriceTextView?,
        isOutOfStock: Boolean?
    ) {
        // Out-of-stock items show no price at all and skip the price-type choice.
        if (isOutOfStock == true) {
            oldPriceText?.gone()
            priceText?.gone()
            return
        }
        var priceType: PriceType
        // A null or empty oldPrice gives Standard pricing with no old price; any other value shows
        // the old price and passes NewPrice to the current price.
        if (product.oldPrice == null || product.oldPrice?.isEmpty() == true) {
            priceType = PriceType.Standard
            oldPriceText?.gone()
        } else {
            priceType = PriceType.NewPrice
            oldPriceText?.visible()
            oldPriceText?.setPrice(product.oldPrice)
        }
        priceText?.setPrice(product.price, priceType)
    }

    private fun loadImage(image: ImageView?){
        image?.load(product.thumbnail)
    }

    private fun bindFavorite(image: ImageView?, isInFavorites: Boolean? = null) {
        // A non-null value is written into the product model, so later binds without an argument
        // keep it; null keeps the stored value.
        isInFavorites?.let { product.inFavorites = it }
        val source = if (product.inFavorites) {
            R.drawable.ic_product_in_favorite
        } else {
            R.drawable.ic_product_not_in_favorite
        }
        image?.setImageResource(source)
    }

    private fun animateProductView() {
        // The listener is told before any view changes. The thumb and index images move 100 pixels
        // apart diagonally while the card scales to 1.2, over 300 ms after a 200 ms delay.
        animationShownListener?.invoke(viewType)
        pinchLayout?.visible()
        var isReverse = false
        val thumbAnim = ObjectAnimator.ofPropertyValuesHolder(
            ivThumb,
            PropertyValuesHolder.ofFloat(TRANSLATION_X, -FINGER_SPREAD_DISTANCE),
            PropertyValuesHolder.ofFloat(TRANSLATION_Y, FINGER_SPREAD_DISTANCE)
        )
        val indexAnim = ObjectAnimator.ofPropertyValuesHolder(
            ivIndex,
            PropertyValuesHolder.ofFloat(TRANSLATION_X, FINGER_SPREAD_DISTANCE),
            PropertyValuesHolder.ofFloat(TRANSLATION_Y, -FINGER_SPREAD_DISTANCE),
        )

        val imageAnim = ObjectAnimator.ofPropertyValuesHolder(
            materialCardView,
            PropertyValuesHolder.ofFloat(SCALE_X, IMAGE_SCALE_BY_VALUE),
            PropertyValuesHolder.ofFloat(SCALE_Y, IMAGE_SCALE_BY_VALUE),
        )
        val animationSet = AnimatorSet().apply {
            playTogether(thumbAnim, indexAnim, imageAnim)
            duration = PLAY_DURATION
            startDelay = START_DELAY
        }

        val animatorSet = AnimatorSet().apply {
            // Play the pinch forward once, then backwards, then hide the hint
            doOnEnd {
                if (!isReverse) {
                    isReverse = true
                    reverse()
                } else {
                    pinchLayout?.gone()
                }
            }
            play(animationSet)
        }
        animatorSet.start()
        needToAnimate = false
    }

    fun loadX3Image() {
        // The flag is set before loading, so further calls do nothing even if this load never
        // completes.
        if (!x3Loaded) {
            x3Loaded = true
            productImageView?.load(product.thumbnail.x3)
        }
    }

    /**
     * The property-name strings must match View property setters, because ObjectAnimator resolves
     * them by name at runtime.
     */
    companion object {
        const val VIEW_COUNT_RELATED_PRODUCTS = 5
        const val FINGER_SPREAD_DISTANCE = 100f
        const val PLAY_DURATION = 300L
        const val START_DELAY = 200L
        const val IMAGE_SCALE_BY_VALUE = 1.2F
        const val TRANSLATION_X = "translationX"
        const val TRANSLATION_Y = "translationY"
        const val SCALE_X = "scaleX"
        const val SCALE_Y = "scaleY"
    }
}
