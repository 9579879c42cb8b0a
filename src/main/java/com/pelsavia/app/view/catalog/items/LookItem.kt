/*
 * Row that binds item_look and shows a product look's title together with the first of its images.
 */
package com.pelsavia.app.view.catalog.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemLookBinding
import com.pelsavia.app.models.products.ProductLookDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load

class LookItem(val productLook: ProductLookDom) :
    BaseBindingItem<ItemLookBinding>(R.layout.item_look) {
    override fun bind(viewBinding: ItemLookBinding, position: Int) {
        viewBinding.apply {
            // firstOrNull passes null to load when the look has no images, instead of throwing as
            // first() would.
            compilationItemImage.load(productLook.images.firstOrNull())
            compilationItemTitle.text = productLook.title
        }
    }

    override fun initializeViewBinding(view: View) = ItemLookBinding.bind(view)
}
