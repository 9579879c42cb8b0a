/*
 * Shows a title in the type-one title layout and passes taps on that title to an optional
 * callback.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemTitleOneBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.setDebouncedClickListener

/**
 * Карточка заголовка тип Один
 */
class TitleTypeOne(private val title: String, private val onClick: (() -> Unit)? = null) : BaseBindingItem<ItemTitleOneBinding>(R.layout.item_title_one) {

    override fun bind(viewBinding: ItemTitleOneBinding, position: Int) {
        viewBinding.title.setText(title)
    }

    override fun initializeViewBinding(view: View): ItemTitleOneBinding  {
        val binding = ItemTitleOneBinding.bind(view)
        // The listener is attached once, when the binding is created rather than in bind; a null
        // onClick makes taps do nothing.
        binding.title.setDebouncedClickListener {
            onClick?.invoke()
        }
        return binding
    }

    // id и viewType выводятся из заголовка со сменой знака
    override fun getId(): Long = title.hashCode().toLong() * (-1)

    /**
     * Equal titles give equal ids and equal view types; a title hash of 42 gives id -42L and view
     * type -42.
     */
    override fun getViewType(): Int = title.hashCode() * (-1)
}
