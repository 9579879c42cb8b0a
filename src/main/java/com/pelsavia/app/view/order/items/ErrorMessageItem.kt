/*
 * Fills an error row with a title and, when a subtitle is given, the subtitle too.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemErrorMessagesBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.visible

class ErrorMessageItem(
    private val title: String,
    private val subtitle: String = "",
    val onClick: (() -> Unit)? = null
) : BaseBindingItem<ItemErrorMessagesBinding>(R.layout.item_error_messages) {


    override fun bind(viewBinding: ItemErrorMessagesBinding, position: Int) {
        viewBinding.alertTitle.text = title

        // The subtitle view is only made visible here and never hidden, so an empty subtitle
        // leaves it as the layout or an earlier binding left it.
        if (subtitle.isNotEmpty()) {
            viewBinding.alertSubtitle.visible()
            viewBinding.alertSubtitle.text = subtitle
        }
    }

    override fun initializeViewBinding(view: View): ItemErrorMessagesBinding {
        val binding = ItemErrorMessagesBinding.bind(view)
        // Padding is cleared once, when the binding is created, overriding whatever the layout
        // sets.
        binding.root.setPadding(0,0,0,0)
        return binding
    }
}
