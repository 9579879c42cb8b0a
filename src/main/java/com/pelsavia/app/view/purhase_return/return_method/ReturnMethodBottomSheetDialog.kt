/*
 * Offers the two ways of sending returned goods and reports the tapped one to
 * ReturnMethodViewModel as an OrderReturnMethod. What follows the choice is left to the view model
 * and to the events collected here.
 */
package com.pelsavia.app.view.purhase_return.return_method

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentReturnMethodBottomSheetDialogBinding
import com.pelsavia.app.models.order_return.OrderReturnMethod
import com.pelsavia.app.viewmodel.purhase_return.return_method.ReturnMethodViewModel
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.pelsavia.base.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * How the goods go back: by post, or to a store chosen on the map.
 */
@AndroidEntryPoint
class ReturnMethodBottomSheetDialog : Hilt_ReturnMethodBottomSheetDialog() {

    private val binding: FragmentReturnMethodBottomSheetDialogBinding by viewBinding(CreateMethod.INFLATE)
    /**
     * Scoped to this dialog by viewModels(), so it lives as long as the dialog does.
     */
    private val viewModel: ReturnMethodViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the base class's collection of the view model's common events, with the loading
        // flag turned off for this sheet.
        collectDefaultEvents(viewModel, withLoading = false)
        // The debounced listener ignores a second tap within 500 ms, so a quick double tap reports
        // one choice.
        binding.tvMail.setDebouncedClickListener { viewModel.returnMethodChosen(OrderReturnMethod.Post) }
        binding.tvShop.setDebouncedClickListener { viewModel.returnMethodChosen(OrderReturnMethod.Store) }
    }
}
