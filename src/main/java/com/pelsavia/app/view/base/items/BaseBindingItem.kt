/*
 * Base class for view-binding list rows. It takes the layout and the click and long-click settings
 * once through the constructor and returns them unchanged from the Item callbacks.
 */
package com.pelsavia.app.view.base.items

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.pelsavia.base.view.Item

abstract class BaseBindingItem<T : ViewBinding>(
    @LayoutRes private val layoutId: Int,
    private val clickable: Boolean = true,
    private val longClickable: Boolean = false
) : Item<T>() {

    override fun getLayout(): Int {
        return this.layoutId
    }

    override fun isClickable(): Boolean {
        return this.clickable
    }

    override fun isLongClickable(): Boolean {
        return this.longClickable
    }

}
