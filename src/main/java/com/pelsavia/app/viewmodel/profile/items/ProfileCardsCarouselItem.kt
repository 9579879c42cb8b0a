/*
 * Shows a bonus card followed by gift cards as pages of a horizontal ViewPager2 carousel, with
 * page-indicator dots for multi-page carousels. The page list is built once, when the item is
 * constructed, from the constructor arguments. Each bind configures the pager and indicator first,
 * then pushes that list into a nested adapter. Both identity checks return false, so the outer
 * list never treats this row as matching another.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.graphics.Color
import android.view.View
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCardsCarouselBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.models.bonus_card.BonusCardDom
import com.pelsavia.app.models.giftCards.GiftCardDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item

internal class ProfileCardsCarouselItem(
    private val bonusCard: BonusCardDom,
    private val showDetailsButton: Boolean = false,
    private val detailsListener: (BonusCardDom) -> Unit = {},
    private val giftCards: List<GiftCardDom>,
    private val isProfileFilled: Boolean = true,
    private val onClickGiftCardDetails: (GiftCardDom) -> Unit,
) : BaseBindingItem<ItemCardsCarouselBinding>(
    R.layout.item_cards_carousel
) {

    val gray = Color.parseColor("#D9D9D9")
    // Created on first access in bind and reused by every later bind, so a rebind refreshes the
    // pager's pages through update rather than swapping adapters.
    private val itemsAdapter by lazy { GroupieAdapter().apply { this.spanCount = 2 } }
    var items: List<Group> = mutableListOf<Group>().apply {
        // The bonus card page exists only when its number is non-empty, so an empty number with
        // two gift cards yields two pages.
        if (bonusCard.number.isNotEmpty()) add(
            ProfileBonusCardItem(
                bonusCard,
                showDetailsButton,
                detailsListener,
                isProfileFilled = isProfileFilled,
            )
        )
        // Gift card pages follow the bonus card in the order of the given list, each reporting
        // clicks to the same callback.
        giftCards.forEach { giftCard ->
            add(ProfileGiftCardItem(giftCard, onClickGiftCardDetails))
        }
    }

    override fun bind(viewBinding: ItemCardsCarouselBinding, position: Int) {
        setupViewPager(viewBinding)
        // Runs after setupViewPager, so the pager and its dots already use this adapter when the
        // pages arrive.
        itemsAdapter.update(items)
    }

    override fun initializeViewBinding(view: View): ItemCardsCarouselBinding {
        return ItemCardsCarouselBinding.bind(view)
    }

    private fun setupViewPager(binding: ItemCardsCarouselBinding) {
        val viewPager = binding.viewPager
        viewPager.adapter = itemsAdapter
        viewPager.apply {
            clipToPadding = false
            clipChildren = false
            // With clipping off and unequal side padding, neighbouring pages stay laid out and
            // their edges show beside the current card.
            offscreenPageLimit = 3
            setPadding(12.toPx(), 0, 16.toPx(), 0)
        }
        // Adds a gap, converted by toPx, between adjacent pages as they scroll.
        viewPager.setPageTransformer(MarginPageTransformer(2.toPx()))

        // Dots appear only when the carousel has more than one page; the adapter is filled only
        // after this, so its items are counted. A single card, or none, hides them.
        if (items.size > 1) {
            binding.sliderDots.visible()
            // Tabs only serve as page indicator dots, so they need no configuration
            TabLayoutMediator(binding.sliderDots, viewPager) { _, _ -> }.attach()
            // Hides the scroll bar of the tab strip that serves as the dots.
            binding.sliderDots.isHorizontalScrollBarEnabled = false
        } else {
            binding.sliderDots.gone()
        }
    }

    // Always false, so the outer adapter never treats two instances as holding the same content.
    override fun hasSameContentAs(other: Item<*>): Boolean = false

    // Always false, so no other item is ever matched as the same row.
    override fun isSameAs(other: Item<*>): Boolean = false
}
