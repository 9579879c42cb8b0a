/*
 * Shows a full-height bottom sheet dialog with a size table and an FAQ list for one size-matching
 * record read from the fragment arguments. The record is parsed from JSON on first use. Its
 * section and gender feed both the header text and the view model's FAQ setup. onCreateView draws
 * the table with a composable, onViewCreated loads the FAQ and streams it into the adapter, and
 * onStart stretches the sheet and expands it.
 */
package com.pelsavia.app.view.sizeMatching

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
import com.google.gson.Gson
import com.pelsavia.app.R
import com.pelsavia.app.databinding.SizeTableBottomSheetBinding
import com.pelsavia.app.remote.models.responses.size_matching.SizeMatching
import com.pelsavia.app.viewmodel.sizeMatching.SizeTableBottomSheetViewModel
import kotlinx.coroutines.launch

//Size table BottomSheet
class SizeTableBottomSheet : BottomSheetDialogFragment(){

    /** Passed as Gson JSON under SIZE_MATCHING in the arguments. */
    private val sizeMatching: SizeMatching by lazy {
        // requireArguments throws if the fragment was created without arguments, so callers must
        // put the JSON string under SIZE_MATCHING.
        Gson().fromJson(requireArguments().getString(SIZE_MATCHING), SizeMatching::class.java)
    }

    private val viewModel: SizeTableBottomSheetViewModel by viewModels()

    private val binding by viewBinding(SizeTableBottomSheetBinding::bind)

    private val sectionClothText by lazy { sizeMatching.section }
    private val gender by lazy { sizeMatching.gender }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This local binding shadows the delegated one; the delegate binds the returned root
        // later, and onViewCreated relies on that.
        val binding = SizeTableBottomSheetBinding.inflate(inflater, container, false)
        binding.apply {
            sizesTable.setContent {
                SizesTableView(sizeMatching = sizeMatching)
            }
            textSectionCloth.text = sectionClothText
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on each view creation, so a recreated view sets up the FAQ again with the same
        // section and gender.
        viewModel.initializeFAQ(sectionClothText, gender)
        binding.recyclerViewFaq.adapter =
            FAQInSizeMatchingAdapter { viewModel.onFAQItemClicked(it as FAQContentItem.FAQItem) }
                .also { adapter ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Collection runs while the view is at least CREATED and stops when the
                        // view is destroyed, so each new view gets its own collector.
                        repeatOnLifecycle(Lifecycle.State.CREATED) {
                            viewModel.faq.collect {
                                adapter.submitList(it)
                            }
                        }
                    }
                }
        buttonCloseTableSize()
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // MATCH_PARENT height plus a peek height of the whole display keeps the sheet from resting
        // half open.
        bottomSheet!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        BottomSheetBehavior.from(bottomSheet).apply {
            peekHeight = Resources.getSystem().displayMetrics.heightPixels
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun buttonCloseTableSize(){
        binding.exit.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val SIZE_MATCHING = "sizeMatching"
    }
}
