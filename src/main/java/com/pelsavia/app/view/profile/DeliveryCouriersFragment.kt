/*
 * Shows a list of delivery courier items on a screen whose view model is built from the navigation
 * arguments, and pops the back stack when the exit button is tapped. The adapter and observers are
 * wired up before viewModel.setup() is called, so items the setup step publishes reach the list.
 */
package com.pelsavia.app.view.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentDeliveryCouriersBinding
import com.pelsavia.app.viewmodel.profile.DeliveryCouriersViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeliveryCouriersFragment :
    Hilt_DeliveryCouriersFragment(R.layout.fragment_delivery_couriers) {

    private val binding by viewBinding(FragmentDeliveryCouriersBinding::bind)

    @Inject
    lateinit var viewModelFactory: DeliveryCouriersViewModel.AssistedFactory

    private val args by navArgs<DeliveryCouriersFragmentArgs>()
    /**
     * Lazy, so the assisted factory is only read on first access in onViewCreated, after Hilt has
     * filled viewModelFactory; the nav args passed here become the view model's input.
     */
    private val viewModel by viewModels<DeliveryCouriersViewModel> {
        DeliveryCouriersViewModel.provideFactory(
            viewModelFactory,
            args
        )
    }
    /**
     * Created once per fragment instance, so it outlives a destroyed view; setupRecyclerView
     * attaches it to each new RecyclerView.
     */
    private val itemsAdapter = GroupieAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.exit.setDebouncedClickListener {
            findNavController().popBackStack()
        }
        collectDefaultEvents(viewModel)
        setupRecyclerView()
        collectItems()
        // Called last so the observer in collectItems is already registered when setup produces
        // data.
        viewModel.setup()
    }

    private fun collectItems() {
        // Every emission replaces the adapter's whole content, and tying the observer to
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.listingLiveData.observe(viewLifecycleOwner) { items ->
            itemsAdapter.replaceAll(items)
        }
    }

    private fun setupRecyclerView() {
        binding.rvFields.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFields.adapter = itemsAdapter
    }
}
