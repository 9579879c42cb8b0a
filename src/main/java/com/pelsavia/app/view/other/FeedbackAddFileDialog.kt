/*
 * Shows a bottom sheet with three fixed file-source rows and hands the chosen one back to the
 * caller. The view comes from an inflated FragmentFeedbackReasonBinding whose title text is
 * swapped for the add-file string. onViewCreated attaches a Groupie adapter to the RecyclerView
 * and then fills it with three ReasonBottomSheetItem rows. A tap on any row goes through
 * onSelectItem, which forwards the row's index to the constructor listener and closes the sheet.
 */
package com.pelsavia.app.view.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentFeedbackReasonBinding
import com.pelsavia.app.view.other.items.ReasonBottomSheetItem
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.xwray.groupie.GroupieAdapter

class FeedbackAddFileDialog(
    private val listener: (index: Int) -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    // INFLATE makes the delegate inflate the layout itself, so onCreateView can return its root
    // without using the passed inflater or container.
    private val binding: FragmentFeedbackReasonBinding by viewBinding(CreateMethod.INFLATE)

    private val fieldAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleTextView.setText(R.string.feedback_add_file)
        setupRecyclerView()
        updateItems()
    }

    private fun updateItems() {
        // Every row gets -1 as selectedIndex, the same value FeedbackReasonDialog uses by default
        // when no choice was passed; the listener receives whatever index the tapped row reports.
        fieldAdapter.replaceAll(
            listOf(
                ReasonBottomSheetItem(
                    title = "Выбрать фото из галереи",
                    selectedIndex = -1,
                    listener = ::onSelectItem
                ),
                ReasonBottomSheetItem(
                    title = "Сделать фото",
                    selectedIndex = -1,
                    listener = ::onSelectItem
                ),
                ReasonBottomSheetItem(
                    title = "Выбрать файл",
                    selectedIndex = -1,
                    listener = ::onSelectItem
                )
            )
        )
    }

    private fun onSelectItem(index: Int) {
        // The callback runs before dismiss, so the caller gets the choice while the sheet is still
        // shown.
        listener(index)
        dismiss()
    }

    private fun setupRecyclerView() {
        binding.rvFields.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFields.adapter = fieldAdapter
    }
}
