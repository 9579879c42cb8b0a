/*
 * Shows the payment-return data screen as a list of field items with a continue button, driven by
 * a view model built from the fio navigation argument. onViewCreated subscribes to the view
 * model's item list, button enablement and INN visibility streams, then wires the toolbar, the
 * button and the RecyclerView. All of these share one adapter. The visibility handler searches
 * that adapter for its field, so it has an effect only after items are present.
 */
package com.pelsavia.app.view.purhase_return.payment_return_data

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentPaymentReturnDataBinding
import com.pelsavia.app.view.order.items.FieldOrderItem
import com.pelsavia.app.viewmodel.purhase_return.payment_return_data.PaymentReturnDataViewModel
import com.pelsavia.base.BaseFragment
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentReturnDataFragment :
    Hilt_PaymentReturnDataFragment(R.layout.fragment_payment_return_data) {

    @Inject
    lateinit var viewModelAssistedFactory: PaymentReturnDataViewModel.AssistedFactory
    private val args: PaymentReturnDataFragmentArgs by navArgs()
    /**
     * The factory lambda runs on first access of viewModel, after injection, and hands args.fio to
     * the assisted factory.
     */
    private val viewModel: PaymentReturnDataViewModel by viewModels {
        PaymentReturnDataViewModel.provideFactory(
            viewModelAssistedFactory,
            args.fio
        )
    }

    private val binding: FragmentPaymentReturnDataBinding by viewBinding(CreateMethod.BIND)

    /**
     * One adapter is shared by the item, visibility and view setup code, so field lookups see
     * exactly what the list shows.
     */
    private val itemsAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every subscription is scoped to viewLifecycleOwner, so each newly created view registers
        // its own set.
        collectDefaultEvents(viewModel)
        collectItems(viewModel)
        collectButtonAvailability(viewModel)
        collectInnVisibility(viewModel)

        initViews()
    }

    private fun collectItems(model: PaymentReturnDataViewModel) {
        model.itemsMutableFlow.observe(viewLifecycleOwner) { items ->
            itemsAdapter.update(items)
        }
    }

    private fun collectButtonAvailability(model: PaymentReturnDataViewModel) {
        model.continueEnabledMutableFlow.observe(viewLifecycleOwner) { enabled ->
            binding.btnContinue.enable(enabled)
        }
    }

    private fun collectInnVisibility(model: PaymentReturnDataViewModel) {
        model.innVisibleMutableFlow.observe(viewLifecycleOwner) { visible ->
            if (itemsAdapter.itemCount > 0) {
                // Every matching position is updated, not only the first; an empty adapter skips
                // the update entirely.
                for (i in 0 until itemsAdapter.itemCount) {
                    // the INN field item has id 7
                    if (itemsAdapter.getItemId(i) == 7L) {
                        // The item with that id must be a FieldOrderItem, otherwise this cast
                        // throws.
                        val item = itemsAdapter.getItem(i) as FieldOrderItem
                        item.updateVisibility(visible)
                    }
                }
            }


        }
    }

    private fun initViews() {
        binding.toolbar.setOnMenuIconClickListener {
            onBackPressed()
        }
        binding.btnContinue.setOnClickListener {
            viewModel.continueClicked()
        }
        // With LinearLayoutManager's defaults the field items stack vertically in adapter order.
        binding.rvItems.layoutManager = LinearLayoutManager(context)
        binding.rvItems.adapter = itemsAdapter
    }
}
