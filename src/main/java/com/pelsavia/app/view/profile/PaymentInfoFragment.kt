/*
 * Shows a title and a list of items from PaymentInfoViewModel in a RecyclerView backed by a
 * GroupieAdapter, with the bottom navigation bar hidden. The view model is built through an
 * injected assisted factory. Its LiveData is observed against the view lifecycle. The exit button
 * and system back both go through navigateBack, which shows the bar again before leaving.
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
import com.pelsavia.app.viewmodel.profile.PaymentInfoViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentInfoFragment : Hilt_PaymentInfoFragment(R.layout.fragment_contacts) {

    @Inject
    lateinit var viewModelFactory: PaymentInfoViewModel.AssistedFactory

    @Inject
    lateinit var bottomNavBarInteractor: BottomNavBarInteractor

    @Inject
    lateinit var navBarInteractor: BottomNavBarInteractor

    /**
     * Lazy, so the factory is first used in onViewCreated, after Hilt has injected
     * viewModelFactory.
     */
    private val viewModel by viewModels<PaymentInfoViewModel> {
        PaymentInfoViewModel.provideFactory(viewModelFactory)
    }

    private val binding: FragmentContactsBinding by viewBinding(FragmentContactsBinding::bind)

    private val itemsAdapter = GroupieAdapter()

    /**
     * Read once; a missing bundle or key gives false, so back uses navigateUp.
     */
    private val fromMain: Boolean by lazy {
        arguments?.getBoolean("fromMain") ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment's lifecycle, so it only handles back while the fragment is
        // started.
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

    override fun onResume() {
        super.onResume()
        // Hidden on every resume, including returns from deeper screens.
        bottomNavBarInteractor.updateNavBarVisibility(false)
    }

    private fun navigateBack() {
        navBarInteractor.updateNavBarVisibility(true)
        // When opened from the main screen, the stack is popped and the HOME tab is selected as
        // well.
        if (fromMain) {
            findNavController().popBackStack()
            navBarInteractor.selectNavBarItem(NavItem.HOME)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun collectItems() {
        // Each emission replaces the whole adapter content rather than appending.
        viewModel.listingLiveData.observe(viewLifecycleOwner) { items ->
            itemsAdapter.replaceAll(items)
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
