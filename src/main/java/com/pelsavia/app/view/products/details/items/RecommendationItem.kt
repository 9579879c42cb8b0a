/*
 * Shows one recommendation category as a selectable entry. Bind writes the category name and
 * installs a click handler that reports the click and then switches the entry to its checked look.
 */
package com.pelsavia.app.view.products.details.items

import android.view.View
import androidx.core.content.ContextCompat
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemRecommendationBinding
import com.pelsavia.app.models.products.ContentCategoryDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class RecommendationItem(
    private val recommendation: ContentCategoryDom?,
    val onRecommendationClicked: (() -> Unit)? = null
) : BaseBindingItem<ItemRecommendationBinding>(R.layout.item_recommendation) {

    override fun bind(viewBinding: ItemRecommendationBinding, position: Int) {
        // A null recommendation sets the text to null, so the name shows empty.
        viewBinding.recommendationName.text = recommendation?.name
        // On click the callback runs first, and then the entry takes the checked background and
        // white text.
        viewBinding.container.setOnClickListener {
            onRecommendationClicked?.invoke()
            viewBinding.container.background = ContextCompat.getDrawable(viewBinding.root.context, R.drawable.rounded_corner_checked)
            viewBinding.recommendationName.setTextColor(
                ContextCompat.getColor(viewBinding.recommendationName.context, R.color.white)
            )
        }
    }

    override fun initializeViewBinding(view: View): ItemRecommendationBinding =
        ItemRecommendationBinding.bind(view)
}
