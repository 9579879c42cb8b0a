/*
 * A bottom-sheet dialog that shows installment-payment information: a FAQ list fed by the view
 * model's faq flow, a clickable text that passes the current context to viewModel.openPlait, and a
 * close button. onCreateView inflates the layout, onViewCreated wires the list and listeners, and
 * onStart stretches the sheet to full height and expands it.
 */
package com.pelsavia.app.view.info_payment_in_installments

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelsavia.app.R
import com.pelsavia.app.databinding.InfoPaymentInInstallmentsBinding
import com.pelsavia.app.view.sizeMatching.FAQContentItem
import com.pelsavia.app.view.sizeMatching.FAQInSizeMatchingAdapter
import com.pelsavia.app.viewmodel.info_payment_in_installments.InfoPaymentInInstallmentsViewModel
import kotlinx.coroutines.launch

/**
 * @Description Просмотор фрагмента о расскрочке
 * */
class InfoPaymentInInstallments : BottomSheetDialogFragment() {
    /**
     * Binds to the view returned by onCreateView, so it can only be used from onViewCreated
     * onward.
     */
    private val binding by viewBinding(InfoPaymentInInstallmentsBinding::bind)
    private val viewModel: InfoPaymentInInstallmentsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return InfoPaymentInInstallmentsBinding.inflate(layoutInflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        buttonCloseTableSize()
        binding.textPlaitRu.setOnClickListener {
            // If the fragment has no context, the click does nothing.
            context?.let { context ->
                viewModel.openPlait(context)
            }
        }
    }

    //region View Components
    private fun setupRecyclerView() {
        with(binding) {
            val adapter = FAQInSizeMatchingAdapter {
                // Clicks are expected only from FAQItemWithListAnswer items; any other item type
                // fails the cast.
                viewModel.onFAQItemClicked(it as FAQContentItem.FAQItemWithListAnswer)
            }
            recyclerViewFaq.adapter = adapter

            // Launch a coroutine to collect the FAQ data from the view model.
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is tied to the view lifecycle: it runs while the view is at least
                // CREATED and ends when the view is destroyed.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.faq.collect {
                        // Each emitted value replaces the whole list with a single item.
                        adapter.submitList(listOf(it))
                    }
                }
            }
        }
    }

    private fun buttonCloseTableSize() {
        with(binding) {
            exit.setOnClickListener { dismiss() }
        }
    }
    //endregion


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // The !! makes onStart throw if the dialog or its design_bottom_sheet container is absent.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        bottomSheet.layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
        val behavior=  BottomSheetBehavior.from(bottomSheet)
        // The peek height equals the full screen height, so even a collapsed sheet would show
        // everything.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
