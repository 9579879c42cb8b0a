/*
 * Blank spacer row of a given height in dp. The height is set only in createViewHolder and bind
 * does nothing, so each instance draws a random view type from a shared Random to get its own
 * holder. Equality checks always fail, so diffs rebuild the row.
 */
package com.pelsavia.app.view.base.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemVerticalSpaceBinding
import com.pelsavia.app.utils.SizeUtils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.util.Random

class VerticalSpaceItem(
    private val sizeInDp: Int
) : BaseBindingItem<ItemVerticalSpaceBinding>(R.layout.item_vertical_space) {

    val idItem = random.nextInt()
    override fun getId(): Long = idItem.toLong()
    override fun getViewType(): Int = idItem
    override fun getPosition(item: Item<*>): Int = if (item == this) 0 else -1
    override fun hasSameContentAs(item: Item<*>): Boolean = false
    override fun isSameAs(item: Item<*>): Boolean = false

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVerticalSpaceBinding> {
        (itemView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")).apply {
            this.height = SizeUtils.dp2px(sizeInDp)
            itemView.layoutParams = this
        }
        val holder = super.createViewHolder(itemView)
        return holder
    }

    override fun initializeViewBinding(view: View): ItemVerticalSpaceBinding =
        ItemVerticalSpaceBinding.bind(view)

    /**
     * There is nothing to bind: the row's only state, its height, was applied when the holder was
     * created.
     */
    override fun bind(viewBinding: ItemVerticalSpaceBinding, position: Int) {
    }

    companion object {

        val random = Random()
    }
}
