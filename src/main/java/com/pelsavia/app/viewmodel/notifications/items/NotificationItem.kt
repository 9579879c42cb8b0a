/*
 * Shows one notification setting as a switch row in a Groupie list. Binding sets the switch's
 * label from the notification type and its state from isOn. When the user toggles the switch, the
 * shared listener changes the row's notification and passes it to the callback given by the
 * caller.
 */
package com.pelsavia.app.viewmodel.notifications.items

import android.view.View
import android.widget.CompoundButton
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemNotificationBinding
import com.pelsavia.app.models.profile.NotificationDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.Item

class NotificationItem(
        private val notification: NotificationDom,
        private val listener: (NotificationDom) -> Unit
) : BaseBindingItem<ItemNotificationBinding>(R.layout.item_notification) {

    /**
     * Created once per item and reused on every bind. It writes the new state into the
     * notification object held by this row before calling the callback, so the callback sees the
     * updated isOn.
     */
    private val checkedChangedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        notification.isOn = isChecked
        listener.invoke(notification)
    }

    /**
     * A row keeps its identity while the switch state changes, because only type and groupId are
     * compared. For example, toggling a row's switch leaves it the same row.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other is NotificationItem
                && other.notification.type == this.notification.type
                && other.notification.groupId == this.notification.groupId)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Content equality relies on NotificationDom's equals, so a changed isOn or label counts
        // as a content change.
        return other is NotificationItem && other.notification == this.notification
    }

    override fun bind(viewBinding: ItemNotificationBinding, position: Int) {
        viewBinding.switchNotification.apply {
            // Detach the listener so setting the state does not notify it
            setOnCheckedChangeListener(null)
            text = notification.type
            isChecked = notification.isOn
            setOnCheckedChangeListener(checkedChangedListener)
        }
    }

    override fun initializeViewBinding(view: View): ItemNotificationBinding {
        return ItemNotificationBinding.bind(view)
    }
}
