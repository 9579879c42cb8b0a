/*
 * Shows product search results in a Groupie list on top of a shared search base fragment, which is
 * given this fragment's view model, adapter and hint text. On resume it reads a map of product ids
 * to favorite flags from the current back stack entry. It patches matching products inside
 * popular-products groups, then clears that map. Words emitted by the view model's query flow are
 * merged into the toolbar search text, and item clicks go to the view model.
 */
package com.pelsavia.app.view.search

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.R
import com.pelsavia.app.utils.KeyboardUtils
import com.pelsavia.app.view.base.BaseSearchFragment
import com.pelsavia.app.view.products.list.items.product.GridRelatedProductItem
import com.pelsavia.app.view.search.items.PopularProductsItem
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel
import com.pelsavia.app.viewmodel.search.SearchProductsViewModel
import com.pelsavia.base.extensions.launchInMain
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

class SearchProductsFragment : BaseSearchFragment() {

    override val searchHintId: Int
        get() = R.string.search_field_text

    override val searchViewModel: BaseSearchViewModel<*>
        get() = searchProductsViewModel

    override val adapter: GroupieAdapter
        get() = searchProductsAdapter

    private val searchProductsViewModel: SearchProductsViewModel by viewModels()
    /**
     * Lazy, so every read of the adapter property returns this one instance.
     */
    private val searchProductsAdapter by lazy { GroupieAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectQueryEvent()
    }

    override fun onResume() {
        super.onResume()
        // The map is keyed by product id as Int, and the observer is tied to the view's lifecycle.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Map<Int, Boolean>>("updatedProducts")
            ?.observe(viewLifecycleOwner) { products ->
                if (itemsAreInitialized()) {
                    items.forEach { group: Group ->
                        if (group is PopularProductsItem) {
                            group.items.forEachIndexed { index, groupItem ->
                                val product = (groupItem as? GridRelatedProductItem)?.product

                                // Only products whose id is in the map change; for example, a map
                                // holding 42 to true marks product 42 as a favorite and redraws
                                // that row.
                                if (products[product?.id?.toInt()] != null) {
                                    if (product != null) {
                                        product.inFavorites = products[product.id.toInt()] ?: product.inFavorites
                                    }
                                    adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                    // Removing the map after it is applied keeps a later resume from applying the
                    // same flags again.
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<Map<Int, Boolean>>("updatedProducts")
                }
            }
    }

    override fun interceptSetupRecyclerView(recycler: RecyclerView) {
        // Clears only the top padding and keeps the other three sides.
        recycler.setPadding(
            recycler.paddingLeft,
            0,
            recycler.paddingRight,
            recycler.paddingBottom
        )
        searchProductsAdapter.setOnItemClickListener { item, _ ->
            searchProductsViewModel.onItemClicked(item)
            KeyboardUtils.hideKeyboard(searchBinding.toolbar)
        }
    }

    private fun collectQueryEvent() {
        launchInMain {
            searchProductsViewModel.queryFlow.collect { query ->
                val text = searchBinding.toolbar.searchText.toString()

                // Append after a trailing space, otherwise replace the last word
                searchBinding.toolbar.searchText = when {
                    // With "red " and query "shoes", the result is "red shoes ".
                    text.isNotBlank() && text.last() == ' ' -> SpannableStringBuilder(
                        text.plus(query)
                            .plus(" ")
                    )
                    // With "red sh", only the part after the last space is replaced, giving "red
                    // shoes"; a single word such as "sh" falls to the else branch and becomes
                    // "shoes ".
                    text.isNotBlank() && text.contains(' ') ->
                        SpannableStringBuilder(text.replaceAfterLast(' ', query))
                    else -> SpannableStringBuilder(query.plus(" "))
                }
            }
        }
    }
}
