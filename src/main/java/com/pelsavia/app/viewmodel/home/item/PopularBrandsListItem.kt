/*
 * Nests a two-column grid of brand items inside one row of an outer list. The constructor turns
 * each brand record into a PopularBrandItem that shares the same click callback. Creating the view
 * binding gives the inner RecyclerView its grid layout and this item's adapter. Every bind then
 * pushes the prepared items into that adapter, which diffs them against what it already shows.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPopularBrandsListBinding
import com.pelsavia.app.models.home.PopularBrandsItemDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item

class PopularBrandsListItem(
    private val content: List<PopularBrandsItemDom>,
    private val onClick: ((String) -> Unit)? = null
) : BaseBindingItem<ItemPopularBrandsListBinding>(R.layout.item_popular_brands_list) {

    /**
     * Filled once in init, and each later bind reuses this same list.
     */
    var items: List<Group> = mutableListOf()

    /**
     * Created on first use, with one adapter per list item. Its spanCount of 2 matches the two
     * grid columns set in setupRecyclerView.
     */
    private val itemsAdapter: GroupieAdapter by lazy {
        GroupieAdapter().apply {
            spanCount = 2
        }
    }

    init {
        // Copies each brand record field by field into a new PopularBrandsItemDom before wrapping
        // it.
        items = content.map {
            PopularBrandItem(
                PopularBrandsItemDom(it.id, it.name, it.logo, it.deeplink),
                onClick
            )
        }.toMutableList()
    }

    override fun isSameAs(other: Item<*>): Boolean = other is PopularBrandsListItem

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Uses list equality, so the same records in the same order count as unchanged content.
        return other is PopularBrandsListItem && other.content == content
    }

    override fun initializeViewBinding(view: View) = ItemPopularBrandsListBinding.bind(view).apply {
        setupRecyclerView(root)
    }

    override fun bind(viewBinding: ItemPopularBrandsListBinding, position: Int) {
        // A recycled view may still hold another list item's adapter. The adapter is reassigned
        // only when it differs, because setting a new adapter makes the RecyclerView drop its
        // current child views.
        if (viewBinding.root.adapter !== itemsAdapter) viewBinding.root.adapter = itemsAdapter
        itemsAdapter.update(items)
    }

    private fun setupRecyclerView(rv: RecyclerView) {
        // Two columns, matching the adapter's spanCount.
        rv.layoutManager =
            GridLayoutManager(
                rv.context,
                2
            )
        rv.adapter = itemsAdapter
    }
}
