/*
 * Adapts an Int callback into a no-argument click that passes the id of dom's first data entry.
 */
package com.pelsavia.app.viewmodel.home.item

import com.pelsavia.app.models.home.FunctionalBlockDom

class ContentOrdersClick(
    private val onClickToOrders: ((Int) -> Unit),
    private val dom: FunctionalBlockDom
): (() -> Unit) {
    override fun invoke() {
        // The id is looked up on every call, and an empty data list makes first() throw.
        onClickToOrders.invoke(dom.data.first().id)
    }
}
