/*
 * Shows a fixed set of three factoids, each an icon, a title and a description, in a three-column
 * grid nested inside a product details row. The companion builds the list once by pairing the
 * title and description lists by index. Each bind attaches a lazily created GroupieAdapter to the
 * inner RecyclerView and refills it with one FactoidItem per entry.
 */
package com.pelsavia.app.view.products.details.items

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductDetailsFactoidContainerBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.GroupieAdapter

class FactoidItemContainer : BaseBindingItem<ItemProductDetailsFactoidContainerBinding>(R.layout.item_product_details_factoid_container) {
    /**
     * Created on the first bind and kept for this item's lifetime, so every rebind reuses the same
     * adapter instance.
     */
    private val itemsAdapter by lazy { GroupieAdapter() }

    companion object {
        /**
         * Three columns for three entries, so all factoids sit in a single row.
         */
        private const val SPAN_COUNT = 3

        private val HARDCODED_TITLES =
            listOf("Лёгкий\nвозврат", "Удобная\nпримерка", "Быстрая\nдоставка")
        private val HARDCODED_DESCRIPTIONS = listOf("До 14 дней\nна возврат", "15 минут на\n1 заказ", "До 1 дня\nпо Москве")
        /**
         * Indexes 0 to 2 pair each icon with the title and description at the same position in the
         * two lists above.
         */
        private val HARDCODED_ITEMS = listOf(
            HardcodedFactoid(
                image = R.drawable.ic_paybox,
                title = HARDCODED_TITLES[0],
                description = HARDCODED_DESCRIPTIONS[0]
            ),
            HardcodedFactoid(
                image = R.drawable.ic_hanger,
                title = HARDCODED_TITLES[1],
                description = HARDCODED_DESCRIPTIONS[1]
            ),
            HardcodedFactoid(
                image = R.drawable.ic_delivery,
                title = HARDCODED_TITLES[2],
                description = HARDCODED_DESCRIPTIONS[2]
            )
        )
    }

    override fun bind(viewBinding: ItemProductDetailsFactoidContainerBinding, position: Int): Unit = with(viewBinding) {
        rvFactoid.adapter = itemsAdapter
        rvFactoid.layoutManager = GridLayoutManager(rvFactoid.context, SPAN_COUNT)

        // Clearing first keeps repeated binds from appending duplicates, so the adapter holds
        // exactly three items after the loop.
        itemsAdapter.clear()
        HARDCODED_ITEMS.map {
            itemsAdapter.add(FactoidItem(it))
        }
    }

    override fun initializeViewBinding(view: View) = ItemProductDetailsFactoidContainerBinding.bind(view)

    /**
     * image holds a drawable resource id, taken from the R.drawable values above.
     */
    class HardcodedFactoid(
        val image: Int,
        val title: String,
        val description: String,
    )
}
