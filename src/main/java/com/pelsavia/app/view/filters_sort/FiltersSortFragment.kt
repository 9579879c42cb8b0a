/*
 * Shows a screen of filter and sort controls for a listing, backed by a FiltersSortViewModel
 * created from the navigation args. The view model's item list is drawn in a Groupie RecyclerView.
 * Taps, apply, reset and sort choices go to the view model. Its flows and LiveData drive the show
 * button, a sort bottom sheet, and a "filters" fragment result sent before leaving. Results from
 * child screens reach the view model only when they are flagged as applied. The bottom navigation
 * bar stays hidden while the screen is resumed.
 */
package com.pelsavia.app.view.filters_sort

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentFiltersSortBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.extensions.toPx
import com.pelsavia.app.models.events.ViewEvent
import com.pelsavia.app.models.filters.CategoryFilterDom
import com.pelsavia.app.models.filters.NewFilterCategoryFilterDom
import com.pelsavia.app.utils.filters.FiltersHelper
import com.pelsavia.app.view.filters_sort.items.SortBottomSheetItem
import com.pelsavia.app.viewmodel.filters_sort.FiltersSortViewModel
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.hideKeyboard
import com.pelsavia.base.extensions.launchInMain
import com.pelsavia.base.extensions.updateMargin
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FiltersSortFragment :
    Hilt_FiltersSortFragment(R.layout.fragment_filters_sort) {

    /**
     * RK_VALUES is the request key this fragment listens on; under it, KEY_VALUES holds a
     * NewFilterCategoryFilterDom and KEY_FILTERS_APPLIED a flag.
     */
    companion object {
        const val RK_VALUES = "RK_VALUES"
        const val KEY_VALUES = "KEY_VALUES"
        const val KEY_FILTERS_APPLIED = "FILTERS_APPLIED"
    }

    @Inject
    lateinit var filtersSortViewModelFactory: FiltersSortViewModel.AssistedFactory

    /**
     * viewModels builds the view model lazily on first access, so the args delegate declared below
     * is ready by the time the factory reads it.
     */
    private val filtersSortViewModel: FiltersSortViewModel by viewModels {
        FiltersSortViewModel.provideFactory(filtersSortViewModelFactory, args)
    }

    private val args: FiltersSortFragmentArgs by navArgs()

    @Inject
    lateinit var bottomNavBarInteractor: BottomNavBarInteractor

    private val binding: FragmentFiltersSortBinding by viewBinding(FragmentFiltersSortBinding::bind)
    /**
     * Both lists are set together, once per fragment instance, and are read only by the back
     * callback.
     */
    private lateinit var defaultAvailableFilters: List<CategoryFilterDom>
    private lateinit var defaultCurrentFilters: List<CategoryFilterDom>

    private val itemsAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners added in onCreate outlive view recreation, so a child screen's result still
        // arrives while this fragment's view is rebuilt.
        setFragmentResultListener(RK_VALUES) { _, bundle ->
            val newFilters =
                bundle.getParcelable<NewFilterCategoryFilterDom?>(KEY_VALUES)
            val applied = bundle.getBoolean(KEY_FILTERS_APPLIED)
            // A result without the applied flag is ignored. A null filter still loads, and its
            // analytics event gets an empty id.
            if (applied){
                filtersSortViewModel.sendListingFilterSelectedAnalyticsEvent(newFilters?.filterId.orEmpty())
                filtersSortViewModel.loadNewFilters(newFilters)
            }
        }

        // The same string serves as the request key and as the key of the shop id list. A missing
        // list becomes an empty one.
        setFragmentResultListener("choose_shops_result") { _, bundle ->
            val shopIds = bundle.getStringArrayList("choose_shops_result")
            val applied = bundle.getBoolean("SHOPS_CHOSEN")
            if (applied){
                filtersSortViewModel.sendShopFilterAppliedAnalyticsEvent()
                filtersSortViewModel.shopsChosen(shopIds?.toList().orEmpty())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden on resume and shown again on pause, so the bar returns whenever this screen
        // leaves the foreground.
        bottomNavBarInteractor.updateNavBarVisibility(false)
    }

    override fun onPause() {
        super.onPause()
        bottomNavBarInteractor.updateNavBarVisibility(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Snapshots are taken only the first time the view is created, so back restores the filters as they
        // stood when the screen opened. Edits that were never applied are thrown away.
        if (!::defaultCurrentFilters.isInitialized) {
            defaultCurrentFilters = FiltersHelper.copyFiltersToNewList(args.listing.currentFilters)
            defaultAvailableFilters = FiltersHelper.copyFiltersToNewList(args.listing.availableFilters)
        }

        setupView()
        collectDefaultEvents(filtersSortViewModel)
        collectButtonEnabled()
        collectItems()
        collectSingleEvents()
        collectListing()

        filtersSortViewModel.sendListingFilterClickedAnalyticsEvent()
    }

    private fun collectListing(){
        launchInMain {
            filtersSortViewModel.currentListingBundleFlow.collect{
            }
        }
    }

    private fun setupView() {
        // The callback is bound to viewLifecycleOwner, so it is removed with the view. Because it
        // is always enabled, it replaces the default back action.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(enabled = true) {
                override fun handleOnBackPressed() {
                    // Current filters get a fresh mutable copy of the snapshot, while available
                    // filters get the snapshot list itself.
                    args.listing.currentFilters =
                        defaultCurrentFilters.toMutableList()
                    args.listing.availableFilters = defaultAvailableFilters
                    findNavController().popBackStack()
                }
            })

        binding.toolbar.apply {
            setOnMenuIconClickListener {
                onBackPressed()
            }
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        binding.rvFiltersSort.apply {
            // With a pool size of zero, views of these layouts are never reused from the pool.
            // Each bind of these types inflates new views; Groupie uses the layout id as the view
            // type.
            recycledViewPool.setMaxRecycledViews(R.layout.item_filters_sort_color, 0)
            recycledViewPool.setMaxRecycledViews(R.layout.item_filters_sort_multiple_choice_list_item, 0)
            recycledViewPool.setMaxRecycledViews(R.layout.item_filters_sort_range, 0)

            layoutManager = LinearLayoutManager(context)
            adapter = itemsAdapter
        }

        // Every Groupie item is a Group, so this cast holds for each item in the adapter.
        itemsAdapter.setOnItemClickListener { item, _ ->
            filtersSortViewModel.itemClicked(item as Group)
        }

        binding.btnShow.setOnClickListener {
            filtersSortViewModel.applyClicked()
        }

        binding.btnReset.setOnClickListener {
            filtersSortViewModel.resetClicked()
        }

        // The view model keeps this lambda, which captures the fragment, and calls it to hide the
        // keyboard.
        filtersSortViewModel.hideKeyBoard = {hideKeyboard()}
    }

    private fun collectButtonEnabled() {
        filtersSortViewModel.buttonApplyEnabled.observe(viewLifecycleOwner) {
            binding.btnShow.enable(it)
        }
    }

    private fun collectItems() {
        launchInMain {
            filtersSortViewModel.itemsFlow.collect {
                // Each emission is a pair of the list items and the product count used for the
                // button label.
                val items = it.data.first
                val count = it.data.second
                itemsAdapter.clear()
                itemsAdapter.addAll(items)

                // Picks a plural form. 11 and 20 fall in 10..20 and take "many". Otherwise the
                // last digit decides: 21 takes "one", 23 "few", 25 and 0 "many".
                val countPhrase = if (count in 10..20) {
                    resources.getString(R.string.show_products_many, count)
                } else when (count.rem(10)) {
                    1 -> resources.getString(R.string.show_products_one, count)
                    2, 3, 4 -> resources.getString(R.string.show_products_few, count)
                    else -> resources.getString(R.string.show_products_many, count)
                }

                // The filters are read from the view model's current listing, not from the emitted
                // value.
                val appliedFilters = filtersSortViewModel.currentListing.currentFilters
                // With filters, the button shows the count, has a 16 dp bottom margin and sits
                // above a visible reset button. Without filters, it shows a generic label with a
                // 32 dp margin and the reset button is hidden.
                if (appliedFilters.isNotEmpty()) {
                    binding.btnShow.text = resources.getString(R.string.show_products, countPhrase)
                    binding.btnShow.updateMargin(bottom = 16.toPx())
                    binding.btnReset.visible()
                } else {
                    binding.btnShow.text = getString(R.string.show_all_products_label)
                    binding.btnShow.updateMargin(bottom = 32.toPx())
                    binding.btnReset.gone()
                }
            }
        }
    }

    /**
     * Loading only toggles the show button's progress state; InitialEvent changes nothing.
     */
    override fun processLoadingEvent(loading: ViewEvent.Loading) {
        when (loading) {
            ViewEvent.Loading.ShowLoading -> {
                binding.btnShow.isLoading = true
            }
            ViewEvent.Loading.HideLoading -> {
                binding.btnShow.isLoading = false
            }
            ViewEvent.Loading.InitialEvent -> {
            }
        }
    }

    private fun collectSingleEvents() {
        filtersSortViewModel.applyLiveData.observe(viewLifecycleOwner) {
            // The emitted bundle is sent under the key "filters" before leaving the screen.
            setFragmentResult("filters", it)
            onBackPressed()
        }

        filtersSortViewModel.chooseSortingLiveData.observe(viewLifecycleOwner) {
            val bottomSheetDialog =
                BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme)
            val view =
                layoutInflater.inflate(R.layout.layout_bottom_sheet_sortings, this@FiltersSortFragment.view as? ViewGroup, false)
            val itemsRv = view.findViewById<RecyclerView>(R.id.rv_items)
            val adapter = GroupieAdapter()
            itemsRv.adapter = adapter
            adapter.update(it)
            // A new dialog and adapter are built for each emission. Picking an item passes it to
            // the view model and dismisses the sheet.
            adapter.setOnItemClickListener { item, _ ->
                filtersSortViewModel.sortItemChosen(item as SortBottomSheetItem)
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.show()
        }
    }
}
