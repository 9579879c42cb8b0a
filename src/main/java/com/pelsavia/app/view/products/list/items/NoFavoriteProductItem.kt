/*
 * Shows the empty-favorites state. Guests also see a description and a login button that calls
 * goToAuthFragment, while signed-in users see neither. The item always spans the full grid width.
 */
package com.pelsavia.app.view.products.list.items

import android.view.View
import android.widget.TextView
import com.pelsavia.app.R
import com.pelsavia.app.custom.loading.LoadingButton
import com.pelsavia.app.view.base.items.BaseItem
import com.xwray.groupie.GroupieViewHolder

class NoFavoriteProductItem(
    private val isAuthUser: Boolean,
    private val goToAuthFragment: () -> Unit
) : BaseItem(layoutId = R.layout.item_no_favorite_products) {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val itemView = viewHolder.itemView

        val tvDescription = itemView.findViewById<TextView>(R.id.title2)
        val descriptionContianer = itemView.findViewById<LoadingButton>(R.id.btn_authorization)

        // Both views are set in each branch, so a reused view never keeps the visibility from the
        // other state.
        when (isAuthUser) {
            true -> {
                tvDescription.visibility = View.GONE
                descriptionContianer.visibility = View.GONE
            }

            false -> {
                tvDescription.visibility = View.VISIBLE
                descriptionContianer.visibility = View.VISIBLE
            }
        }

        descriptionContianer.setOnClickListener {
            goToAuthFragment.invoke()
        }
    }

    /**
     * Returning spanCount makes the item fill the whole row, whatever the grid's column count.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = spanCount
}
