/*
 * Checks which size value SizeItemContainer puts into each cell of its Groupie grid. shown()
 * inflates the container's layout and binds the container into it. It then binds each SizeItem
 * from the grid's adapter into a fresh cell binding and reads the cell's sizeRu text, in adapter
 * order.
 */
package com.pelsavia.app.view.products.details.items

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSizeBinding
import com.pelsavia.app.databinding.ItemSizeContainerBinding
import com.pelsavia.app.models.products.ProductSizeDom
import com.xwray.groupie.GroupieAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SizeItemContainerTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_LGCity))

    /**
     * Builds an in-stock, orderable size from (type, value) pairs; each pair becomes one value,
     * with an empty third field.
     */
    private fun size(id: String, vararg values: Pair<String, String>) = ProductSizeDom(
        id, values.map { ProductSizeDom.SizeValueDom(it.first, it.second, "") }, outOfStock = false, heightValues = emptyList(),
        count = 1, disable = false, offline = false, online = true, availableToOrder = true
    )

    /** The texts of the grid's cells once the container is bound. */
    private fun shown(container: SizeItemContainer): List<String> {
        // The grid's adapter is only filled once bind has run, so the cast and the item count come
        // after it.
        val cells = ItemSizeContainerBinding.inflate(inflater).also { container.bind(it, 0) }.rvSize.adapter as GroupieAdapter
        return (0 until cells.itemCount).map { i ->
            ItemSizeBinding.inflate(inflater).also { (cells.getItem(i) as SizeItem).bind(it, i) }.sizeRu.text.toString()
        }
    }

    @Test
    fun eachCellShowsItsSizeInTheTypeTheSizesCarry() {
        // When a size has both "default" and "ru" values, its cell shows the "default" one: 42 and
        // 44, not 48 and 50.
        assertEquals(listOf("42", "44"), shown(SizeItemContainer(listOf(size("1", "default" to "42", "ru" to "48"), size("2", "default" to "44", "ru" to "50")))))
        // A size whose only value type is for_shoes_placeholder shows that value unchanged, unit
        // included.
        assertEquals(listOf("25 см"), shown(SizeItemContainer(listOf(size("3", "for_shoes_placeholder" to "25 см")))))
    }
}
