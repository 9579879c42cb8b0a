/*
 * Shows a dialog whose list of items comes from InfoConfirmationOrderViewModel and is drawn in a
 * RecyclerView through a Groupie adapter. In onViewCreated, the default view-model events are
 * wired first, then the list observer, then the exit button and the RecyclerView, and only then
 * does loadPage ask the view model for data. This order makes sure the first list it publishes has
 * an observer waiting for it. The exit button pops the navigation back stack.
 */
package com.pelsavia.app.view.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentInfoConfirmationOrderBinding
import com.pelsavia.app.viewmodel.order.InfoConfirmationOrderViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InfoConfirmationOrderDialog : Hilt_InfoConfirmationOrderDialog() {
    private val binding: FragmentInfoConfirmationOrderBinding by viewBinding(
        createMethod = CreateMethod.INFLATE,
    )

    private val itemsAdapter = GroupieAdapter()

    @Inject
    lateinit var viewModelAssistedFactory: InfoConfirmationOrderViewModel.AssistedFactory

    /**
     * The factory comes from the injected assisted factory, and the lazy delegate first runs in
     * onViewCreated, after Hilt has injected the field.
     */
    private val viewModel: InfoConfirmationOrderViewModel by viewModels {
        InfoConfirmationOrderViewModel.provideFactory(viewModelAssistedFactory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        onFullHeight = false
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        collectDefaultEvents(viewModel)

        collectProfileData()

        setupView()

        // This is called last, once the observer and the adapter are attached.
        viewModel.loadPage()
    }

    private fun collectProfileData() {
        // Each new list replaces the whole adapter content. The observer is bound to the view
        // lifecycle, so it stops when the view is destroyed.
        viewModel.listingLiveData.observe(viewLifecycleOwner) { list ->
            itemsAdapter.replaceAll(list)
        }
    }

    private fun setupView() {
        with(binding) {
            exit.setDebouncedClickListener {
                findNavController().popBackStack()
            }

            rvConfirmation.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = itemsAdapter
            }
        }
    }
}
