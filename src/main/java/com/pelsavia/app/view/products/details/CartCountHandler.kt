/*
 * Shows or hides the cart-count subtitle on the add-to-cart button, choosing among three word
 * forms by count.
 */
package com.pelsavia.app.view.products.details

import com.pelsavia.app.models.events.ViewEvent

internal class CartCountHandler(
    private val fragment: ProductDetailsFragment
) : (ViewEvent.Data<Int>) -> Unit {
    override fun invoke(data: ViewEvent.Data<Int>) {
        fragment.viewBinding.actionButtons.navbarAddToCart.apply {
            // A count of zero or less hides the subtitle.
            if (data.data > 0) {
                showSubtitle(true)
                subtitleText = (
                    when (data.data) {
                        // Count 1 picks the first text, 2..4 the second (3 gives the second), and
                        // anything higher the third.
                        1 -> {
                            "В корзине ${data.data} товар"
                        }

                        in 2..4 -> {
                            "В корзине ${data.data} товара"
                        }

                        else -> {
                            "В корзине ${data.data} товаров"
                        }
                    }
                )
            } else {
                showSubtitle(false)
            }
        }
    }
}
