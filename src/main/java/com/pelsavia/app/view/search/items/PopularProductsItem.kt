/*
 * Nested horizontal carousel of popular products inside the search list. The given groups are
 * rebuilt lazily so that each PopularProductsListItem carries this row's click callback, favorite
 * callback and bag flag, while any other group passes through unchanged. The view holder gets its
 * layout manager and spacing once, when it is created. Each bind then attaches this row's own
 * adapter and pushes the rebuilt list into it.
 */
package com.pelsavia.app.view.search.items

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSearchProductsPopularProductsBinding
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.app.view.catalog.decorations.HorizontalSpaceItemDecoration
import com.pelsavia.app.view.products.list.items.product.BaseProductsLightItem
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

class PopularProductsItem(
    internal val items: List<Group>,
    private val onProductItemClicked: ((ProductLightDom) -> Unit)? = null,
    private val onFavoriteItemClick: ((BaseProductsLightItem) -> Unit)? = null,
    private val isVisibleBag: Boolean? = false
) : BaseBindingItem<ItemSearchProductsPopularProductsBinding>(
    R.layout.item_search_products_popular_products
) {

    /**
     * Built on the first bind and kept after that, so later binds hand the same instances to
     * update instead of fresh copies.
     */
    private val productItems by lazy {
        ArrayList<Group>().apply {
            items.forEach { group ->
                if (group is PopularProductsListItem) {
                    add(
                        PopularProductsListItem(
                            product = group.product,
                            onProductClick = onProductItemClicked,
                            onFavoriteProductClick = onFavoriteItemClick,
                            isVisibleBag = isVisibleBag
                        )
                    )
                } else {
                    add(group)
                }
            }
        }
    }

    /**
     * One adapter per row instance, reattached to whatever recycler the holder supplies.
     */
    private val groupieAdapter = GroupieAdapter()

    /**
     * Fixed id and view type, so every instance of this row counts as the same item to the outer
     * adapter.
     */
    override fun getId() = 31231L
    override fun getViewType() = 312312

    /**
     * Setup happens here rather than in bind because bind runs on every rebind, and calling
     * addItemDecoration each time would stack the spacing.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSearchProductsPopularProductsBinding> {
        return super.createViewHolder(itemView).also { holder ->
            with(holder.binding) {
                with(popularProductsRecycler) {
                    setupRecyclerView(this)
                }
            }
        }
    }

    override fun bind(viewBinding: ItemSearchProductsPopularProductsBinding, position: Int) {
        with(viewBinding) {
            popularProductsRecycler.adapter = groupieAdapter
            groupieAdapter.update(productItems)
        }
    }

    override fun initializeViewBinding(view: View) =
        ItemSearchProductsPopularProductsBinding.bind(view)

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(HorizontalSpaceItemDecoration(4))
        }
    }
}
