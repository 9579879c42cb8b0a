/*
 * Passes the id to ComposeItem and answers the click and long-click queries from constructor
 * flags. Rows are clickable by default and long-clickable only when asked.
 */
package com.pelsavia.app.view.base.items

import com.pelsavia.app.utils.compose.ComposeItem

abstract class BaseComposeItem<T : ComposeItem.ComposeBinding>(
    id: Long,
    private val clickable: Boolean = true,
    private val longClickable: Boolean = false
) : ComposeItem<T>(id) {
    
    override fun isClickable(): Boolean {
        return this.clickable
    }
    
    override fun isLongClickable(): Boolean {
        return this.longClickable
    }
}
