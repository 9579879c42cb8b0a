/*
 * Shows one product characteristic as a name and content pair in a list row, filling both texts
 * from the object the item was built with.
 */
package com.pelsavia.app.view.products.details.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductDetailsCharacteristicBinding
import com.pelsavia.app.models.products.ProductCharacteristicDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class CharacteristicItem(private val characteristic: ProductCharacteristicDom) : BaseBindingItem<ItemProductDetailsCharacteristicBinding>(R.layout.item_product_details_characteristic) {

    override fun bind(viewBinding: ItemProductDetailsCharacteristicBinding, position: Int) {
        viewBinding.charName.setText(characteristic.name)
        viewBinding.charContent.setText(characteristic.content)
    }

    /**
     * The binding is made from the inflated row view, and bind then fills that binding each time
     * the row is shown.
     */
    override fun initializeViewBinding(view: View): ItemProductDetailsCharacteristicBinding = ItemProductDetailsCharacteristicBinding.bind(view)
}
