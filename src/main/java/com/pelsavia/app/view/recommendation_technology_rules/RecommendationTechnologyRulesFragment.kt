/*
 * Shows a title and a list of UI items from the view model in a RecyclerView. The exit button and
 * the system back press both go through navigateBack. onViewCreated sets up the click listener,
 * the default event collection, the adapter and the observers, and calls viewModel.setup() last.
 */
package com.pelsavia.app.view.recommendation_technology_rules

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
import com.pelsavia.app.viewmodel.recommendation_technology_rules.RecommendationTechnologyRulesViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecommendationTechnologyRulesFragment :
    Hilt_RecommendationTechnologyRulesFragment(R.layout.layout_recommendation_technology_rules) {

    private val binding by viewBinding(FragmentContactsBinding::bind)

    @Inject
    lateinit var navBarInteractor: BottomNavBarInteractor
    @Inject
    lateinit var viewModelFactory: RecommendationTechnologyRulesViewModel.AssistedFactory

    private val itemsAdapter = GroupieAdapter()
    /**
     * The factory is built from the injected viewModelFactory, so the lazy delegate must not be
     * read before Hilt injection has run.
     */
    private val viewModel by viewModels<RecommendationTechnologyRulesViewModel> {
        RecommendationTechnologyRulesViewModel.provideFactory(viewModelFactory)
    }

    /**
     * With no arguments, or no "fromMain" key, this is false, so back falls through to navigateUp.
     */
    private val fromMain: Boolean by lazy { arguments?.getBoolean("fromMain") ?: false }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as the lifecycle owner keeps the callback active only
        // while the fragment is started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.exit.setDebouncedClickListener { navigateBack() }

        collectDefaultEvents(viewModel)

        setupRecyclerView()

        collectItems()

        viewModel.setup()
    }

    // When opened from the main screen, return to it and reselect the home tab
    private fun navigateBack() {
        if (fromMain) {
            findNavController().popBackStack()
            navBarInteractor.selectNavBarItem(NavItem.HOME)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun collectItems() {
        // Each emission replaces the adapter's entire contents. Observing with viewLifecycleOwner
        // stops the updates once the view is destroyed.
        viewModel.listingLiveData.observe(viewLifecycleOwner) { uiItems ->
            itemsAdapter.replaceAll(uiItems)
        }

        viewModel.titleLiveData.observe(viewLifecycleOwner) { string ->
            binding.titleTextView.setText(string)
        }
    }

    private fun setupRecyclerView() {
        binding.rvFields.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemsAdapter
        }
    }
}
