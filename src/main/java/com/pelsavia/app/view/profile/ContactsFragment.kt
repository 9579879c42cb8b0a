/*
 * Shows the view model's contact items in a RecyclerView and its title text. It also routes both
 * the exit button and the system back press through one back handler. onViewCreated wires the UI
 * and observers first, then calls viewModel.setup(), so the first emitted values already have
 * listeners.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentContactsBinding
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.viewmodel.profile.ContactsViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactsFragment : Hilt_ContactsFragment(R.layout.fragment_contacts) {

    @Inject
    lateinit var viewModelFactory: ContactsViewModel.AssistedFactory

    @Inject
    lateinit var navBarInteractor: BottomNavBarInteractor

    private val binding by viewBinding(FragmentContactsBinding::bind)

    private val itemsAdapter = GroupieAdapter()

    /**
     * Built lazily on first access, by which point Hilt has injected viewModelFactory.
     */
    private val viewModel: ContactsViewModel by viewModels {
        ContactsViewModel.provideFactory(viewModelFactory)
    }

    /**
     * A missing argument bundle or key yields false, which selects the navigateUp branch.
     */
    private val fromMain by lazy {
        arguments?.getBoolean("fromMain") ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it only intercepts back presses
        // while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.exit.setDebouncedClickListener {
            navigateBack()
        }
        collectDefaultEvents(viewModel)
        setupRecyclerView()
        collectItems()
        viewModel.setup()
    }

    private fun navigateBack() {
        // Opened from the main screen: pop this destination, then mark the HOME bottom-bar tab as
        // selected.
        if (fromMain) {
            findNavController().popBackStack()
            navBarInteractor.selectNavBarItem(NavItem.HOME)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun collectItems() {
        viewModel.listingLiveData.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's whole item list.
            itemsAdapter.replaceAll(it)
        }

        viewModel.titleLiveData.observe(viewLifecycleOwner) {
            binding.titleTextView.text = it
        }
    }

    private fun setupRecyclerView() {
        binding.rvFields.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFields.adapter = itemsAdapter
    }
}
