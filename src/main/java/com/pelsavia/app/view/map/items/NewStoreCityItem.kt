/*
 * Binds one AvailableStoreDom into a row of the store list, with a check box, a name prefixed by
 * delivery service, address, metro chips, an optional delivery block, icon and distance. It has
 * two independent callbacks: a tap on the body passes the whole model, and a tap on the check box
 * passes only the store code. The check box image is read from the model on each bind, so toggling
 * it is up to whoever rebuilds the item.
 */
package com.pelsavia.app.view.map.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.custom.chip.CustomMetroChip
import com.pelsavia.app.databinding.ItemNewStoreListBinding
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.models.size_product.formattedDistance
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.visible

/**
 * Both callbacks are nullable. A null callback makes its tap do nothing.
 */
class NewStoreCityItem(
    private val storeItem: AvailableStoreDom,
    private val storeClicked: ((AvailableStoreDom) -> Unit)? = null,
    private val checkClicked: ((String) -> Unit)? = null
) : BaseBindingItem<ItemNewStoreListBinding>(R.layout.item_new_store_list) {


    override fun bind(viewBinding: ItemNewStoreListBinding, position: Int) {
        // checked chooses between the checked and unchecked box drawables. Both cases are set, so
        // a reused view never keeps the previous state.
        viewBinding.ivChecked.setImageResource(
            if (storeItem.checked) R.drawable.checked_box else R.drawable.unchecked_box
        )

        // An id of "iml" gives "IML X" for name X, "td" gives a longer fixed prefix, and any other
        // id gives the plain name.
        viewBinding.name.text = when (storeItem.deliveryServiceId) {
            "iml" -> "IML ${storeItem.name}"
            "td" -> "Top Delivery ${storeItem.name}"
            else -> storeItem.name
        }

        viewBinding.title.text = storeItem.address

        // Null or empty metros hide the chips. Otherwise the group is cleared first and one chip
        // is added per metro.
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

        // A non-empty delivery time shows delivery and storage times with a store or pick-point
        // label. An empty one hides the block.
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

        viewBinding.icoStore.load(storeItem.defaultIco)

        viewBinding.body.setOnClickListener {
            storeClicked?.invoke(storeItem)
        }

        // Only the code goes to this callback, not the model, unlike the body tap.
        viewBinding.ivChecked.setOnClickListener {
            checkClicked?.invoke(storeItem.code)
        }

        // Distance is made visible on every bind, whatever its formatted value.
        viewBinding.distance.visible()
        viewBinding.distance.text = storeItem.formattedDistance
    }

    override fun initializeViewBinding(view: View): ItemNewStoreListBinding {
        return ItemNewStoreListBinding.bind(view)
    }
}
