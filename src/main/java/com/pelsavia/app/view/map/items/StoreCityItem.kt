/*
 * Binds one AvailableStoreDom into a store list row for choosing a size, with a check mark, a name
 * prefixed by delivery service, address, metro chips and a stock indicator. It also fills an
 * optional delivery block, the icon and the distance. The stock icon and text are derived from the
 * offer count in three bands. A body tap passes the model to the optional callback.
 */
package com.pelsavia.app.view.map.items

import android.view.View
import androidx.core.view.isVisible
import com.pelsavia.app.R
import com.pelsavia.app.custom.chip.CustomMetroChip
import com.pelsavia.app.databinding.ItemStoreListBinding
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.models.size_product.formattedDistance
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.visible

class StoreCityItem(
    private val storeItem: AvailableStoreDom,
    private val onSizeSelected: ((AvailableStoreDom) -> Unit)? = null
) : BaseBindingItem<ItemStoreListBinding>(R.layout.item_store_list) {


    override fun bind(viewBinding: ItemStoreListBinding, position: Int) {
        // The check mark is hidden when the item is not checked, not swapped for an empty box.
        viewBinding.ivChecked.isVisible = storeItem.checked

        // "iml" gives "IML X" for name X, "td" gives a longer fixed prefix, and any other id
        // leaves the name unchanged.
        viewBinding.name.text = when (storeItem.deliveryServiceId) {
            "iml" -> "IML ${storeItem.name}"
            "td" -> "Top Delivery ${storeItem.name}"
            else -> storeItem.name
        }

        viewBinding.title.text = storeItem.address

        // Null or empty metros hide the group. Otherwise it is cleared first, then one chip is
        // added per metro.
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

        // The offer count is sorted into three bands. Above 10, for example 11, shows the many
        // icon with a fixed word. Below 2, so 1, 0 or negative, shows the little icon with a fixed
        // word. The band 2 to 10 shows the medium icon with the number itself, so an offer of 5
        // shows "5".
        if (storeItem.offer > 10) {
            viewBinding.imageInStock.setImageResource(R.drawable.ic_in_stock_more)
            viewBinding.textInStockNumber.text = "много"
        } else if (storeItem.offer < 2) {
            viewBinding.imageInStock.setImageResource(R.drawable.ic_in_stock_little)
            viewBinding.textInStockNumber.text = "последний"
        } else {
            viewBinding.imageInStock.setImageResource(R.drawable.ic_in_stock_medium)
            viewBinding.textInStockNumber.text = storeItem.offer.toString()
        }

        // An empty delivery time hides the block. Otherwise the times are filled and isStore picks
        // the store or pick-point label.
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

        // A null callback makes a body tap do nothing.
        viewBinding.body.setOnClickListener {
            onSizeSelected?.invoke(storeItem)
        }

        // Distance is shown on every bind.
        viewBinding.distance.visible()
        viewBinding.distance.text = storeItem.formattedDistance
    }

    override fun initializeViewBinding(view: View): ItemStoreListBinding {
        return ItemStoreListBinding.bind(view)
    }
}
