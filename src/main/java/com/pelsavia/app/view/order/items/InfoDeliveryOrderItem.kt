/*
 * Shows a delivery-info row with a title, a change button that calls the optional callback, and
 * one text line per subtitle entry. All content is set in initializeViewBinding, while bind does
 * nothing, so a view shows the values of the item that created its binding. itemId serves as both
 * the stable id and the view type, so every distinct id gets its own view type.
 */
package com.pelsavia.app.view.order.items

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemDeliveryInfoBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone

class InfoDeliveryOrderItem(
    private var itemId: Long,
    private val titleValue: String,
    private val subtitle: List<String>,
    private val onClick: (() -> Unit)? = null,
) : BaseBindingItem<ItemDeliveryInfoBinding>(R.layout.item_delivery_info) {

    override fun bind(viewBinding: ItemDeliveryInfoBinding, position: Int) {

    }

    override fun getId(): Long {
        return itemId
    }

    override fun getViewType(): Int {
        // Only the low 32 bits of the id are kept.
        return itemId.toInt()
    }

    override fun initializeViewBinding(view: View): ItemDeliveryInfoBinding {
        val binding = ItemDeliveryInfoBinding.bind(view);
        binding.change.setOnClickListener {
            onClick?.invoke()
        }
        binding.title.text = titleValue;
        // With an empty title, the whole title block is removed from the layout.
        if (titleValue.isEmpty()) {
            binding.rootTitle.gone()
        }
        // One text line is added to the root for every subtitle entry.
        subtitle.forEach { sub ->
            binding.root.addView(
                TextView(binding.root.context).apply {
                    text = sub
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
                    // The padding is in raw pixels, 5 px above and below, while the text size is
                    // in sp.
                    setPadding(0, 5, 0, 5);
                    setTextColor(Color.BLACK)
                }
            )
        }
        return binding
    }
}
