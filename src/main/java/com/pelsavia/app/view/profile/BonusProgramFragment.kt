/*
 * Shows the bonus program as a titled list inside the contacts layout. Hilt injects an assisted
 * factory that builds the view model. Once the view exists, the fragment wires the exit button to
 * pop the back stack, binds a Groupie adapter to the recycler, observes the item and title
 * LiveData, then calls setup.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentContactsBinding
import com.pelsavia.app.viewmodel.profile.BonusProgramViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BonusProgramFragment : Hilt_BonusProgramFragment(R.layout.fragment_contacts) {

    @Inject lateinit var viewModelFactory: BonusProgramViewModel.AssistedFactory

    private val binding by viewBinding(FragmentContactsBinding::bind)
    private val itemsAdapter = GroupieAdapter()

    /**
     * Lazy, so the factory is first read in onViewCreated, after Hilt has injected it.
     */
    private val viewModel by viewModels<BonusProgramViewModel> {
        BonusProgramViewModel.provideFactory(viewModelFactory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.exit.setDebouncedClickListener {
            findNavController().popBackStack()
        }

        collectDefaultEvents(viewModel)
        setupRecyclerView()
        collectItems()

        // Called last, after the adapter is attached and both observers are registered.
        viewModel.setup()
    }

    private fun collectItems() {
        // Observers follow the view lifecycle; each emitted list replaces the adapter's whole
        // contents.
        viewModel.listingLiveData.observe(viewLifecycleOwner) { items -> itemsAdapter.replaceAll(items) }
        viewModel.titleLiveData.observe(viewLifecycleOwner) { title -> binding.titleTextView.text = title }
    }

    private fun setupRecyclerView() {
        binding.rvFields.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemsAdapter
        }
    }

}
