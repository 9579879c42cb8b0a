/*
 * Shows five star images and turns a tap on one into a rating from 1 to 5. bind wires each star to
 * updateWithRating, which first passes the rating to onStarClicked. It then fills the stars up to
 * that rating and empties the rest. The item keeps no rating of its own; the current stars exist
 * only as the drawables set on the views.
 */
package com.pelsavia.app.view.other.items

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemRatingBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class RatingItem(
    val onStarClicked: (Int) -> Unit,
) : BaseBindingItem<ItemRatingBinding>(R.layout.item_rating) {

    override fun bind(viewBinding: ItemRatingBinding, position: Int) {
        with(viewBinding) {
            // Each handler captures this row's binding, so only the stars of the tapped row are
            // redrawn.
            star1.setOnClickListener { updateWithRating(viewBinding, 1) }
            star2.setOnClickListener { updateWithRating(viewBinding, 2) }
            star3.setOnClickListener { updateWithRating(viewBinding, 3) }
            star4.setOnClickListener { updateWithRating(viewBinding, 4) }
            star5.setOnClickListener { updateWithRating(viewBinding, 5) }
        }
    }

    override fun initializeViewBinding(view: View): ItemRatingBinding {
        return ItemRatingBinding.bind(view)
    }

    private fun updateWithRating(viewBinding: ItemRatingBinding, rating: Int) {
        // Runs before the redraw and on every tap, including repeated taps on the same star.
        onStarClicked(rating)

        with(viewBinding) {
            // Example: tapping star3 gives rating 3, which fills star1 to star3 and empties star4
            // and star5.
            when (rating) {
                1 -> {
                    star1.setFilled()
                    star2.setEmpty()
                    star3.setEmpty()
                    star4.setEmpty()
                    star5.setEmpty()
                }

                2 -> {
                    star1.setFilled()
                    star2.setFilled()
                    star3.setEmpty()
                    star4.setEmpty()
                    star5.setEmpty()
                }

                3 -> {
                    star1.setFilled()
                    star2.setFilled()
                    star3.setFilled()
                    star4.setEmpty()
                    star5.setEmpty()
                }

                4 -> {
                    star1.setFilled()
                    star2.setFilled()
                    star3.setFilled()
                    star4.setFilled()
                    star5.setEmpty()
                }

                0 -> {
                    star1.setEmpty()
                    star2.setEmpty()
                    star3.setEmpty()
                    star4.setEmpty()
                    star5.setEmpty()
                }

                else -> {
                    // Reached for rating 5, the only other value bind passes, so every star is
                    // filled.
                    star1.setFilled()
                    star2.setFilled()
                    star3.setFilled()
                    star4.setFilled()
                    star5.setFilled()
                }
            }
        }
    }

    /**
     * Looks up the drawable from the star view's own context each time it is called.
     */
    private fun ImageView.setFilled() {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_filled))
    }

    private fun ImageView.setEmpty() {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_empty))
    }
}
