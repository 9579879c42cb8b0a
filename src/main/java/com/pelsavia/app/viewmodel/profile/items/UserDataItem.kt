package com.pelsavia.app.viewmodel.profile.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemUserDataBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.setDebouncedClickListener

class UserDataItem(
    private val title: String, private val onClick: (() -> Unit)? = null
) : BaseBindingItem<ItemUserDataBinding>(R.layout.item_user_data) {

    /**
     * The click is attached to myData, not to the root, on each bind, so a reused view calls the
     * shown row's onClick. A null onClick makes it a no-op.
     */
    override fun bind(viewBinding: ItemUserDataBinding, position: Int) {
        viewBinding.title.text = title
        viewBinding.myData.setDebouncedClickListener {
            onClick?.invoke()
        }
    }

    override fun initializeViewBinding(view: View) = ItemUserDataBinding.bind(view)
}
