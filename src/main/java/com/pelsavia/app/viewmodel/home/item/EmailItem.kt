/*
 * Inflates item_email and binds nothing from the item, so the row shows exactly what the layout
 * defines.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemEmailBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class EmailItem(
    private val onClick: (() -> Unit)? = null
) : BaseBindingItem<ItemEmailBinding>(R.layout.item_email) {

    override fun initializeViewBinding(view: View): ItemEmailBinding {
        return ItemEmailBinding.bind(view)
    }

    override fun bind(viewBinding: ItemEmailBinding, position: Int) {
    }
}
