/*
 * Shows one city entry from an availability list as a bound list item: it displays the entry's
 * name and hands that same entry to an optional callback when the item's body is tapped.
 */
package com.pelsavia.app.view.size_product.item

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemAvailabilityCityBinding
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class CityAvailabilityItem(
    private val productSize: AvailableCitesMapDom.AvailableCitesDom,
    private val onSizeSelected: ((size: AvailableCitesMapDom.AvailableCitesDom) -> Unit)? = null
) : BaseBindingItem<ItemAvailabilityCityBinding>(R.layout.item_availability_city) {

    override fun bind(viewBinding: ItemAvailabilityCityBinding, position: Int) {
        with(viewBinding) {
            name.text = productSize.name
            // When no callback is passed, the listener is still set, but the ?. call skips the
            // null lambda, so a tap does nothing.
            body.setOnClickListener { onSizeSelected?.invoke(productSize) }
        }
    }

    override fun initializeViewBinding(view: View) =
        ItemAvailabilityCityBinding.bind(view)

}
