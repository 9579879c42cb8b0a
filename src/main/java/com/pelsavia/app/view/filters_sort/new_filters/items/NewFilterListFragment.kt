/*
 * Shows the selectable values of one filter category, which comes from the navigation args, and
 * hands the chosen values back to the previous screen as a fragment result. The view model is
 * built from the injected assisted factory together with those args. The fragment sends toolbar,
 * button and item-click input to the view model, and it renders four of the view model's streams:
 * items, not-found, button state and apply. All of these observers are attached before init() is
 * called.
 */
package com.pelsavia.app.view.filters_sort.new_filters.items

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentNewFilterListBinding
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.models.events.NotFoundEvent
import com.pelsavia.app.utils.KeyboardUtils
import com.pelsavia.app.viewmodel.filters_sort.new_filters.NewFilterListViewModel
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.updateMargin
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewFilterListFragment :
    Hilt_NewFilterListFragment(R.layout.fragment_new_filter_list) {

    companion object {
        /**
         * Compared with args.filterCategory.id; only this category gets a search field in the
         * toolbar.
         */
        const val BRAND = "brand"
    }

    @Inject
    lateinit var newFilterListViewModelFactory: NewFilterListViewModel.AssistedFactory

    private val args: NewFilterListFragmentArgs by navArgs()

    /**
     * Created on first access, so the injected factory must already be set; the view model
     * receives the same args the fragment reads.
     */
    private val newFilterListViewModel: NewFilterListViewModel by viewModels {
        NewFilterListViewModel.provideFactory(
            assistedFactory = newFilterListViewModelFactory,
            args
        )
    }

    /**
     * Held by the fragment, not by the view, so the same adapter is reattached whenever the view
     * is recreated.
     */
    private val valuesAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    private val searchBinding: FragmentNewFilterListBinding by viewBinding(FragmentNewFilterListBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collectors are registered before init() so that anything init() triggers already has
        // an observer.
        collectItems()
        setupView()
        collectDefaultEvents(newFilterListViewModel)
        collectNotFoundEvents()
        collectButtonEvents()
        collectApplyEvent()
        newFilterListViewModel.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, so the bottom bar is shown again however this screen is left.
        newFilterListViewModel.showOrHideBottomBar(show = true)
    }

    private fun setupView() {
        searchBinding.notFoundText.gone()
        val toolbarView = searchBinding.toolbar

        // Only the brand filter gets a search field; other categories show a plain title
        if (args.filterCategory.id == BRAND) {
            toolbarView.apply {
                doAfterQueryChanged { query ->
                    newFilterListViewModel.onQueryChanged(query)
                    // The menu icon is shown only while the query is non-empty; clicking it clears
                    // the text.
                    setMenuIconShow(!query.isNullOrEmpty())
                }
                setSearchActionButtonClickListener { query ->
                    newFilterListViewModel.onSearchActionClick(query)
                    KeyboardUtils.hideKeyboard(this)
                }
                setOnMenuIconClickListener { setSearchText(null) }
                etSearch.hint = args.filterCategory.title
            }
        } else {
            toolbarView.apply {
                setToolbarType(1)
                etSearch.gone()
                title = args.filterCategory.title
            }
        }
        // The keyboard is hidden before going back, whichever toolbar type is in use.
        toolbarView.setNavigationOnClickListener {
            KeyboardUtils.hideKeyboard(it)
            onBackPressed()
        }

        setupButtons()
        setupRecyclerView()
    }

    private fun setupButtons() {
        with(searchBinding) {
            btnReset.setOnClickListener {
                newFilterListViewModel.resetClicked()
            }
            btnApply.setOnClickListener {
                newFilterListViewModel.applyClicked()
            }
        }
    }

    private fun setupRecyclerView() {
        with(searchBinding.searchItemsRecycler) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = valuesAdapter
            interceptSetupRecyclerView(this)
        }
    }

    private fun collectItems() {
        newFilterListViewModel.itemsFlow.observe(viewLifecycleOwner) { items ->
            valuesAdapter.clear()
            valuesAdapter.update(items)
            searchBinding.searchItemsRecycler.scrollToPosition(0)
            if (items.isEmpty()) searchBinding.notFoundText.visible()
            else searchBinding.notFoundText.gone()
        }
    }


    private fun collectNotFoundEvents() = launchInMain {
        newFilterListViewModel.notFoundFlow.collect { event ->
            when (event) {
                is NotFoundEvent.ShowNotFound -> {
                    showNotFoundByQuery(q = event.q)
                }
                is NotFoundEvent.HideNotFound -> {
                    hideNotFoundByQuery()
                }
            }
        }
    }

    private fun showNotFoundByQuery(q: String) {
        with(searchBinding.notFoundText) {
            // The query q is inserted into the formatted not-found message.
            text = getString(R.string.cities_not_found_mask, q)
            visible()
        }
    }

    private fun hideNotFoundByQuery() {
        with(searchBinding.notFoundText) {
            text = null
            gone()
        }
    }

    private fun collectButtonEvents() = launchInMain {
        // The state is a pair. For example, (true, false) gives a 16dp bottom margin on apply,
        // shows reset and labels apply with R.string.done. (false, true) gives a 32dp margin,
        // hides reset and uses R.string.apply.
        newFilterListViewModel.showButtonsStateFlow.collect { (isResetShown, isDoneState) ->
            with(searchBinding) {
                when (isResetShown) {
                    true -> {
                        btnApply.updateMargin(bottom = 16.toPx())
                        btnReset.visible()
                    }
                    false -> {
                        btnApply.updateMargin(bottom = 32.toPx())
                        btnReset.gone()
                    }
                }
                btnApply.text = when (isDoneState) {
                    true -> getString(R.string.apply)
                    false -> getString(R.string.done)
                }
            }
        }
    }

    private fun collectApplyEvent() {
        newFilterListViewModel.applyLiveData.observe(viewLifecycleOwner) { values ->
            setFragmentResult("RK_VALUES", values)
            onBackPressed()
        }
    }

    private fun interceptSetupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.run {
            // Only the top padding is zeroed; the left, right and bottom padding from the layout
            // are kept.
            setPadding(/* left = */ paddingLeft,
                /* top = */ 0,
                /* right = */ paddingRight,
                /* bottom = */ paddingBottom)
        }
        valuesAdapter.setOnItemClickListener { item, _ ->
            newFilterListViewModel.onItemClicked(item = item as Group)
            KeyboardUtils.hideKeyboard(searchBinding.toolbar)
        }
    }
}
