/*
 * Lists the values passed in its arguments and, on a tap, posts the choice as a fragment result
 * and closes. The title also serves as the key inside the result bundle, so a listener reads the
 * choice with the same title it passed in.
 */
package com.pelsavia.app.view.selector_bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.databinding.FragmentSelectorBottomSheetDialogBinding
import com.pelsavia.app.models.selector.SelectorDom
import com.pelsavia.app.view.selector_bottom.items.SelectorItem
import com.pelsavia.base.BaseBottomSheetDialogFragment
import com.xwray.groupie.GroupieAdapter

/**
 * A sheet that offers a list of values (the days or times of a delivery) under a title. The chosen
 * one comes back as the fragment result "selected": under the title, the list [key, value].
 */
class SelectorBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    private val binding: FragmentSelectorBottomSheetDialogBinding by viewBinding(CreateMethod.INFLATE)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing title becomes an empty string, and the result key becomes an empty string too.
        val title = requireArguments().getString(TITLE).orEmpty()
        @Suppress("DEPRECATION")
        val values = requireArguments().getParcelableArray(VALUE)?.filterIsInstance<SelectorDom>().orEmpty()
        binding.title.text = title
        binding.rvHeight.layoutManager = LinearLayoutManager(requireContext())
        binding.rvHeight.adapter = GroupieAdapter().apply {
            update(values.map { selector ->
                SelectorItem(selector) {
                    // The result is posted before dismiss. The fragment manager holds fragment
                    // results, so a listener still receives this one after the sheet is gone.
                    setFragmentResult(RESULT, bundleOf(title to arrayListOf(it.key, it.value)))
                    dismiss()
                }
            })
        }
    }

    companion object {
        const val RESULT = "selected"
        /**
         * TITLE and VALUE are private, so code outside the class cannot refer to these argument
         * keys by name.
         */
        private const val TITLE = "title"
        private const val VALUE = "value"
    }
}
