/*
 * Colored spacer row whose height in dp is fixed when its view holder is created and whose
 * background color is painted on each bind. Each instance draws a fresh random view type, which
 * makes it unlikely that a holder sized for one spacer is reused for a spacer of another height.
 */
package com.pelsavia.app.view.base.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemVerticalSpaceBinding
import com.pelsavia.app.utils.SizeUtils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.util.Random

class VerticalColorSpaceItem(
    private val sizeInDp: Int,
    private val color: Int
) : BaseBindingItem<ItemVerticalSpaceBinding>(R.layout.item_vertical_space) {

    val idItem = random.nextInt()
    override fun getId(): Long = idItem.toLong()
    override fun getViewType(): Int = idItem
    override fun getPosition(item: Item<*>): Int = if (item == this) 0 else -1
    override fun hasSameContentAs(item: Item<*>): Boolean = false
    override fun isSameAs(item: Item<*>): Boolean = false

    /**
     * The inflated view must already have layout params, or this throws. The height is converted
     * from dp to pixels and set before the base class builds the holder.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVerticalSpaceBinding> {
        (itemView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")).apply {
            this.height = SizeUtils.dp2px(sizeInDp)
            itemView.layoutParams = this
        }
        return super.createViewHolder(itemView)

    }

    override fun bind(viewBinding: ItemVerticalSpaceBinding, position: Int) {
        viewBinding.root.setBackgroundColor(color)
    }

    override fun initializeViewBinding(view: View): ItemVerticalSpaceBinding =
        ItemVerticalSpaceBinding.bind(view)

    companion object {
        val random = Random()
    }
}
