/*
 * Displays a horizontal row of carousel pages, one per CarouselDom, optionally followed by a "see
 * all" tile. bind builds the page list each time: entries with a non-null look become
 * BigCarouselPageItem, the rest CarouselPageItem. It then appends the RecentlyWatchedSeeAllItem
 * and installs the list in a new GroupieAdapter. initializeViewBinding runs once per view and sets
 * the horizontal layout manager, so bind only swaps the adapter.
 */
package com.pelsavia.app.viewmodel.home.item

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCategoryCarouselBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.models.home.CarouselDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.app.view.search.items.RecentlyWatchedSeeAllItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item

class CategoryCarouselItem(
    private val content: List<CarouselDom>,
    private val showLastItem: Boolean = true,
    @StringRes private val lastItemText: Int = R.string.see_all_catalog,
    private val onClickLastItem: (() -> Unit)? = null,
    private val onClick: ((CarouselDom, position: Int) -> Unit)? = null
) : BaseBindingItem<ItemCategoryCarouselBinding>(R.layout.item_category_carousel) {
    /**
     * Created on first use by initializeViewBinding; its click listener is registered in init,
     * which also forces the lazy creation when the item is constructed.
     */
    private val itemsAdapter by lazy {
        GroupieAdapter().apply {
            spanCount = 2
        }
    }

    init {
        // Only clicks on the see-all tile are handled here; page items report their own clicks
        // through the lambdas built in bind.
        itemsAdapter.setOnItemClickListener { item, _ ->
            when (item) {
                is RecentlyWatchedSeeAllItem -> {
                    onClickLastItem?.invoke()
                }
            }
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Two carousels count as the same row only when their content lists are equal element by
        // element.
        return other is CategoryCarouselItem && other.content == content
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // lastItemText is also compared, so a changed label with the same content rebinds the row.
        return other is CategoryCarouselItem && other.content == content && other.lastItemText == lastItemText
    }

    override fun bind(viewBinding: ItemCategoryCarouselBinding, position: Int) {
        // This lambda's position shadows the bind parameter: it is the index within content, so
        // onClick gets the page's place in the carousel, not the row's adapter position.
        val contentItems = content.mapIndexed { position, category ->
            if (category.look != null) {
                BigCarouselPageItem(category) {
                    onClick?.invoke(it, position)
                }
            } else {
                CarouselPageItem(category) {
                    onClick?.invoke(it, position)
                }
            }
        }.toMutableList<Item<*>>()

        // With three content entries and showLastItem true, the list holds four items and the
        // see-all tile sits at index 3.
        if (showLastItem) {
            contentItems.add(
                RecentlyWatchedSeeAllItem(
                    lastItemText,
                    160.toPx(),
                    onClickLastItem
                )
            )
        }

        // A new adapter is built on every bind, replacing the one set up in setupRecyclerView.
        viewBinding.rvBanner.adapter = GroupieAdapter().apply {
            clear()
            addAll(contentItems)
        }
    }

    override fun initializeViewBinding(view: View): ItemCategoryCarouselBinding {
        return ItemCategoryCarouselBinding.bind(view).apply {
            root.setupRecyclerView()
        }
    }

    private fun RecyclerView.setupRecyclerView() {
        // Horizontal and not reversed, so pages scroll left to right in list order.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = itemsAdapter
    }
}
