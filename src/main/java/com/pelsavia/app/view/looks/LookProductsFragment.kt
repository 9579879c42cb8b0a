/*
 * Shows the products passed in through navigation arguments as a horizontal list, with a close
 * button that calls dismiss(). onViewCreated first registers the view model's event and item
 * observers, then sets up the list, and finally asks LookProductsViewModel to build items from the
 * argument array. Each item list the view model emits replaces the adapter's contents.
 */
package com.pelsavia.app.view.looks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentLookProductsBinding
import com.pelsavia.app.view.catalog.decorations.HorizontalSpaceItemDecoration
import com.pelsavia.app.viewmodel.looks.LookProductsViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LookProductsFragment : Hilt_LookProductsFragment() {

    /**
     * The delegate inflates the binding itself, so onCreateView only returns its root and ignores
     * the inflater it is given.
     */
    private val binding: FragmentLookProductsBinding by viewBinding(createMethod = CreateMethod.INFLATE)
    private val viewModel: LookProductsViewModel by viewModels()
    private val args: LookProductsFragmentArgs by navArgs()

    // Adapters
    private val itemsAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectDefaultEvents(viewModel)
        collectItems()
        initViews()

        // This runs after the observer is registered and the adapter is attached, so the first
        // item list goes into a fully configured RecyclerView. toList copies the array into a List
        // for the view model.
        viewModel.createItems(args.products.toList())
    }

    // Collectors
    private fun collectItems() {
        viewModel.itemsLiveData.observe(viewLifecycleOwner) {
            // update diffs the new groups against the current ones instead of replacing every row.
            itemsAdapter.update(it)
        }
    }

    // Initializers
    private fun initViews() {
        binding.rvItems.layoutManager = LinearLayoutManager(binding.rvItems.context, RecyclerView.HORIZONTAL, false)
        binding.rvItems.addItemDecoration(HorizontalSpaceItemDecoration(4))
        binding.rvItems.adapter = itemsAdapter
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
