/*
 * Lets the user pick the kind of purchase return. The defect button sends
 * OrderReturnType.ProductBad to the view model, the no button sends ProductGood, and the exit
 * button pops this screen off the navigation back stack.
 */
package com.pelsavia.app.view.purhase_return.select_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentPurchaseReturnTypeBinding
import com.pelsavia.app.models.order_return.OrderReturnType
import com.pelsavia.app.viewmodel.purhase_return.select_type.SelectTypePurchaseReturnViewModel
import com.pelsavia.base.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectTypePurchaseReturnsFragment : Hilt_SelectTypePurchaseReturnsFragment() {

    /**
     * The binding inflates the layout itself, so onCreateView returns its root and never uses the
     * inflater or container passed in.
     */
    private val binding by viewBinding(FragmentPurchaseReturnTypeBinding::class.java, CreateMethod.INFLATE)

    private val viewModel by viewModels<SelectTypePurchaseReturnViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model's events are collected and the click listeners are attached before the
        // view is handed back.
        collectDefaultEvents(viewModel)
        setupView()
        return binding.root
    }

    private fun setupView() {
        binding.exit.setDebouncedClickListener {
            findNavController().popBackStack()
        }

        binding.defect.setDebouncedClickListener {
            viewModel.returnTypeChosen(OrderReturnType.ProductBad)
        }

        binding.no.setDebouncedClickListener {
            viewModel.returnTypeChosen(OrderReturnType.ProductGood)
        }
    }

}
