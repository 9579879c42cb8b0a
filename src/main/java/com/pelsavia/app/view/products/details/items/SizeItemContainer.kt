/*
 * Shows a product's sizes as a grid of SizeItem cells inside one list row. bind picks the size
 * type to show, rebuilds the shared lazy adapter from sizes, and wires each cell so a tap leaves
 * only the tapped size checked, redraws the grid and passes that size to the optional
 * onSizeSelected callback. The checked flags live on the ProductSizeDom objects in sizes, and
 * chosenType set in bind is reused by updateSizeCheck.
 */
package com.pelsavia.app.view.products.details.items

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSizeContainerBinding
import com.pelsavia.app.models.products.ProductSizeDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.GroupieAdapter

class SizeItemContainer(
        var sizes: List<ProductSizeDom>,
        private val onSizeSelected: ((ProductSizeDom) -> Unit)? = null
) : BaseBindingItem<ItemSizeContainerBinding>(R.layout.item_size_container), SizeCheckListener {

    /**
     * Type passed to every cell; it stays empty before bind runs, and bind leaves it empty when no
     * size carries DEFAULT, MANUFACTURER or SOLE_LENGTH.
     */
    private var chosenType = ""

    companion object {
        /**
         * Value that marks an item without a size; a lone size carrying it is pre-checked in bind,
         * and SizeItemNew shows it alone as the label.
         */
        const val NO_SIZE = "Б/Р"
        const val MANUFACTURER = "manufacturer"
        const val DEFAULT = "default"
        const val SOLE_LENGTH = "for_shoes_placeholder"

        /**
         * Column count for the GridLayoutManager that bind sets on rvSize.
         */
        private const val SIZES_RECYCLER_SPAN_COUNT = 5
    }

    /**
     * Built once per container and reused on every bind, so bind must clear it before adding cells
     * or they would pile up.
     */
    private val itemsAdapter: GroupieAdapter by lazy {
        GroupieAdapter().apply {
            setSpanCount(2)
        }
    }

    override fun bind(viewBinding: ItemSizeContainerBinding, position: Int) {
        viewBinding.rvSize.adapter = itemsAdapter
        viewBinding.rvSize.layoutManager = GridLayoutManager(viewBinding.rvSize.context, SIZES_RECYCLER_SPAN_COUNT)

        // The cells show the values of the first of the known size types that any size carries.
        chosenType = listOf(DEFAULT, MANUFACTURER, SOLE_LENGTH)
                .firstOrNull { type -> sizes.any { size -> size.sizeValues.any { it.type == type } } }.orEmpty()

        itemsAdapter.apply {
            clear()
            sizes.forEach { size ->
                if (sizes.size == 1) {
                    // With exactly one size whose values include NO_SIZE, that size is marked
                    // checked before its cell is added, so it shows selected without a tap; with
                    // two or more sizes nothing is pre-checked here.
                    if (sizes[0].sizeValues.any { it.value == NO_SIZE }) sizes[0].checked = true
                }
                // The tap handler resets checked on every size, sets it on the tapped one, and
                // redraws the whole adapter because cells read checked only while binding; the
                // outer callback runs last, with the flags already updated.
                add(
                        SizeItem(
                                size = size,
                                sizeType = chosenType,
                                onSizeSelected = {
                                    sizes.forEach { size ->
                                        size.checked = false
                                    }
                                    it.checked = true
                                    itemsAdapter.notifyDataSetChanged()
                                    onSizeSelected?.invoke(it)
                                }
                        )
                )
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemSizeContainerBinding =
            ItemSizeContainerBinding.bind(view)

    /**
     * Rebuilds the grid with only the sizes that have a value of sizeType, passing that type to
     * each cell. Example: type MANUFACTURER with size A (default and manufacturer values) and size
     * B (default only) gives one cell, for A.
     */
    private fun switchSizesType(sizeType: String) {
        itemsAdapter.apply {
            clear()
            sizes.forEach { size ->
                if (size.sizeValues.any { it.type == sizeType }) {
                    add(
                            SizeItem(
                                    size = size,
                                    sizeType = sizeType,
                                    onSizeSelected = {
                                        sizes.forEach { size -> size.checked = false }
                                        it.checked = true
                                        itemsAdapter.notifyDataSetChanged()
                                        onSizeSelected?.invoke(it)
                                    }
                            )
                    )
                }
            }
        }
    }

    /**
     * Finishes by redrawing every cell, so each cell reads the current checked flags on sizes
     * again.
     */
    override fun updateSizeCheck(idCheck: String) {
        itemsAdapter.apply {
            sizes.map { size ->
                SizeItem(
                        size = size,
                        sizeType = chosenType,
                        onSizeSelected = {
                            sizes.forEach { size -> size.checked = size.id == idCheck }
                        }
                )
            }
        }
        itemsAdapter.notifyDataSetChanged()
    }
}
