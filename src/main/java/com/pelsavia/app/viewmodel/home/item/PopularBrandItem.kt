/*
 * Shows one brand logo in a grid cell and passes that brand's deeplink to the caller's click
 * callback. Groupie treats any two of these items as the same entry and decides whether to rebind
 * by comparing the whole brand record.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPopularBrandBinding
import com.pelsavia.app.models.home.PopularBrandsItemDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.load
import com.xwray.groupie.Item

class PopularBrandItem(
    val popularBrandsItemDom: PopularBrandsItemDom,
    private val onClick: ((String) -> Unit)? = null
) : BaseBindingItem<ItemPopularBrandBinding>(R.layout.item_popular_brand) {

    /**
     * Every PopularBrandItem counts as the same entry, so changed brand data shows up through
     * hasSameContentAs as a content change, not as a new item.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is PopularBrandItem

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is PopularBrandItem && other.popularBrandsItemDom == popularBrandsItemDom
    }

    override fun initializeViewBinding(view: View) = ItemPopularBrandBinding.bind(view)

    override fun bind(viewBinding: ItemPopularBrandBinding, position: Int) {
        viewBinding.ivBrandLogo.load(popularBrandsItemDom.logo)
        viewBinding.root.setOnClickListener {
            // A tap does nothing when the deeplink is null or empty, or when no callback was
            // given.
            if (!popularBrandsItemDom.deeplink.isNullOrEmpty()) {
                onClick?.invoke(popularBrandsItemDom.deeplink ?: "")
            }
        }
    }
}
