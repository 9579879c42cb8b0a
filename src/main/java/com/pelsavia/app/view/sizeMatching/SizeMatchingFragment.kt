/*
 * Shows a size-matching screen in which a radio group sets a male or female category on the view
 * model, and a list adapter shows the sizes the view model emits. Tapping a list item opens a
 * bottom sheet that receives that item serialized to JSON. The radio buttons are set from the view
 * model's category flow, so the view model's state decides which button is checked. The open sheet
 * is tracked in one field and dismissed when the screen pauses.
 */
package com.pelsavia.app.view.sizeMatching

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.Gson
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentSizeMatchingBinding
import com.pelsavia.app.viewmodel.sizeMatching.SizeMatchingViewModel
import com.pelsavia.app.viewmodel.sizeMatching.SizeMatchingViewModel.Category
import com.pelsavia.base.extensions.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SizeMatchingFragment : Hilt_SizeMatchingFragment(R.layout.fragment_size_matching) {

    private val viewModel: SizeMatchingViewModel by viewModels()
    private val binding by viewBinding(FragmentSizeMatchingBinding::bind)
    /**
     * Holds the sheet that is currently shown, so a second tap while it is visible does not open
     * another one; onPause clears it.
     */
    private var sizeTableBottomSheet: SizeTableBottomSheet? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the two known button ids forward a category; any other checked id, such as -1 when
        // the group is cleared, is ignored.
        binding.segmentsRadioGroup.setOnCheckedChangeListener { _, checkedRadioButton ->
            when (checkedRadioButton) {
                R.id.men_radio_button -> {
                    viewModel.onCategoryClicked(SizeMatchingViewModel.Category.Male)
                }
                R.id.woman_radio_button -> {
                    viewModel.onCategoryClicked(SizeMatchingViewModel.Category.Female)
                }
            }
        }

        val adapter = SizeMatchingAdapter {
            // The check also passes when the field is null, so the first tap always opens a sheet.
            if(sizeTableBottomSheet?.isVisible != true) {
                sizeTableBottomSheet = SizeTableBottomSheet().apply {
                    arguments = bundleOf(SizeTableBottomSheet.SIZE_MATCHING to Gson().toJson(it))
                    show(this@SizeMatchingFragment.childFragmentManager, null)
                }
            }
        }
        binding.recycleIconSizeMatching.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.sizes.collect {
                    adapter.submitList(it)
                }
            }
          }
        // Both this flow and sizes submit to the same adapter, so whichever emits last decides
        // which list is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sizesMatching.collect {
                adapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED){
                viewModel.category.collect {
                    // Setting isChecked fires the group listener when the state changes, which
                    // passes the category just received back to onCategoryClicked.
                    when (it) {
                     Category.Female -> {
                         binding.womanRadioButton.isChecked = true
                         binding.menRadioButton.isChecked = false
                     }
                     Category.Male -> {
                         binding.womanRadioButton.isChecked = false
                         binding.menRadioButton.isChecked = true
                     }
                     else -> {}
                 }
                }
            }
        }

        binding.exit.setDebouncedClickListener {
            findNavController().popBackStack()
        }


    }

    override fun onPause() {
        super.onPause()
        // Dropping the reference means the next tap after resuming builds a new sheet.
        sizeTableBottomSheet?.dismiss()
        sizeTableBottomSheet = null
    }

}
