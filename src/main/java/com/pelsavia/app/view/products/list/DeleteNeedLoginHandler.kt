/*
 * Handles a Boolean view event by dropping every NeedLoginItem from the fragment's current items
 * and replacing the adapter contents with the groups that remain.
 */
package com.pelsavia.app.view.products.list

import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.view.products.list.items.NeedLoginItem
import com.xwray.groupie.Group

class DeleteNeedLoginHandler(private val fragment: ProductsListFragment) :
    (ViewEvent.Data<Boolean>) -> Unit {
    override fun invoke(data: ViewEvent.Data<Boolean>) {
        val tempNewItems = mutableListOf<Group>()
        // A false event leaves the adapter untouched; a true event with null items replaces the
        // adapter contents with an empty list.
        if (data.data) {
            fragment.items?.forEach { group ->
                if (group !is NeedLoginItem) {
                    tempNewItems.add(group)
                }
            }
            fragment.itemsAdapter.replaceAll(tempNewItems)
        }
    }
}
