/*
 * A row that shows one fixed factoid: its title and description as text and its image as a
 * drawable resource, all read from the HardcodedFactoid it was built with.
 */
package com.pelsavia.app.view.products.details.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductDetailsFactoidBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

/**
 * hardcodedFactoid is public, so other code can read which factoid this row shows.
 */
class FactoidItem(val hardcodedFactoid: FactoidItemContainer.HardcodedFactoid) :
    BaseBindingItem<ItemProductDetailsFactoidBinding>(R.layout.item_product_details_factoid) {

    override fun bind(viewBinding: ItemProductDetailsFactoidBinding, position: Int) {
        viewBinding.factoidTitle.setText(hardcodedFactoid.title)
        viewBinding.factoidDescription.setText(hardcodedFactoid.description)
        // image is passed to setImageResource, so it must be a drawable resource id.
        viewBinding.factoidImage.setImageResource(hardcodedFactoid.image)
    }

    override fun initializeViewBinding(view: View): ItemProductDetailsFactoidBinding =
        ItemProductDetailsFactoidBinding.bind(view)
}
