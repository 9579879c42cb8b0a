package com.pelsavia.app.view.products.list.items

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemProductsListingCategoryTagsBinding
import com.pelsavia.app.models.catalog.CategoryDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * [CategoryTagsItem] a special item that has its own adapter inside. It is necessary to use with [groupie]
 * in order to show horizontally scrollable list of tags [TagItem].
 *
 * @property categoryClickAction - it is passed to a [TagItem]. It just used to relocate internal work with event to outside logic.
 */
class CategoryTagsItem(
    private val titleId: Any,
    private val tagItems: List<CategoryDom>,
    private val categoryClickAction: (dom: CategoryDom) -> Unit
) : BaseBindingItem<ItemProductsListingCategoryTagsBinding>(R.layout.item_products_listing_category_tags) {

    /**
     * Actual adapter of tags for horizontal scrolling.
     */
    private val tagsAdapter: GroupieAdapter = GroupieAdapter()

    /**
     * An Int titleId is a string resource id and doubles as the item id; any other title yields 0,
     * shared by all such items.
     */
    override fun getId(): Long = when (titleId) {
        is Int -> titleId.toLong()
        else -> 0L
    }

    /**
     * The inner list is attached to the bound item on every bind; a distinct view type per Int title
     * keeps holders of different tag lists apart.
     */
    override fun getViewType(): Int = getId().toInt()

    /**
     * Built once per item, so repeated holder creation reuses the same TagItems.
     */
    private val productItems: List<TagItem> by lazy {
        tagItems.map {
            TagItem(

                category = it,
                itemClicked = { clickedItem ->
                    categoryClickAction(clickedItem)
                }
            )
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemProductsListingCategoryTagsBinding> =
        super.createViewHolder(itemView).apply {
            setupRecyclerView(recyclerView = binding.rvTags)
        }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        recyclerView.adapter = tagsAdapter
        tagsAdapter.update(productItems)
    }

    override fun bind(viewBinding: ItemProductsListingCategoryTagsBinding, position: Int): Unit =
        with(viewBinding) {

            // Bind tags of this item, also when the holder was created by another item.
            if (rvTags.adapter !== tagsAdapter) rvTags.adapter = tagsAdapter
            tagsAdapter.update(productItems)

            // Bind title.
            title.apply {
                // A titleId of 0 or a blank String hides the title.
                when {
                    // If zero or blank.
                    (titleId == 0) or
                            ((titleId as? String)?.isBlank() ?: false) -> {
                        // Hide.
                        text = null
                        gone()
                    }
                    else -> {
                        // Show.
                        if (titleId is Int) setText(titleId)
                        if (titleId is String) text = titleId
                        visible()
                    }
                }
            }
        }

    override fun initializeViewBinding(view: View): ItemProductsListingCategoryTagsBinding =
        ItemProductsListingCategoryTagsBinding.bind(view)
}
