/*
 * Lets the user pick a feedback topic from seven fixed rows in a bottom sheet and hands the choice
 * back. It uses the same FragmentFeedbackReasonBinding layout as FeedbackAddFileDialog but keeps
 * the layout's own title. onViewCreated first attaches a Groupie adapter to the RecyclerView, then
 * fills it. The constructor's selectedIndex goes unchanged into every row, and a tap on any row
 * calls the listener and then dismisses the sheet.
 */
package com.pelsavia.app.view.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentFeedbackReasonBinding
import com.pelsavia.app.view.other.items.ReasonBottomSheetItem
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.xwray.groupie.GroupieAdapter

/**
 * selectedIndex defaults to -1 when the caller has no earlier choice to show; listener defaults to
 * a no-op, so a sheet built without one just closes on tap.
 */
class FeedbackReasonDialog(
    private val selectedIndex: Int = -1,
    private val listener: (index: Int) -> Unit = {}
) : BaseBottomSheetDialogFragment() {

    private val binding: FragmentFeedbackReasonBinding by viewBinding(CreateMethod.INFLATE)

    // lazy builds one adapter per dialog instance, so a recreated view is given the same adapter
    // rather than a new one.
    private val fieldAdapter: GroupieAdapter by lazy { GroupieAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        updateItems()
    }

    private fun updateItems() {
        // replaceAll swaps out the whole list, so a second call leaves seven rows instead of
        // fourteen; the order in this list is the order the user sees.
        fieldAdapter.replaceAll(
            listOf(
                ReasonBottomSheetItem(
                    title = "Работа приложения",
                    selectedIndex = selectedIndex,
                    listener = ::onSelectItem
                ),
                ReasonBottomSheetItem(
                    title = "Оформление заказа",
                    selectedIndex = selectedIndex,
                    listener = ::onSelectItem
                ),
                ReasonBottomSheetItem(
                    title = "Доставка",
                    selectedIndex = selectedIndex,
                    listener = ::onSelectItem
                ),
                ReasonBottomSheetItem(
                    title = "Оплата",
                    selectedIndex = selectedIndex,
                    listener = ::onSelectItem
                ),
                ReasonBottomSheetItem(
                    title = "Возврат товара",
                    selectedIndex = selectedIndex,
                    listener = ::onSelectItem
                ),
                ReasonBottomSheetItem(
                    title = "Вопросы и предложения",
                    selectedIndex = selectedIndex,
                    listener = ::onSelectItem
                ),
                ReasonBottomSheetItem(
                    title = "Другое",
                    selectedIndex = selectedIndex,
                    listener = ::onSelectItem
                )
            )
        )
    }

    private fun onSelectItem(index: Int) {
        // The choice reaches the caller before dismiss, while the sheet is still shown.
        listener(index)
        dismiss()
    }

    private fun setupRecyclerView() {
        // Without a layout manager the RecyclerView lays out no rows, so this must be set for the
        // list to appear.
        binding.rvFields.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFields.adapter = fieldAdapter
    }
}
