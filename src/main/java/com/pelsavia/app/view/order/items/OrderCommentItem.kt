/*
 * Shows an editable comment field and writes the stored comment into it on every bind. The hint,
 * heading, focus, line count and optional change listener are set once, when the binding is
 * created. updateComment changes only the stored text, so the field shows it at the next bind.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderCommentBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class OrderCommentItem(
    private var itemId: Long,
    val changeTextEvent: ((text: String) -> Unit)? = null,
    var comment: String
) : BaseBindingItem<ItemOrderCommentBinding>(R.layout.item_order_comment) {

    override fun bind(viewBinding: ItemOrderCommentBinding, position: Int) {
        viewBinding.commentEdit.setText(comment)
    }

    override fun getId(): Long {
        return itemId
    }

    override fun getViewType(): Int {
        // Only the low 32 bits of the id are kept.
        return itemId.toInt()
    }

    override fun initializeViewBinding(view: View): ItemOrderCommentBinding {
        val binding = ItemOrderCommentBinding.bind(view)
        with(binding.commentEdit) {
           setHint("Код домофона, этаж…")
           setHeadText("Комментарий")
           setFocus(true)
           setCountLines(2)
            // The change listener is attached only when a callback was passed.
            changeTextEvent?.let { setChangeListener(it) }
        }
        return binding
    }

    fun updateComment(comment: String) {
        this.comment = comment
    }
}
