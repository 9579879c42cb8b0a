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
     * The layout is static, so no view changes between bindings.
     */
    override fun bind(viewBinding: ItemPresentBinding, position: Int) = Unit

}
