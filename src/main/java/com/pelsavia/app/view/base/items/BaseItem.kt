/*
 * Uses the same constructor-driven layout and click settings as the binding base, but for Groupie
 * rows that use the plain GroupieViewHolder and look up their own views.
 */
package com.pelsavia.app.view.base.items

import androidx.annotation.LayoutRes
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

abstract class BaseItem(
    @LayoutRes private val layoutId: Int,
    private val clickable: Boolean = true,
    private val longClickable: Boolean = false
) : Item<GroupieViewHolder>() {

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
