/*
 * Shows the return confirmation screen as a list of items in a RecyclerView backed by a Groupie
 * adapter. On each view creation it first asks the view model to build the items, then observes
 * its itemsFlow and passes each emission to the adapter. The toolbar's menu icon navigates back to
 * the orders history screen.
 */
package com.pelsavia.app.view.purhase_return.confirmation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentReturnConfirmationBinding
import com.pelsavia.app.viewmodel.purhase_return.confirmation.ReturnConfirmationViewModel
import com.pelsavia.base.BaseFragment
import com.xwray.groupie.GroupieAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReturnConfirmationFragment :
        Hilt_ReturnConfirmationFragment(R.layout.fragment_return_confirmation) {

    private val viewModel by viewModels<ReturnConfirmationViewModel>()
    private val binding by viewBinding<FragmentReturnConfirmationBinding>(CreateMethod.BIND)
    /**
     * Lazy and held by the fragment, so one adapter lives as long as the fragment and is
     * reattached when the view is recreated.
     */
    private val itemsAdapter by lazy {
        GroupieAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in onViewCreated, so the items are rebuilt every time the view is recreated, for
        // example on return from the back stack.
        viewModel.createItems()
        collectDefaultEvents(viewModel)
        collectItems(viewModel)
        initViews()
    }

    private fun collectItems(viewModel: ReturnConfirmationViewModel) {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed, and update diffs
        // the new items against the current ones.
        viewModel.itemsFlow.observe(viewLifecycleOwner) { items ->
            itemsAdapter.update(items)
        }
    }

    private fun initViews() {
        binding.run {
            toolbar.setOnMenuIconClickListener {
                // With inclusive false, every screen above ordersHistoryFragment is popped and
                // that screen stays on top; if it is not on the back stack, nothing is popped.
                findNavController().popBackStack(R.id.ordersHistoryFragment, false)
            }
            rvItems.layoutManager = LinearLayoutManager(context)
            rvItems.adapter = itemsAdapter
        }
    }
}
