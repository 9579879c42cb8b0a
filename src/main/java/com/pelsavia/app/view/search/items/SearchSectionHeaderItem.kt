/*
 * Draws a search section header whose title comes from a string resource id or a literal string,
 * with an optional underlined link on the right. Diffing treats every header as the same item and
 * compares content only by titleId, while the id and view type both come from titleId's hash.
 * Binding sets the bottom padding, texts and link visibility, and wires the link to click the root
 * and then run the callback. Unbind removes that click listener.
 */
package com.pelsavia.app.view.search.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemSearchProductsSectionHeaderBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.setUnderline
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SearchSectionHeaderItem(val titleId: Any,
                              private val showViewAllButton: Boolean = true,
                              private val paddingBottom: Int = 16,
                              val rightTitle: String? = null,
                              private val onViewAllClicked: (() -> Unit)? = null) : BaseBindingItem<ItemSearchProductsSectionHeaderBinding>(R.layout.item_search_products_section_header) {

    /**
     * Any two headers count as the same item, so a new title shows up as a content change of one
     * header.
     */
    override fun isSameAs(other: Item<*>) = other is SearchSectionHeaderItem

    override fun hasSameContentAs(other: Item<*>) = other is SearchSectionHeaderItem && other.titleId == titleId

    /**
     * Headers with equal titleId get the same id and view type; for example, two headers built
     * with the same resource id collide.
     */
    override fun getId() = titleId.hashCode().toLong()

    override fun getViewType() = titleId.hashCode()

    override fun bind(viewBinding: ItemSearchProductsSectionHeaderBinding, position: Int) {
        with(viewBinding)
        {
            // Only the bottom padding is replaced, and setPadding takes pixels, so the default 16
            // means 16 px.
            sectionTitleText.setPadding(sectionTitleText.paddingLeft, sectionTitleText.paddingTop, sectionTitleText.paddingRight, paddingBottom)
            // When rightTitle is null, the link text is left untouched.
            rightTitle?.let {
                selectedMap.text = it
            }
            // A titleId of any other type leaves the title text unchanged.
            if (titleId is Int){
                sectionTitleText.setText(titleId)
            }
            if (titleId is String) {
                sectionTitleText.text = titleId
            }
            selectedMap.visibility = if (showViewAllButton) View.VISIBLE else View.GONE
            selectedMap.setUnderline()
            selectedMap.setOnClickListener {
                // The root is clicked first, so any root listener fires before onViewAllClicked.
                root.performClick()
                onViewAllClicked?.invoke()
            }
        }
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemSearchProductsSectionHeaderBinding>) {
        super.unbind(viewHolder)
        // Clearing the link listener stops the recycled view from holding this item's callback.
        viewHolder.binding.selectedMap.setOnClickListener (null)
    }


    override fun initializeViewBinding(view: View) = ItemSearchProductsSectionHeaderBinding.bind(view)


}
