/*
 * Spacer row that is never recycled, whose height in dp is applied when its view holder is created
 * and whose bind is empty.
 */
package com.pelsavia.app.view.base.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemVerticalSpaceTwoBinding
import com.pelsavia.app.utils.SizeUtils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlin.random.Random

class VerticalSpaceTypeTwoItem(
    private val sizeInDp: Int
) : BaseBindingItem<ItemVerticalSpaceTwoBinding>(R.layout.item_vertical_space_two) {

    /**
     * A Random with a fixed seed yields the same r for every instance, so the id and view type
     * vary only with sizeInDp, and two spacers of the same size share both.
     */
    val r = Random(1000).nextInt()
    override fun getId(): Long = sizeInDp + r.toLong()
    override fun getViewType(): Int = sizeInDp + r
    override fun hasSameContentAs(item: Item<*>): Boolean = false
    override fun isSameAs(item: Item<*>): Boolean = false
    /**
     * The holder is marked as not recyclable, so a spacer sized for one item is not passed on to
     * another.
     */
    override fun isRecyclable(): Boolean = false

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemVerticalSpaceTwoBinding> {
        (itemView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")).apply {
            this.height = SizeUtils.dp2px(sizeInDp)
            itemView.layoutParams = this
        }
        val holder = super.createViewHolder(itemView)
        return holder
    }

    override fun initializeViewBinding(view: View): ItemVerticalSpaceTwoBinding =
        ItemVerticalSpaceTwoBinding.bind(view)

    override fun bind(viewBinding: ItemVerticalSpaceTwoBinding, position: Int) {
    }
}
