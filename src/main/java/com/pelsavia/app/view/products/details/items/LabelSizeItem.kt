/*
 * Renders a size-table header row by writing the two column captions given to the constructor into
 * the two text views of its layout.
 */
package com.pelsavia.app.view.products.details.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSizeLabelBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

/**
 * Шаблон для лейбла с заголовком таблицы размеров
 */
class LabelSizeItem(
    private val sizeRuValue : String,
    private val sizeManufacturerValue : String
) : BaseBindingItem<ItemSizeLabelBinding>(
    R.layout.item_size_label
) {

    /**
     * The captions are fixed for each instance, so every bind of this item shows the same pair.
     */
    override fun bind(
        viewBinding: ItemSizeLabelBinding,
        position: Int
    ) {
        viewBinding.tvSizeRu.text = sizeRuValue
        viewBinding.tvSizeManufacturer.text = sizeManufacturerValue

    }

    override fun initializeViewBinding(view: View): ItemSizeLabelBinding =
        ItemSizeLabelBinding.bind(view)
}
