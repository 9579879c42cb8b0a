/*
 * Shows a list of products for a purchase return and lets the user proceed once the view model
 * allows it. The view model is built through an injected assisted factory from the navigation
 * arguments. onCreate listens for return reasons sent back from another screen and passes them to
 * the view model. onViewCreated sets up the list, the button and the observers, and only then
 * calls init on the view model.
 */
package com.pelsavia.app.view.purhase_return.select_products

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentPurchaseReturnBinding
import com.pelsavia.app.viewmodel.purhase_return.select_product.SelectProductsReturnViewModel
import com.pelsavia.base.BaseFragment
import com.pelsavia.base.extensions.setDebouncedClickListener
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectProductsReturnFragment :
    Hilt_SelectProductsReturnFragment(R.layout.fragment_purchase_return) {

    @Inject
    lateinit var selectProductsReturnViewModelFactory: SelectProductsReturnViewModel.AssistedFactory

    private val args by navArgs<SelectProductsReturnFragmentArgs>()

    private val viewModel: SelectProductsReturnViewModel by viewModels {
        SelectProductsReturnViewModel.provideFactory(selectProductsReturnViewModelFactory, args)
    }

    private val itemsAdapter = GroupieAdapter()
    private val binding by viewBinding(FragmentPurchaseReturnBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once in onCreate, so it is tied to the fragment rather than to its view. A
        // result without a reason is ignored. A missing size id reads as 0 and is still forwarded.
        setFragmentResultListener(RK_RETURN_REASON) { _, bundle ->
            val reason = bundle.getString(KEY_RETURN_REASON)
            val id = bundle.getInt(KEY_SIZE_ID)
            reason?.let {
                viewModel.returnReasonChosen(id, reason)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        collectDefaultEvents(viewModel)
        collectItems()
        collectContinueVisibility()
        viewModel.init()
    }

    private fun setupView() {
        binding.run {
            // Debounced so that repeated taps do not pop the back stack more than once.
            exit.setDebouncedClickListener { findNavController().popBackStack() }
            rvPurchaseReturn.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = itemsAdapter
            }

            bt.btnShow.text = getString(R.string.proceed)
            bt.btnShow.setOnClickListener {
                // When this screen was opened from the return confirmation screen, proceeding just
                // goes back there instead of asking the view model to continue.
                if (args.fromReturnConfirmationFragment) {
                    findNavController().popBackStack()
                } else {
                    viewModel.continueClicked()
                }
            }
        }
    }

    private fun collectItems() {
        viewModel.profileItems.observe(viewLifecycleOwner) { items ->
            itemsAdapter.update(items)
        }
    }

    private fun collectContinueVisibility() {
        viewModel.continueVisibility.observe(viewLifecycleOwner) {
            // Shows or hides the whole button panel; whether the button is enabled is set
            // separately below.
            binding.bt.buttonPanel.isVisible = it
        }

        viewModel.continueEnabled.observe(viewLifecycleOwner) {
            binding.bt.btnShow.enable(it)
        }
    }

    /**
     * The screen that sends a chosen reason must use this request key and these bundle keys.
     */
    companion object {
        const val RK_RETURN_REASON = "rk_return_reason"
        const val KEY_RETURN_REASON = "return_reason"
        const val KEY_SIZE_ID = "size_id"
    }
}
