/*
 * Shows the values of one filter as a selectable list and hands the user's choice back to the
 * previous screen as a fragment result. The title, values and filter id come from navigation
 * arguments. The view model turns the values into list items for a Groupie adapter and, after OK,
 * publishes the chosen values, which this screen returns and then closes itself.
 */
package com.pelsavia.app.view.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentStoreFilterValuesBinding
import com.pelsavia.app.viewmodel.map.StoreFilterValuesViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreFilterValuesFragment : Hilt_StoreFilterValuesFragment() {

    /**
     * Callers listen under RK_FILTER_VALUES and read the bundle entries named by the two KEY
     * constants.
     */
    companion object {
        const val RK_FILTER_VALUES = "rk_filter_values"

        const val KEY_FILTER_VALUES = "filterValues"
        const val KEY_FILTER_ID = "filterId"
    }

    private val binding: FragmentStoreFilterValuesBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: StoreFilterValuesViewModel by viewModels()
    private val args: StoreFilterValuesFragmentArgs by navArgs()

    /**
     * Created once per fragment instance and attached to rvItems again each time initViews runs.
     */
    private val itemsAdapter by lazy { GroupieAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectDefaultEvents(viewModel)
        initViews()
        collectItems()
        collectExit()

        // Called after the observers are attached; the values argument is copied into a list
        // first.
        viewModel.setup(args.filterValues.toList())
    }

    private fun initViews() = with(binding) {
        tvTitle.text = args.filterTitle

        // Closing pops without setting a result, so nothing arrives under RK_FILTER_VALUES.
        btnClose.setOnClickListener {
            findNavController().popBackStack()
        }
        btnOk.setOnClickListener {
            viewModel.continueClicked()
        }

        rvItems.layoutManager = LinearLayoutManager(context)
        rvItems.adapter = itemsAdapter
    }

    private fun collectItems() {
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { itemsAdapter.update(it) }
    }

    private fun collectExit() {
        // filterId goes with the values so the receiver knows which filter they belong to.
        viewModel.chosenFiltersLiveData.observe(viewLifecycleOwner) { filterValues ->
            setFragmentResult(
                RK_FILTER_VALUES,
                bundleOf(
                    KEY_FILTER_VALUES to filterValues,
                    KEY_FILTER_ID to args.filterId
                )
            )
            findNavController().popBackStack()
        }
    }
}
