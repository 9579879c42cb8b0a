/*
 * Shows a screen with a title and a vertical list of items supplied by PrivacyPolicyViewModel,
 * reusing the contacts layout. On view creation it wires the exit button to pop the back stack and
 * attaches a Groupie adapter to the list. It then observes the view model's LiveData and calls
 * setup last.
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
import com.pelsavia.app.viewmodel.profile.PrivacyPolicyViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment(R.layout.fragment_contacts) {

    private val binding by viewBinding(FragmentContactsBinding::bind)

    @Inject
    lateinit var viewModelFactory: PrivacyPolicyViewModel.AssistedFactory

    /**
     * Held as a field, so the adapter outlives the view, and each new view reattaches it in
     * setupRecyclerView.
     */
    private val itemsAdapter = GroupieAdapter()

    /**
     * The factory lambda reads the injected viewModelFactory, so the view model must not be
     * touched before injection.
     */
    private val viewModel by viewModels<PrivacyPolicyViewModel> {
        PrivacyPolicyViewModel.provideFactory(viewModelFactory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            exit.setDebouncedClickListener { findNavController().popBackStack() }
        }

        collectDefaultEvents(viewModel)
        setupRecyclerView()
        collectItems()
        // Runs after the observers are attached, so the items and title it produces reach the
        // screen.
        viewModel.setup()
    }

    private fun collectItems() {
        // Bound to viewLifecycleOwner so the observers end with the view and do not pile up when
        // the view is recreated. Each emission replaces the whole list.
        viewModel.listingLiveData.observe(viewLifecycleOwner) { items ->
            itemsAdapter.replaceAll(items)
        }
        viewModel.titleLiveData.observe(viewLifecycleOwner) { title ->
            binding.titleTextView.text = title
        }
    }

    private fun setupRecyclerView() {
        binding.rvFields.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemsAdapter
        }
    }
}
