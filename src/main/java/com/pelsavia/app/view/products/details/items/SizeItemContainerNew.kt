/*
 * A Groupie list item for a product detail screen that shows a horizontal row of size chips above
 * an action block with add to cart, reservation, favorites, an online-payment note and a
 * four-payment price. bind refills the chip adapter from sizes and sets the first button state
 * from all the sizes together; it then stores the binding. Tapping a chip unchecks every size,
 * checks the tapped one and applies that size's state through onClickedSize and initOnlinePayment.
 * Outside callers use updateFavorite, updateCountItemInCart and updateProgressState, which change
 * nothing on screen until the first bind has stored the binding.
 */
package com.pelsavia.app.view.products.details.items

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSizeContainerNewBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.utils.Utils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.disable
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter

/**
 * sizes, cartItemCount and inFavorites can be changed from outside and are read again on every
 * bind; onOnlinePaymentOnlyClick and onSizeMatchingButtonClicked are the only callbacks that
 * cannot be null.
 */
class SizeItemContainerNew(
    private val availableOnlyOnSite: Boolean = false,
    private val showReservationButton: Boolean = false,
    val onCheckAvailabilityClicked: (() -> Unit)? = null,
    var cartItemCount: Int?,
    var inFavorites: Boolean,
    val onAddToCartClick: (() -> Unit)? = null,
    val onAddToFavoritesClick: ((SizeItemContainerNew) -> Unit)? = null,
    val onMakeAReservationClicked: (() -> Unit)? = null,
    val price: Int,
    var sizes: List<ProductSizeDom>,
    val onClick: (() -> Unit)? = null,
    private val onOnlinePaymentOnlyClick: (String, String) -> Unit,
    private val onSizeSelected: ((ProductSizeDom) -> Unit)? = null,
    private val onSizeMatchingButtonClicked: () -> Unit,
) : BaseBindingItem<ItemSizeContainerNewBinding>(R.layout.item_size_container_new), SizeCheckListener, ActionButtonItemListener {
    /**
     * Created once per item and kept across binds, so each bind must clear it before adding chips
     * again.
     */
    private val itemsAdapter: GroupieAdapter by lazy { GroupieAdapter().apply { setSpanCount(2) } }

    /**
     * Set at the end of bind. The update methods check isInitialized before using it;
     * onClickedSize does not, and is reached only from a chip click after bind.
     */
    lateinit var viewBinding: ItemSizeContainerNewBinding

    override fun bind(viewBinding: ItemSizeContainerNewBinding, position: Int) {
        viewBinding.rvSize.adapter = itemsAdapter
        viewBinding.rvSize.layoutManager = LinearLayoutManager(
            viewBinding.rvSize.context,
            RecyclerView.HORIZONTAL,
            false
        )

        with(viewBinding) {
            // Without this clear, each rebind would add a second copy of every chip to the reused
            // adapter.
            itemsAdapter.clear()
            sizes.forEach {
                // When the only size has a NO_SIZE value, it is checked before its chip is built,
                // so the chip shows as selected and checkedSize below finds it.
                if (sizes.size == 1 && sizes[0].sizeValues.any { it.value == NO_SIZE }) {
                    sizes[0].checked = true
                }
                // Inside this lambda, it is the tapped size; the inner forEach gets its own it.
                // Every size is unchecked, the tapped one is checked, and the whole row is
                // redrawn.
                itemsAdapter.add(SizeItemNew(size = it) {
                    sizes.forEach { it.checked = false }
                    it.checked = true

                    itemsAdapter.notifyDataSetChanged()
                    // The outside listener hears about the choice before the buttons are updated
                    // for it.
                    onSizeSelected?.invoke(it)
                    if (it.checked) {
                        onClickedSize(it)
                    } else {
                        checkAvailability.gone()
                    }
                    // Run again because the online-payment note depends on which size is checked.
                    initOnlinePayment(viewBinding)
                })
            }

            // These views stay hidden until a size is chosen; onClickedSize shows them.
            checkAvailability.gone()
            divider2.gone()
            vDivider3.gone()

            val isOnline = sizes.any { it.online }
            val checkedSize = sizes.firstOrNull { it.checked }
            // A checked size decides this by itself; with none checked, one orderable size is
            // enough. Example: A not orderable, B orderable, none checked gives true; with A
            // checked it gives false.
            val isAvailibleToOrder = checkedSize?.availableToOrder ?: sizes.any { it.availableToOrder }

            // The cart button is shown as unavailable when no size is online or when the relevant
            // size cannot be ordered.
            if (!isOnline || !isAvailibleToOrder) {
                if (showReservationButton) makeAReservation.visible() else makeAReservation.gone()
                notMakeAReservation.gone()

                addToCart.setBackgroundColor(false)
                addToCart.text = "Недоступно для заказа"
                addToCart.setButtonEnabled(false)
                addToCart.setTextBackgroundColor(false)
                cartItemCount?.let { updateCountItemInCart(it) }
            }

            initOnlinePayment(viewBinding)


            if (availableOnlyOnSite) {
                imagePickPoint.gone()
                makeAReservation.gone()
                notMakeAReservation.gone()
            } else {
                if (showReservationButton) {
                    makeAReservation.visible()
                    notMakeAReservation.gone()
                    makeAReservation.setDebouncedClickListener {
                        onMakeAReservationClicked?.invoke()
                    }
                } else {
                    makeAReservation.gone()
                    notMakeAReservation.gone()
                }

                imagePickPoint.visible()

            }

            // Integer division drops the remainder: price 999 shows 249.
            val price4Pay = "${price / 4} ₽"
            textFourPay.text = "4 платежа по"
            priceFourPay.text = price4Pay

            // A plain click listener, unlike the debounced listeners on the other buttons.
            tSizeMatchingButton.setOnClickListener { onSizeMatchingButtonClicked() }

        }
        this.viewBinding = viewBinding


        // Runs after the with block, so when no size is orderable its text and color replace
        // whatever the block set.
        if (sizes.none { it.availableToOrder }) {
            val context = viewBinding.addToCart.context
            disableAddToCard(viewBinding, context)
        }
        // Applied again here because viewBinding is now set, so the isInitialized checks in these
        // methods pass.
        updateStateFavorite(inFavorites)
        cartItemCount?.let { updateCountItemInCart(it) }

    }

    override fun updateSizeCheck(idCheck: String) {
        val newSizes = sizes.map { SizeItemNew(it) { sizes.forEach { s -> s.checked = s.id == idCheck } } }
        // Only redraws the existing chips from each size's current checked flag; the adapter's
        // contents stay the same.
        itemsAdapter.apply {
            notifyDataSetChanged()
        }
    }

    /**
     * Shows the note when the checked size has an online_payment block, or when at least one size
     * is orderable and every orderable size has one. Example: none checked, two orderable sizes
     * that both have the block, so the note is shown.
     */
    private fun initOnlinePayment(viewBinding: ItemSizeContainerNewBinding) {

        val checkedSize = getCheckedSize(sizes)
        val hasOnlinePaymentBlock = checkedSize?.blocks?.any { it.type == "online_payment" } == true

        val availableSizes = sizes.filter { it.availableToOrder }
        val allAvailableWithOnlinePayment = availableSizes.isNotEmpty() && availableSizes.all { size ->
            size.blocks?.any { it.type == "online_payment" } == true
        }

        if (hasOnlinePaymentBlock || allAvailableWithOnlinePayment) {
            viewBinding.tvOnlinePaymentOnly.visible()
            viewBinding.tvOnlinePaymentOnly.setOnClickListener {

                // checkedSize was read when the listener was set; without one, the first orderable
                // size's blocks are used, and a missing title or message is passed as an empty
                // string.
                val blocks = checkedSize?.blocks ?: availableSizes.getOrNull(0)?.blocks
                val onlinePaymentBlock = blocks?.find { it.type == "online_payment" }

                onOnlinePaymentOnlyClick(onlinePaymentBlock?.title ?: "", onlinePaymentBlock?.message ?: "")
            }
        } else {
            viewBinding.tvOnlinePaymentOnly.gone()
        }
    }

    /**
     * Returns null when no size is checked.
     */
    private fun getCheckedSize(sizes: List<ProductSizeDom>) : ProductSizeDom? {
        return sizes.firstOrNull { it.checked }
    }

    private fun disableAddToCard(viewBinding: ItemSizeContainerNewBinding, context: Context) {
        // The out-of-stock text is used only when every size is outOfStock; otherwise the reserve
        // text is shown.
        val isOutOfStockInAllSizes = sizes.all { it.outOfStock }
        viewBinding.addToCart.enable(false)
        viewBinding.addToCart.text = if (isOutOfStockInAllSizes) context.getString(R.string.out_of_stock) else context.getString(R.string.text_disable_for_reserve)
        viewBinding.addToCart.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.gray_for_divider
            )
        )
    }

    /**
     * These listeners are set once, when the binding is created, not on every bind. The favorites
     * callback gets this item, which exposes updateFavorite.
     */
    override fun initializeViewBinding(view: View): ItemSizeContainerNewBinding {
        val viewBinding = ItemSizeContainerNewBinding.bind(view)
        viewBinding.imageInfoPay.setOnClickListener { onClick?.invoke() }
        viewBinding.addToCart.setDebouncedClickListener { onAddToCartClick?.invoke() }
        viewBinding.addToFavorites.setOnClickListener { onAddToFavoritesClick?.invoke(this) }

        return viewBinding
    }

    /**
     * The first if/else picks the cart button state for the tapped size: not orderable and
     * offline; orderable and not offline; or any other combination. The availableOnlyOnSite block
     * after it sets reservation visibility again, so its result is what stays on screen.
     */
    private fun onClickedSize(size: ProductSizeDom) {
        with(viewBinding) {
            divider2.visible()
            vDivider3.visible()
            checkAvailability.visible()

            if (!size.availableToOrder && size.offline) {
                makeAReservation.visible()
                notMakeAReservation.gone()
                addToCart.setBackgroundColor(false)
                addToCart.text = "Недоступно для заказа"
                addToCart.setButtonEnabled(false)
                addToCart.setTextBackgroundColor(false)
                // Refreshes the cart subtitle after the button's text and state change.
                cartItemCount?.let { updateCountItemInCart(it) }
            } else if (size.availableToOrder && !size.offline) {
                addToCart.setBackgroundColor(true)
                addToCart.setButtonEnabled(true)
                addToCart.text = "В корзину"
                notMakeAReservation.visible()
                notMakeAReservation.disable()
                makeAReservation.gone()
            } else {
                addToCart.setBackgroundColor(true)
                makeAReservation.visibility = if (showReservationButton) View.VISIBLE else View.GONE
                notMakeAReservation.gone()
                addToCart.setButtonEnabled(true)
                addToCart.text = "В корзину"
            }

            // On-site-only hides pickup and reservation and restyles the label; the other branch
            // restores them and sets up the availability click.
            if (availableOnlyOnSite) {
                makeAReservation.gone()
                notMakeAReservation.gone()
                imagePickPoint.gone()
                divider2.visible()
                vDivider3.visible()
                icChevron.gone()
                tvOnlineOnly.visible()
                tvOnlineOnly.setPadding(0,0,0,10.toPx())
                tvLabel.setTextColor(ContextCompat.getColor(viewBinding.root.context, R.color.gray_custom))
                tvLabel.setPadding(Utils.dp(10), Utils.dp(0), Utils.dp(0), Utils.dp(0))
                tvLabel.setTypeface(ResourcesCompat.getFont(viewBinding.root.context, R.font.avenir_next_medium))
            } else {
                imagePickPoint.visible()
                icChevron.visible()
                tvOnlineOnly.gone()
                tvLabel.setTextColor(ContextCompat.getColor(viewBinding.root.context, R.color.black))
                checkAvailability.setDebouncedClickListener { onCheckAvailabilityClicked?.invoke() }
                if (showReservationButton) {
                    makeAReservation.visible()
                    notMakeAReservation.gone()
                    makeAReservation.setDebouncedClickListener {
                        onMakeAReservationClicked?.invoke()
                    }
                } else {
                    makeAReservation.gone()
                    notMakeAReservation.gone()
                }
            }
        }
    }

    /**
     * Before the first bind this does nothing, not even store the flag; bind later applies the
     * inFavorites field instead.
     */
    fun updateFavorite(inFavorites: Boolean) {
        if (this::viewBinding.isInitialized) {
            this.inFavorites = inFavorites
            if (inFavorites)
                viewBinding.addToFavorites.setImageResource(R.drawable.ic_product_in_favorite)
            else
                viewBinding.addToFavorites.setImageResource(R.drawable.ic_product_not_in_favorite)
        }
    }



    companion object {
        /**
         * Matched against sizeValues in bind to find the single-size case.
         */
        const val NO_SIZE = "Б/Р"
    }

    /** UI-updates **/
    override fun updateStateFavorite(newState: Boolean) {
        updateFavorite(newState)
    }

    override fun updateCountItemInCart(newCount: Int) {
        cartItemCount = newCount
        if (this::viewBinding.isInitialized) {
            if (newCount < 1) viewBinding.addToCart.showSubtitle(false)
            else {
                // The wording depends on the count: 1 gets the first form, 2 to 4 the second, and
                // every other count, such as 5, 11 or 21, the third.
                val title = when (newCount) {
                    1 -> "В корзине $newCount товар"
                    in 2..4 -> "В корзине $newCount товара"
                    else -> "В корзине $newCount товаров"
                }
                viewBinding.addToCart.showSubtitle(true)
                // showSubtitle takes effect at once, but the text is posted, so it is set only
                // after the work already queued on the view runs.
                viewBinding.root.post { viewBinding.addToCart.subtitleText = title }
            }
        }
    }

    /**
     * Passes the loading flag to the cart button; calls made before the first bind are dropped.
     */
    override fun updateProgressState(isLoading: Boolean) {
        if (this::viewBinding.isInitialized) {
            viewBinding.addToCart.isLoading = isLoading
        }
    }
}
