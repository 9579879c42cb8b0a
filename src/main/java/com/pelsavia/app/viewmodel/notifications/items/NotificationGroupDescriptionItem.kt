/*
 * Shows one description string as a row in a Groupie list, writing it into the layout's
 * description text view when the row is bound.
 */
package com.pelsavia.app.viewmodel.notifications.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemNotificationGroupDescriptionBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.Item

class NotificationGroupDescriptionItem(
        private val description: String
) : BaseBindingItem<ItemNotificationGroupDescriptionBinding>(R.layout.item_notification_group_description) {

    /**
     * Rows match only when their text is equal, so changed text counts as a different row, not an
     * update.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is NotificationGroupDescriptionItem && other.description == description
    }

    /**
     * Identity already compares all of the row's state, so content equality reuses it.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return isSameAs(other)
    }

    override fun bind(viewBinding: ItemNotificationGroupDescriptionBinding, position: Int) {
        viewBinding.tvDescription.setText(description)
    }

    override fun initializeViewBinding(view: View): ItemNotificationGroupDescriptionBinding {
        return ItemNotificationGroupDescriptionBinding.bind(view)
    }
}
