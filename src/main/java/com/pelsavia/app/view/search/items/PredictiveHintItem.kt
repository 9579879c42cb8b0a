/*
 * One predictive search suggestion shown as a tag chip, whose only data is the prediction string
 * put into the chip's text view.
 */
package com.pelsavia.app.view.search.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemCategoryTagBinding
import com.pelsavia.app.view.base.items.BaseBindingItem

class PredictiveHintItem(
    val prediction: String
) : BaseBindingItem<ItemCategoryTagBinding>(R.layout.item_category_tag) {

    override fun bind(viewBinding: ItemCategoryTagBinding, position: Int) {
        with(viewBinding) {
            text.text = prediction
        }
    }

    override fun initializeViewBinding(view: View): ItemCategoryTagBinding {
        return ItemCategoryTagBinding.bind(view)
    }
}
