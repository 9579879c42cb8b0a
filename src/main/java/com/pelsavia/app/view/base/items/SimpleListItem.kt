/*
 * Base class for rows on item_simple_list; that layout id doubles as the view type and is exposed
 * to Java callers as a plain static field.
 */
package com.pelsavia.app.view.base.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSimpleListBinding

abstract class SimpleListItem : BaseBindingItem<ItemSimpleListBinding>(VIEW_TYPE) {
    override fun initializeViewBinding(view: View): ItemSimpleListBinding = ItemSimpleListBinding.bind(view)

    companion object {
        @JvmField
        val VIEW_TYPE = R.layout.item_simple_list
    }
}
