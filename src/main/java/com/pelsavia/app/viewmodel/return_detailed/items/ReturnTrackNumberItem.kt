/*
 * Shows a track-number field that switches between read-only and editing on each button press. The
 * per-item flag isTrackNumberEditing records the mode, and setupTrackNumberEdit applies the label,
 * the enabled state, focus and keyboard that match it. Leaving edit mode passes the field text to
 * listener. The equality checks include the flag, so list diffing treats the same number in
 * another mode as a different item.
 */
package com.pelsavia.app.viewmodel.return_detailed.items

import android.view.KeyEvent
import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderReturnTrackNumberBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.disable
import com.pelsavia.base.extensions.enable
import com.pelsavia.base.extensions.hideKeyboard
import com.pelsavia.base.extensions.showKeyboard
import com.xwray.groupie.Item

class ReturnTrackNumberItem(
    private val trackNumber: String,
    private val listener:(String) -> Unit
) : BaseBindingItem<ItemOrderReturnTrackNumberBinding>(
R.layout.item_order_return_track_number
) {
    /**
     * Starts false, so a fresh item shows the field disabled with the change label.
     */
    private var isTrackNumberEditing = false
    /**
     * Two items holding "AB1", one editing and one not, are neither the same item nor the same
     * content, so diffing replaces the row rather than rebinding it.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return if (other is ReturnTrackNumberItem){
            other.trackNumber == trackNumber &&
                    other.isTrackNumberEditing == isTrackNumberEditing
        } else {
            false
        }
    }

    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun bind(viewBinding: ItemOrderReturnTrackNumberBinding, position: Int) {
        // Rebinding overwrites any unapplied typing with the constructor value.
        viewBinding.etEditTrackNumber.setText(trackNumber)
        setupTrackNumberEdit(viewBinding)
        viewBinding.btnChangeTrackNumber.setOnClickListener {
            if(isTrackNumberEditing){
                viewBinding.etEditTrackNumber.clearFocus()
                viewBinding.etEditTrackNumber.hideKeyboard()
                // The listener receives the text as typed; this item's trackNumber itself is not
                // updated.
                listener.invoke(viewBinding.etEditTrackNumber.text.toString())
                isTrackNumberEditing = !isTrackNumberEditing
                setupTrackNumberEdit(viewBinding)
            }
            else {
                isTrackNumberEditing = !isTrackNumberEditing
                setupTrackNumberEdit(viewBinding)
            }
        }
        // Enter on the keyboard acts like pressing the change/apply button
        viewBinding.etEditTrackNumber.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                viewBinding.btnChangeTrackNumber.performClick()
            }
            // Returning false leaves the key unconsumed, so the field still handles it after the
            // simulated click.
            false
        }
    }

    override fun initializeViewBinding(view: View): ItemOrderReturnTrackNumberBinding =
    ItemOrderReturnTrackNumberBinding.bind(view)

    private fun setupTrackNumberEdit(binding: ItemOrderReturnTrackNumberBinding) {
        if(isTrackNumberEditing){
            binding.btnChangeTrackNumber.text = "Применить"
            binding.etEditTrackNumber.enable()
            // Entering edit mode focuses the field and then moves the cursor to the end, for
            // example to position 10 for a 10-character number.
            binding.etEditTrackNumber.requestFocus()
            binding.etEditTrackNumber.showKeyboard()
            binding.etEditTrackNumber.setSelection(binding.etEditTrackNumber.text.length)
        } else {
            binding.btnChangeTrackNumber.text = "Изменить"
            binding.etEditTrackNumber.disable()
        }
    }
}
