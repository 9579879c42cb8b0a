/*
 * Renders the product listing header row: a list/grid switch, the filters label with an icon that
 * marks whether any filter is applied, the current sorting title, and a horizontal row of filter
 * chips. Every click is passed out through the constructor callbacks, so the item holds no state
 * beyond its constructor values and its own chip adapter. Each bind rebuilds the chip list from
 * the filters and pushes it into that adapter.
 */
package com.pelsavia.app.view.products.list.items

import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductsListingSortAndFiltersBinding
import com.pelsavia.app.models.catalog.CategorySortingDom
import com.pelsavia.app.models.filters.AppliedFilterDom
import com.pelsavia.app.models.products.ProductListingViewType
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder

class FiltersAndSortItem (
    private val currentViewType: ProductListingViewType,
    private val filters: List<AppliedFilterDom>,
    private val hasTags: Boolean,
    private val chosenSorting: CategorySortingDom?,
    private val changeViewTypeAction: (newViewType: ProductListingViewType) -> Unit,
    private val filtersClickAction: () -> Unit,
    private val sortClickAction: () -> Unit,
    private val appliedFilterClicked: ((itemId: String) -> Unit),
    private val removeFilterClicked: ((itemId: String) -> Unit),
    private val clearFiltersClicked: (() -> Unit)
) : BaseBindingItem<ItemProductsListingSortAndFiltersBinding>(
    layoutId = R.layout.item_products_listing_sort_and_filters
) {

    /**
     * Created once per item instance and reused across binds; update diffs the new chip list
     * against what it already shows.
     */
    private val filtersAdapter by lazy { GroupieAdapter() }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemProductsListingSortAndFiltersBinding> {
        return super.createViewHolder(itemView).also {
            // Sets the chip row layout manager once when the holder is created; bind sets it again
            // every time it shows the chips.
            it.binding.rvAppliedFilters.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    private fun setupRadioGroup(viewChangeRadioGroup: RadioGroup) {
        // The listener is removed before the programmatic check so that restoring the current view
        // type does not call changeViewTypeAction back; it is reattached only after the check.
        viewChangeRadioGroup.setOnCheckedChangeListener(null)
        viewChangeRadioGroup.check(
            when(currentViewType) {
                ProductListingViewType.List -> R.id.is_street
                ProductListingViewType.Grid -> R.id.grid_view_radio_button
            }
        )
        viewChangeRadioGroup.setOnCheckedChangeListener { _, viewTypeId ->
            when (viewTypeId) {
                R.id.is_street -> changeViewTypeAction.invoke(ProductListingViewType.List)
                R.id.grid_view_radio_button -> changeViewTypeAction.invoke(ProductListingViewType.Grid)
            }
        }
    }

    override fun bind(viewBinding: ItemProductsListingSortAndFiltersBinding, position: Int) {
        with(viewBinding) {
            setupRadioGroup(viewChangeRadioGroup)
            filtersAndSortText.text = root.resources.getString(R.string.filters)
            // With no chosen sorting the title becomes null, which leaves the sorting text empty.
            tvSorting.text = chosenSorting?.title
            this.tvSorting.setOnClickListener {
                sortClickAction.invoke()
            }
            this.filtersAndSortText.setOnClickListener {
                filtersClickAction.invoke()
            }

            // A filter counts as applied if it has a positive count or either bound chosen; for
            // example, count 0 with chosenMin 10 still counts.
            val filtersAppliedNotNull = filters.filter { it.numberOfFiltersApplied > 0 || it.chosenMin != null || it.chosenMax !=null }
            val filterIcon = if (filtersAppliedNotNull.isNotEmpty()) {
                R.drawable.ic_filters_selected
            } else {
                R.drawable.ic_filters
            }
            filtersAndSortText.setCompoundDrawablesWithIntrinsicBounds(0, 0, filterIcon, 0)
            // Chips are shown only when there are no tags and at least one filter; the row then
            // lists every filter, applied or not.
            if (!hasTags && filters.isNotEmpty()) {
                val groupieAppliedFilters = mutableListOf<Item<*>>()
                // The reset-all chip is added first only when two or more filters are applied;
                // with a single applied filter the user removes it from its own chip.
                if (filtersAppliedNotNull.size > 1) {
                    val resetAllItem = NewAppliedFiltersItem(AppliedFilterDom(title = root.resources.getString(R.string.reset_all),), {
                        clearFiltersClicked.invoke()
                        },
                        { /*NOTHING */ }
                    )
                    groupieAppliedFilters.add(resetAllItem)
                }
                // Booleans sort false before true, so enabled filters come first; sortedBy is
                // stable, so the input order is kept within each group.
                val groupedFilters = filters.sortedBy { it.disable }
                groupedFilters.forEach {
                    groupieAppliedFilters.add(
                        NewAppliedFiltersItem(it, appliedFilterClicked, removeFilterClicked),
                    )
                }
                filtersAdapter.update(groupieAppliedFilters)

                rvAppliedFilters.visible()
                this.rvAppliedFilters.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                this.rvAppliedFilters.adapter = filtersAdapter
                // Keeps no recycled views under this layout's view type key, so chip views are not
                // taken from the shared pool.
                this.rvAppliedFilters.recycledViewPool.setMaxRecycledViews(R.layout.item_applied_filters_new, 0)
            } else {
                this.rvAppliedFilters.gone()
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemProductsListingSortAndFiltersBinding {
        return ItemProductsListingSortAndFiltersBinding.bind(view)
    }

    // Fixed item id
    override fun getId(): Long = 2131363074L

}
