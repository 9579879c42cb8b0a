/*
 * Shows one group title as a row in a Groupie list, writing the title into the layout's title text
 * view on bind.
 */
package com.pelsavia.app.viewmodel.notifications.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemNotificationGroupTitleBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.Item

class NotificationGroupTitleItem(
        private val title: String
) : BaseBindingItem<ItemNotificationGroupTitleBinding>(R.layout.item_notification_group_title) {

    /**
     * Rows match only on equal titles, so a renamed group counts as a new row rather than an
     * update.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is NotificationGroupTitleItem && other.title == title
    }

    /**
     * The title is the row's only state, so identity also decides content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return isSameAs(other)
    }

    override fun bind(viewBinding: ItemNotificationGroupTitleBinding, position: Int) {
        viewBinding.tvTitle.setText(title)
    }

    override fun initializeViewBinding(view: View): ItemNotificationGroupTitleBinding {
        return ItemNotificationGroupTitleBinding.bind(view)
    }
}
