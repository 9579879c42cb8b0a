/*
 * Row that binds item_factoid_catalog and shows a factoid block's image and title. It defines no
 * isSameAs or hasSameContentAs of its own, unlike CompilationItem.
 */
package com.pelsavia.app.view.catalog.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFactoidCatalogBinding
import com.pelsavia.app.models.block.FactoidBlockDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load

class FactoidCatalogItem(val factoid: FactoidBlockDom) :
    BaseBindingItem<ItemFactoidCatalogBinding>(R.layout.item_factoid_catalog) {
    override fun bind(viewBinding: ItemFactoidCatalogBinding, position: Int) {
        viewBinding.apply {
            // Both fields are set on every bind, replacing whatever a recycled row showed before.
            factoidImage.load(factoid.image)
            factoidText.text = factoid.title
        }
    }

    override fun initializeViewBinding(view: View) = ItemFactoidCatalogBinding.bind(view)
}
