/*
 * Shows one factoid as an icon and a title. Identity and content checks are the same whole-object
 * equality test on the FactoidItemDom.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFactoidCatalogBinding
import com.pelsavia.app.models.home.FactoidItemDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load
import com.xwray.groupie.Item

class FactoidItem(
    private val factoid: FactoidItemDom
) : BaseBindingItem<ItemFactoidCatalogBinding>(R.layout.item_factoid_catalog) {

    override fun isSameAs(other: Item<*>): Boolean {
        // Uses FactoidItemDom equality, so any field change makes the diff treat it as a different
        // row rather than an update.
        return other is FactoidItem && other.factoid == factoid
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return isSameAs(other)
    }

    override fun initializeViewBinding(view: View): ItemFactoidCatalogBinding {
        return ItemFactoidCatalogBinding.bind(view)
    }

    override fun bind(viewBinding: ItemFactoidCatalogBinding, position: Int) {
        // icon goes through the load extension; title is set directly as the text.
        viewBinding.factoidImage.load(factoid.icon)
        viewBinding.factoidText.text = factoid.title
    }
}
