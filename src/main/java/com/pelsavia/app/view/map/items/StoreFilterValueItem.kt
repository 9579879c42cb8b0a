/*
 * Shows one value of a store filter as a tappable row with a trailing check mark when the value is
 * checked. Rows are matched by value id, and content is never treated as equal, so every update
 * runs bind again. The row only forwards taps to the listener; the check mark changes after the
 * data changes and the row is bound again.
 */
package com.pelsavia.app.view.map.items

import android.view.View
import androidx.core.content.ContextCompat
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemStoreFilterValueBinding
import com.pelsavia.app.models.size_product.FilterValueDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.Item

class StoreFilterValueItem(
    private val item: FilterValueDom,
    private val listener: (item: FilterValueDom) -> Unit,
) : BaseBindingItem<ItemStoreFilterValueBinding>(R.layout.item_store_filter_value) {

    override fun isSameAs(other: Item<*>): Boolean =
        other is StoreFilterValueItem && other.item.id == item.id

    override fun hasSameContentAs(other: Item<*>): Boolean = false

    override fun bind(viewBinding: ItemStoreFilterValueBinding, position: Int) {
        with(viewBinding) {
            // The listener is set again on each bind, so a recycled view never reports a value it
            // showed earlier.
            tvTitle.setOnClickListener {
                listener.invoke(item)
            }
            tvTitle.text = item.value
            if (item.checked) {
                // The drawable goes in the end (right) slot; the other three slots are cleared.
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(root.context, R.drawable.check_mark_new),
                    null
                )
            } else {
                // Clearing all four slots is needed because a recycled view may still carry the
                // check mark from a checked value it showed before.
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemStoreFilterValueBinding =
        ItemStoreFilterValueBinding.bind(view)
}
