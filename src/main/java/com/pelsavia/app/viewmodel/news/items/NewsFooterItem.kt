/*
 * Shows a footer whose subscription button calls the supplied listener on each click.
 */
package com.pelsavia.app.viewmodel.news.items

import android.view.View

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemNewsFooterBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.Item

class NewsFooterItem(
    private val listener: () -> Unit
) : BaseBindingItem<ItemNewsFooterBinding>(
    layoutId = R.layout.item_news_footer
) {

    override fun isSameAs(other: Item<*>) = other is NewsFooterItem

    /**
     * Any two footers match in both identity and content, so list updates never rebind this row.
     */
    override fun hasSameContentAs(other: Item<*>) = isSameAs(other)

    override fun initializeViewBinding(view: View): ItemNewsFooterBinding {
        return ItemNewsFooterBinding.bind(view)
    }

    override fun bind(viewBinding: ItemNewsFooterBinding, position: Int) {
        viewBinding.btnSubscription.setOnClickListener {
            listener()
        }
    }

}
