/*
 * Shows a searchable list of brands for a filter screen and returns the chosen brands to the
 * previous screen. The view model is seeded from the navigation arguments. The fragment forwards
 * toolbar search, item clicks and the reset and apply buttons to it. It renders what the view
 * model emits: list items, a not-found message and button visibility, along with bottom insets
 * from the inset interactor. When the view model emits an apply bundle, the fragment posts it as a
 * fragment result and navigates back.
 */
package com.pelsavia.app.view.filters_sort.brands

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentFiltersSortBrandsBinding
import com.pelsavia.app.domain.interactor.InsetsInteractor
import com.pelsavia.app.models.events.NotFoundEvent
import com.pelsavia.app.utils.KeyboardUtils
import com.pelsavia.app.viewmodel.filters_sort.brands.FiltersSortBrandsViewModel
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.updateMargin
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FiltersSortBrandsFragment :
    Hilt_FiltersSortBrandsFragment(R.layout.fragment_filters_sort_brands) {

    companion object {
        /**
         * Request key under which the apply bundle is posted in collectApplyEvent.
         */
        private const val RK_BRANDS = "RK_BRANDS"
        const val KEY_BRANDS = "KEY_BRANDS"
    }

    @Inject
    lateinit var insetsInteractor: InsetsInteractor

    private val brandsAdapter: GroupieAdapter by lazy { GroupieAdapter() }
    private val searchBinding by viewBinding(FragmentFiltersSortBrandsBinding::bind)
    /**
     * The factory runs only on first access to the view model, so the args delegate declared below
     * is ready by then; the brands list carried in the navigation arguments seeds the view model.
     */
    private val filtersSortBrandsViewModel: FiltersSortBrandsViewModel by viewModels {
        FiltersSortBrandsViewModel.provideFactory(
            args.brands.brands
        )
    }
    private val args by navArgs<FiltersSortBrandsFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectItems()
        setupView()
        collectDefaultEvents(filtersSortBrandsViewModel)
        collectNotFoundEvents()
        collectInsets()
        collectButtonEvents()
        collectApplyEvent()
        // init is called last, so every observer and collector above is already registered before
        // the view model starts emitting.
        filtersSortBrandsViewModel.init()
    }

    private fun setupView() {
        with(searchBinding) {
            notFoundText.gone()
            toolbar.apply {
                setNavigationOnClickListener { v ->
                    KeyboardUtils.hideKeyboard(v)
                    onBackPressed()
                }
                // Every query change goes to the view model, and the clear icon shows only while
                // the query is non-empty, so a null or empty query hides it.
                doAfterQueryChanged { query ->
                    filtersSortBrandsViewModel.onQueryChanged(query)
                    setMenuIconShow(!query.isNullOrEmpty())
                }
                setSearchActionButtonClickListener { query ->
                    filtersSortBrandsViewModel.onSearchActionClick(query)
                    KeyboardUtils.hideKeyboard(this)
                }
                // The menu icon works as a clear button by resetting the search text to null.
                setOnMenuIconClickListener { setSearchText(null) }
            }
        }
        setupButtons()
        setupRecyclerView()
    }

    private fun setupButtons() {
        with(searchBinding) {
            btnReset.setOnClickListener {
                filtersSortBrandsViewModel.resetClicked()
            }
            btnApply.setOnClickListener {
                filtersSortBrandsViewModel.applyClicked()
            }
        }
    }

    private fun setupRecyclerView() {
        with(searchBinding.searchItemsRecycler) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = brandsAdapter
            // Runs after the adapter is assigned, so the click listener it sets lands on the same
            // adapter the list displays.
            interceptSetupRecyclerView(this)
        }
    }

    private fun collectItems() {
        filtersSortBrandsViewModel.itemsFlow.observe(viewLifecycleOwner) { items ->
            brandsAdapter.clear()
            brandsAdapter.update(items)
            searchBinding.searchItemsRecycler.scrollToPosition(0)
            if (items.isEmpty()) {
                searchBinding.notFoundText.visible()
            } else {
                searchBinding.notFoundText.gone()
            }
        }
    }

    private fun collectNotFoundEvents() {
        launchInMain {
            filtersSortBrandsViewModel.notFoundFlow.collect { event ->
                if (event is NotFoundEvent.ShowNotFound) {
                    showNotFoundByQuery(event.q)
                } else if (event is NotFoundEvent.HideNotFound) {
                    hideNotFoundByQuery()
                }
            }
        }
    }

    private fun showNotFoundByQuery(q: String) {
        with(searchBinding.notFoundText) {
            // The shown query is put into the cities_not_found_mask string resource.
            text = getString(R.string.cities_not_found_mask, q)
            visible()
        }
    }

    private fun hideNotFoundByQuery() {
        with(searchBinding.notFoundText) {
            // Clearing the text means a later reveal from an empty item list shows no stale query.
            text = null
            gone()
        }
    }

    private fun collectInsets() {
        launchInMain {
            insetsInteractor.bottomInsetsFlow.collect { bottomInset ->
                with(searchBinding) {
                    // Only the bottom padding follows the inset and the other sides keep their
                    // values; the not-found text gets the same bottom margin so it stays above the
                    // inset.
                    searchItemsRecycler.setPadding(
                        searchItemsRecycler.paddingLeft,
                        searchItemsRecycler.paddingTop,
                        searchItemsRecycler.paddingRight,
                        bottomInset
                    )
                    notFoundText.updateMargin(bottom = bottomInset)
                }
            }
        }
    }

    private fun collectButtonEvents() {
        launchInMain {
            filtersSortBrandsViewModel.showButtonsStateFlow.collect { isVisible ->
                with(searchBinding.buttonsContainer) {
                    if (isVisible) visible() else gone()
                }
            }
        }
    }

    private fun collectApplyEvent() {
        filtersSortBrandsViewModel.applyLiveData.observe(viewLifecycleOwner) { bundle ->
            setFragmentResult(RK_BRANDS, bundle)
            onBackPressed()
        }
    }

    private fun interceptSetupRecyclerView(recyclerView: RecyclerView) {
        // Top padding is forced to zero while left, right and bottom are kept.
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            0,
            recyclerView.paddingRight,
            recyclerView.paddingBottom
        )
        brandsAdapter.setOnItemClickListener { item, _ ->
            filtersSortBrandsViewModel.onItemClicked(item as Group)
            KeyboardUtils.hideKeyboard(searchBinding.toolbar)
        }
    }

}
