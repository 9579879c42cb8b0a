/*
 * Hosts a nested list of recommendation entries. One RecommendationItem is built for each category
 * in the related content, and a click on any entry is passed to this container's callback with
 * that category. The nested RecyclerView uses a single lazily created GroupieAdapter owned by this
 * item. Each bind attaches that adapter again, empties it and fills it again.
 */
package com.pelsavia.app.view.products.details.items

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemRecommendationContainerBinding
import com.pelsavia.app.models.products.ContentCategoryDom
import com.pelsavia.app.models.products.ContentDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.xwray.groupie.GroupieAdapter

class RecommendationItemContainer(private val relatedCategory: ContentDom?, val onRecommendationItemClicked: ((recommendation: ContentCategoryDom) -> Unit)? = null) : BaseBindingItem<ItemRecommendationContainerBinding>(R.layout.item_recommendation_container) {

    private val itemsAdapter: GroupieAdapter by lazy { GroupieAdapter().apply { spanCount = 2 } }

    override fun bind(viewBinding: ItemRecommendationContainerBinding, position: Int) {

        viewBinding.rvRecommendation.adapter = itemsAdapter
        viewBinding.rvRecommendation.layoutManager = GridLayoutManager(viewBinding.rvRecommendation.context, SIZES_RECYCLER_SPAN_COUNT)

        // Clearing first stops repeated binds of the same item from stacking duplicate entries.
        itemsAdapter.clear()

        // If the content or its category list is null, the list stays empty.
        relatedCategory?.contentCategoryResponses?.forEach { recommendation ->
            itemsAdapter.add(
                RecommendationItem(recommendation) { onRecommendationItemClicked?.invoke(recommendation) }
            )
        }
    }

    override fun initializeViewBinding(view: View): ItemRecommendationContainerBinding =
        ItemRecommendationContainerBinding.bind(view)
    companion object {
        private const val SIZES_RECYCLER_SPAN_COUNT = 1
    }
}
