/*
 * Binds one AvailableStoreDom into the store card header, filling the name, icon, address, metro
 * chips, delivery block and distance from the model. When the model is marked as coming from the
 * cart, the icon and name are hidden and left unfilled. The delivery block appears only when a
 * delivery time is present. A tap on the body passes the same model back through the optional
 * callback.
 */
package com.pelsavia.app.view.map.items

import android.view.View
import androidx.core.view.isVisible
import com.pelsavia.app.R
import com.pelsavia.app.custom.chip.CustomMetroChip
import com.pelsavia.app.databinding.ItemHeadCardStoreBinding
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.models.size_product.formattedDistance
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.visible

/**
 * Holds one store model and a nullable click callback. When the callback is null, taps on the body
 * do nothing.
 */
class HeadCardStoreItem(
    private val storeItem: AvailableStoreDom,
    private val onSelected: ((AvailableStoreDom) -> Unit)? = null
) : BaseBindingItem<ItemHeadCardStoreBinding>(R.layout.item_head_card_store) {


    override fun bind(viewBinding: ItemHeadCardStoreBinding, position: Int) {
        // Visibility is set both ways on every bind, so a view that was bound to a cart entry
        // before shows the icon and name again for a non-cart entry.
        viewBinding.icoStore.isVisible = !storeItem.isFromCart
        viewBinding.name.isVisible = !storeItem.isFromCart

        if (!storeItem.isFromCart) {
            viewBinding.icoStore.load(storeItem.defaultIco)

            // The name is prefixed by delivery service id: "iml" turns a store named X into "IML
            // X", "td" adds a longer fixed prefix, and any other id shows the bare name.
            viewBinding.name.text = when (storeItem.deliveryServiceId) {
                "iml" -> "IML ${storeItem.name}"
                "td" -> "Top Delivery ${storeItem.name}"
                else -> storeItem.name
            }
        }

        viewBinding.title.text = storeItem.address

        // Null or empty metros hide the chip group. Otherwise old chips are removed before adding
        // new ones, so chips from an earlier bind do not pile up; one chip is added per metro, in
        // list order.
        if (storeItem.metros.isNullOrEmpty()) {
            viewBinding.cgMetroChips.gone()
        } else {
            viewBinding.cgMetroChips.visible()
            viewBinding.cgMetroChips.removeAllViews()
            storeItem.metros.forEach {
                viewBinding.cgMetroChips.addView(
                    CustomMetroChip(
                        viewBinding.root.context,
                        it.icon,
                        it.icon_hex,
                        it.name
                    )
                )
            }
        }

        // An empty delivery time hides the whole delivery block. isStore then picks the label,
        // delivery to store or to pick point.
        if (storeItem.deliveryTime.isNotEmpty()) {
            viewBinding.delivery.visible()
            viewBinding.deliveryTitle.text = storeItem.deliveryTime
            viewBinding.storageValue.text = storeItem.storageTime
            viewBinding.deliveryStore.text =
                if (storeItem.isStore) {
                    viewBinding.root.context.getString(R.string.delivery_to_store)
                } else {
                    viewBinding.root.context.getString(R.string.delivery_to_pick_point)
                }
        } else {
            viewBinding.delivery.gone()
        }

        viewBinding.distance.text = storeItem.formattedDistance

        // The listener is replaced on each bind, so a tap always reports the model bound last.
        viewBinding.body.setOnClickListener {
            onSelected?.invoke(storeItem)
        }
    }

    override fun initializeViewBinding(view: View): ItemHeadCardStoreBinding {
        return ItemHeadCardStoreBinding.bind(view)
    }
}
