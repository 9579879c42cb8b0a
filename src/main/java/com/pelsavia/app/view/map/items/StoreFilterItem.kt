/*
 * Shows one store filter as a selectable row in a Groupie list and forwards taps on its title to
 * the supplied callback. Groupie calls bind for each row, which fills the title and checked state
 * from the filter data. The row never changes its own state; a new checked state appears only when
 * the filter data changes and the row is bound again.
 */
package com.pelsavia.app.view.map.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortMultipleChoiceListItemBinding
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.Item

class StoreFilterItem(
    private val filter: AvailableCitesMapDom.StoreFilterDom,
    private val clickListener: (item: AvailableCitesMapDom.StoreFilterDom) -> Unit,
) : BaseBindingItem<ItemFiltersSortMultipleChoiceListItemBinding>(
    R.layout.item_filters_sort_multiple_choice_list_item
) {
    /**
     * Rows are matched by filter id, so a list update keeps the same row for the same filter.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is StoreFilterItem && other.filter.id == filter.id

    /**
     * Always false, so every update that keeps the same id still runs bind again and the checked
     * mark reflects the latest data.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = false

    override fun bind(viewBinding: ItemFiltersSortMultipleChoiceListItemBinding, position: Int) {
        with(viewBinding) {
            tvTitle.text = filter.title
            // A filter with sub-values counts as checked when any of its values is checked
            tvTitle.isChecked =
                if (filter.multipleSelectionValues.isNotEmpty()) filter.multipleSelectionValues.any { f -> f.checked }
                else filter.checked
            // The listener is set again on each bind, so a recycled view always reports the filter
            // it currently shows.
            tvTitle.setOnClickListener {
                clickListener(filter)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemFiltersSortMultipleChoiceListItemBinding =
        ItemFiltersSortMultipleChoiceListItemBinding.bind(view)
}
