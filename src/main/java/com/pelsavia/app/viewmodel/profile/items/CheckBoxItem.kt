/*
 * Shows a checkable row keyed by its title. Diffing treats items with equal titles as the same row
 * and rebinds it when isSelected differs. A debounced tap on body reports the new state to onClick
 * and then flips the checkbox.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCheckBoxBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.Item

class CheckBoxItem(
    val titleCheckBox: String,
    var isSelected: Boolean = false,
    val onClick: ((String, Boolean) -> Unit)? = null
) : BaseBindingItem<ItemCheckBoxBinding>(R.layout.item_check_box) {

    override fun isSameAs(other: Item<*>): Boolean {
        return other is CheckBoxItem && other.titleCheckBox == this.titleCheckBox
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is CheckBoxItem && other.titleCheckBox == this.titleCheckBox && other.isSelected == this.isSelected)
    }

    override fun bind(viewBinding: ItemCheckBoxBinding, position: Int) {
        viewBinding.title.text = titleCheckBox
        viewBinding.title.isChecked = isSelected
    }

    override fun initializeViewBinding(view: View): ItemCheckBoxBinding {
        val bind = ItemCheckBoxBinding.bind(view)
        bind.title.isChecked = isSelected
        // The order matters here. onClick receives the inverse of the current check, which is the
        // state after the tap: an unchecked box gives onClick(title, true) and is then checked.
        // This listener leaves isSelected unchanged.
        bind.body.setDebouncedClickListener {
            onClick?.invoke(titleCheckBox, !bind.title.isChecked)
            bind.title.isChecked = !bind.title.isChecked
        }
        return bind
    }
}
