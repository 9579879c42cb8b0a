/*
 * Applies one event to the product action area: the first flag slides the action bar up or down,
 * and the second enables or disables the add-to-cart button with matching text, colours and click
 * handler.
 */
package com.pelsavia.app.view.products.details

import com.pelsavia.app.R
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.startAnimation
import com.pelsavia.base.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class UiControlsVisibilityCollector(
    private val fragment: ProductDetailsFragment
) : FlowCollector<ViewEvent.Data<Pair<Boolean, Boolean>>> {
    override suspend fun emit(data: ViewEvent.Data<Pair<Boolean, Boolean>>) {
        // The bar is only made visible here; a false flag plays the slide-down animation without
        // hiding it.
        if (data.data.first) {
            fragment.viewBinding.actions.visible()
        }
        fragment.viewBinding.actions.startAnimation(
            if (data.data.first) R.anim.slide_up else R.anim.slide_down
        )

        fragment.viewBinding.actionButtons.navbarAddToCart.isClickable = data.data.second
        fragment.viewBinding.actionButtons.navbarAddToCart.isEnabled = data.data.second
        fragment.viewBinding.actionButtons.navbarAddToCart.text = fragment.requireContext().getString(
            if (data.data.second) R.string.add_to_cart
            else R.string.text_disable_for_reserve
        )
        fragment.viewBinding.actionButtons.navbarAddToCart.setBackgroundColor(data.data.second)
        fragment.viewBinding.actionButtons.navbarAddToCart.setTextBackgroundColor(data.data.second)

        // A disabled button gets an empty listener, replacing any earlier one that opened the size
        // screen.
        if (data.data.second) {
            fragment.viewBinding.actionButtons.navbarAddToCart.setDebouncedClickListener {
                fragment.detailsViewModel.openCurrentSizeScreen()
            }
        } else {
            fragment.viewBinding.actionButtons.navbarAddToCart.setDebouncedClickListener { }
        }

        // Set on every emission regardless of either flag.
        fragment.viewBinding.actionButtons.navbarAddToFavorites.setOnClickListener {
            fragment.detailsViewModel.changeUserFavoriteProduct()
        }
    }
}
