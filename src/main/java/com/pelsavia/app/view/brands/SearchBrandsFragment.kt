/*
 * Brand search screen that shows the keyboard on open, hides the bottom navigation bar while it is
 * resumed, and fills one Groupie adapter from two view-model streams. Tapping a brand hands it
 * back to the caller as a fragment result and then pops this screen.
 */
package com.pelsavia.app.view.brands

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.utils.KeyboardUtils
import com.pelsavia.app.utils.SizeUtils
import com.pelsavia.app.view.brands.items.BrandListItem
import com.pelsavia.app.view.catalog.decorations.HorizontalLineItemDecoration
import com.pelsavia.app.viewmodel.base.BaseSearchViewModel
import com.pelsavia.app.viewmodel.brands.SearchBrandsViewModel
import com.pelsavia.base.extensions.getColor
import com.pelsavia.base.extensions.hideKeyboard
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.view.Item
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.recyclerview.widget.RecyclerView

@AndroidEntryPoint
class SearchBrandsFragment : Hilt_SearchBrandsFragment() {

    @Inject
    lateinit var bottomNavBarInteractor: BottomNavBarInteractor

    private val brandsViewModel by viewModels<SearchBrandsViewModel>()
    /**
     * Lazy, so the `adapter` override, the click listener and both collectors all share this one
     * instance.
     */
    private val brandsAdapter by lazy { GroupieAdapter() }

    override val adapter: GroupieAdapter
        get() = brandsAdapter

    override val searchViewModel: BaseSearchViewModel<*>
        get() = brandsViewModel

    override val searchHintId: Int
        get() = R.string.search_brand_text

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchBinding.toolbar.apply {
            showKeyboard()
            setNavigationOnClickListener {
                KeyboardUtils.hideKeyboard(it)
                brandsViewModel.onMenuIconClick()
            }
        }
        collectItems()
        collectData()
    }

    /**
     * Hidden here and shown again in `onPause`, so the bar comes back whenever the screen leaves
     * the foreground, not only when it closes.
     */
    override fun onResume() {
        super.onResume()
        bottomNavBarInteractor.updateNavBarVisibility(false)
    }

    override fun onPause() {
        super.onPause()
        bottomNavBarInteractor.updateNavBarVisibility(true)
    }


    override fun interceptSetupRecyclerView(recycler: RecyclerView) {
        // Lines are inset by 16 dp and drawn in the translucent black color. Clearing the item
        // animator means a full `replaceAll` swaps rows without change animations.
        val offset = SizeUtils.dp2px(16)
        val color = recycler.getColor(R.color.black_opacity_10)
        recycler.addItemDecoration(
            HorizontalLineItemDecoration(
                offset,
                true,
                R.layout.item_simple_list,
                color
            )
        )
        recycler.itemAnimator = null

        // The keyboard is hidden before any navigation. `onBrandClicked` runs for every tapped
        // item, and for a brand it runs after the back stack has already been popped.
        brandsAdapter.setOnItemClickListener { item, _ ->
            hideKeyboard()
            when (item) {
                is BrandListItem -> {
                    val bundle = bundleOf(KEY_RESULT_SEARCH to item.brand)
                    setFragmentResult(KEY_RESULT_SEARCH, bundle)
                    findNavController().popBackStack()
                }
            }
            brandsViewModel.onBrandClicked(item as Item<*>)
        }
    }

    private fun collectItems() {
        launchInMain {
            searchViewModel.itemsFlow.observe(viewLifecycleOwner) { items ->
                if (items.isNotEmpty()) {
                    adapter.replaceAll(items)
                    searchBinding.searchItemsRecycler.scrollToPosition(0)
                }
            }
        }
    }

    private fun collectData() {
        launchInMain {
            // No empty check here, and both collectors write the same adapter, so the list
            // reflects whichever stream emitted last.
            brandsViewModel.brandsFlow.collect {
                adapter.replaceAll(it.data)
            }
        }
    }

    companion object {
        /**
         * Used as both the result request key and the bundle key, so the receiver reads the brand
         * with this same string.
         */
        const val KEY_RESULT_SEARCH = "KEY_RESULT_SEARCH"
    }
}
