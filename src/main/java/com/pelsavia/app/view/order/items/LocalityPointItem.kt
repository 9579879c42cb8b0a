/*
 * Shows a locality point whose key serves as both hint and title and whose value fills the text
 * field. bind shows the title above the field only when there is a value. A debounced click on
 * selectPoint passes this item to the optional callback.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import android.widget.TextView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemLocalityPointBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.invisible
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.pelsavia.base.extensions.visible

class LocalityPointItem(
    private val key: String,
    private val value: String,
    private val onClick: ((LocalityPointItem) -> Unit)? = null
) : BaseBindingItem<ItemLocalityPointBinding>(R.layout.item_locality_point) {

    /**
     * These hold the views from the most recent binding this item created; bind writes through the
     * binding it is given.
     */
    private var titleTop: TextView? = null
    private var edit: TextView? = null

    override fun bind(viewBinding: ItemLocalityPointBinding, position: Int) {
        if (value.isEmpty()) {
            // invisible keeps the title's space, so the row does not change height when a value
            // appears.
            viewBinding.titleTop.invisible()
        } else {
            viewBinding.titleTop.visible()
        }
        viewBinding.edit.hint = key
        viewBinding.titleTop.text = key
        viewBinding.edit.text = value
    }
    /**
     * Id and view type both come from the value's hash, so two items with equal values share both,
     * and a changed value gives a new id.
     */
    private fun idByHashCode() = value.hashCode()
    override fun getId(): Long = idByHashCode().toLong()
    override fun getViewType(): Int = idByHashCode()

    override fun initializeViewBinding(view: View): ItemLocalityPointBinding {
        val binding = ItemLocalityPointBinding.bind(view)
        titleTop = binding.titleTop
        edit = binding.edit
        // The lambda captures the item that created this binding.
        binding.selectPoint.setDebouncedClickListener { onClick?.invoke(this) }
        return binding
    }
}
