/*
 * Shows the shop availability row: a nearby-shops button and an online-shop button whose checked
 * state comes from currentContent, measured against the full shop list in content. Clicks change
 * no state here; they go to shopsListener or onlineListener.
 */
package com.pelsavia.app.view.filters_sort.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortShopAvailabilityBinding
import com.pelsavia.app.models.filters.content.ShopContentDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.Item

class ShopsItem(
    private val title: String,
    private val content: ShopContentDom,
    private val currentContent: ShopContentDom?,
    private val onlineListener: (Boolean) -> Unit,
    private val shopsListener: () -> Unit
) :
    BaseBindingItem<ItemFiltersSortShopAvailabilityBinding>(R.layout.item_filters_sort_shop_availability) {

    /**
     * Both identity and content checks compare only currentContent.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other is ShopsItem && other.currentContent == currentContent)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is ShopsItem && other.currentContent == currentContent)
    }

    override fun bind(viewBinding: ItemFiltersSortShopAvailabilityBinding, position: Int) {
        with(viewBinding) {
            tvTitle.text = title

            if (currentContent != null) {
                // A partial selection shows a count, e.g. 3 of 10 shops uses the in_n_shops plural
                // for 3; an empty or full selection falls back to the nearby label.
                if (currentContent.codes.isNotEmpty() && currentContent.codes.size < content.codes.size) {
                    btnNearbyShops.text = root.context.resources.getQuantityString(R.plurals.in_n_shops, currentContent.codes.size, currentContent.codes.size)
                } else {
                    btnNearbyShops.setText(R.string.in_shops_nearby)
                }
                btnNearbyShops.isChecked = currentContent.codes.isNotEmpty()
                btnOnlineShop.isChecked = currentContent.onlineShopChosen
            } else {
                // With no saved selection, both options show as checked.
                btnNearbyShops.isChecked = true
                btnOnlineShop.isChecked = true
                btnNearbyShops.setText(R.string.in_shops_nearby)
            }

            btnNearbyShops.setOnClickListener {
                shopsListener.invoke()
            }
            btnOnlineShop.setOnClickListener {
                // Passes the negation of the stored flag, with null read as true, so from the
                // default state the first click requests false.
                onlineListener(!(currentContent?.onlineShopChosen ?: true))
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemFiltersSortShopAvailabilityBinding {
        return ItemFiltersSortShopAvailabilityBinding.bind(view)
    }
}
