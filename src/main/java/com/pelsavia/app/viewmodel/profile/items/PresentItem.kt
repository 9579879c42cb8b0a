package com.pelsavia.app.viewmodel.profile.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPresentBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class PresentItem(
    private val onClick: (() -> Unit)? = null
) : BaseBindingItem<ItemPresentBinding>(R.layout.item_present) {

    override fun initializeViewBinding(view: View): ItemPresentBinding = ItemPresentBinding.bind(view)

    /**
     * The layout is static; only the click is set on each bind, so a reused view calls the shown
     * row's onClick, and a row without one is not clickable.
     */
    override fun bind(viewBinding: ItemPresentBinding, position: Int) {
        viewBinding.root.setOnClickListener(if (onClick != null) View.OnClickListener { onClick.invoke() } else null)
        viewBinding.root.isClickable = onClick != null
    }

}
