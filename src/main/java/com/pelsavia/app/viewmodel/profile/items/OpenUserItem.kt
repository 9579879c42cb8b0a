/*
 * Shows a static authorization row whose button calls the optional onClick. The listener is
 * attached once, when the binding is created, so bind has nothing to update.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemUserOpenBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class OpenUserItem(
    private val onClick: (() -> Unit)? = null
) : BaseBindingItem<ItemUserOpenBinding>(R.layout.item_user_open) {

    override fun initializeViewBinding(view: View): ItemUserOpenBinding {
        return ItemUserOpenBinding.bind(view).apply {
            itemAuthorization.btnAuthorization.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun bind(viewBinding: ItemUserOpenBinding, position: Int) = Unit
}
