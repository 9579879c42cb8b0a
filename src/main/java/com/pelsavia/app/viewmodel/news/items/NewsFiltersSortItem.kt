/*
 * Builds the header row of a news list: a sort button beside a horizontal strip of filter chips.
 * Each bind turns the given groups into MultipleChoiceListItem chips, puts a synthetic "All" chip
 * first, and attaches an adapter whose clicks turn a chip back into a NewsGroupDom for
 * filterClicked. The item keeps no selection of its own, so the owner must supply new currentSort
 * and filters to show a change.
 */
package com.pelsavia.app.viewmodel.news.items

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemNewsFilterSortBinding
import com.pelsavia.app.models.filters.content.MultipleChoiceContentItemDom
import com.pelsavia.app.models.news.NewsGroupDom
import com.pelsavia.app.models.news.NewsSort
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.app.view.catalog.decorations.HorizontalSpaceItemDecoration
import com.pelsavia.app.view.filters_sort.items.MultipleChoiceListItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item

class NewsFiltersSortItem(
    private val currentSort: NewsSort,
    private val filters: List<NewsGroupDom>,
    private val sortClicked: (NewsSort) -> Unit,
    private val filterClicked: (NewsGroupDom) -> Unit
) : BaseBindingItem<ItemNewsFilterSortBinding>(
    layoutId = R.layout.item_news_filter_sort
) {

    private val filtersAdapter by lazy { GroupieAdapter() }

    /**
     * Any two header items share one identity, and their content never compares equal, so every
     * list update rebinds this row with its latest sort and filters.
     */
    override fun isSameAs(other: Item<*>) = other is NewsFiltersSortItem

    override fun hasSameContentAs(other: Item<*>) = false

    override fun initializeViewBinding(view: View): ItemNewsFilterSortBinding {
        return ItemNewsFilterSortBinding.bind(view).apply {
            rvFilters.apply {
                // Chips scroll sideways in a single row, in the order bind adds them.
                layoutManager =
                    LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
                adapter = filtersAdapter
                addItemDecoration(HorizontalSpaceItemDecoration(4))
            }
        }
    }

    override fun bind(viewBinding: ItemNewsFilterSortBinding, position: Int) {
        filtersAdapter.setOnItemClickListener { item, _ ->
            when (item) {
                is MultipleChoiceListItem -> {
                    filterClicked(
                        NewsGroupDom(
                            id = item.item.id,
                            name = item.item.title,
                            checked = item.item.checked
                        )
                    )
                }
            }
        }

        // The order is fixed: the "All" chip, then one chip per group in the order of filters.
        // With two unchecked groups the strip holds three chips and only "All" is checked.
        val allFilters = mutableListOf<MultipleChoiceListItem>()

        // "All" is checked only when no other group is selected
        val allFilter = NewsGroupDom.ALL.apply {
            this.checked = !filters.any { it.checked }
        }
        allFilters.add(
            MultipleChoiceListItem(
                MultipleChoiceContentItemDom(
                    allFilter.id,
                    allFilter.name,
                    -1,
                    false,
                    allFilter.checked
                )
            )
        )

        allFilters.addAll(
            filters.map {
                MultipleChoiceListItem(
                    MultipleChoiceContentItemDom(
                        it.id,
                        it.name,
                        -1,
                        false,
                        it.checked
                    )
                )
            }
        )

        // A new adapter is created on every bind; its listener ignores other item types and passes
        // the id, title and checked flag the chip holds at click time.
        GroupieAdapter().apply {
            update(allFilters)

            setOnItemClickListener { item, _ ->
                when (item) {
                    is MultipleChoiceListItem -> {
                        filterClicked(
                            NewsGroupDom(
                                id = item.item.id,
                                name = item.item.title,
                                checked = item.item.checked
                            )
                        )
                    }
                }
            }
        }.let {
            viewBinding.rvFilters.adapter = it
        }

        // The click reports the sort this item was built with and leaves picking a new one to the
        // caller.
        viewBinding.btnSort.setOnClickListener {
            sortClicked(currentSort)
        }
        viewBinding.btnSort.text = currentSort.title
    }
}
