/*
 * Shows the news sort choices in a bottom sheet and puts a check mark on the choice that matches
 * currentSortId. A tap sends the chosen sort value under the result key "rk_sort" with the bundle
 * key "sort", then closes the sheet by popping the back stack. A listener registered for "rk_sort"
 * on the parent fragment manager receives the value.
 */
package com.pelsavia.app.view.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentNewsSortDialogBinding
import com.pelsavia.app.models.news.NewsSort
import com.pelsavia.base.BaseBottomSheetDialogFragment

class NewsSortBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * The delegate inflates the binding itself, so onCreateView only has to return its root.
     */
    private val binding: FragmentNewsSortDialogBinding by viewBinding(CreateMethod.INFLATE)
    private val args: NewsSortBottomSheetDialogFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // If currentSortId matches neither value, no button gets a check mark.
            when (args.currentSortId) {
                NewsSort.NEW.value -> {
                    btnNew.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(requireContext(), R.drawable.check_mark_new), null
                    )
                }
                NewsSort.POPULAR.value -> {
                    btnPopular.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(requireContext(), R.drawable.check_mark_new), null
                    )
                }
            }
            btnNew.setOnClickListener {
                // Setting the result before popBackStack lets the fragment manager keep it until
                // the listening fragment is started again.
                setFragmentResult(
                    "rk_sort",
                    bundleOf("sort" to NewsSort.NEW.value)
                )
                findNavController().popBackStack()
            }
            btnPopular.setOnClickListener {
                setFragmentResult(
                    "rk_sort",
                    bundleOf("sort" to NewsSort.POPULAR.value)
                )
                findNavController().popBackStack()
            }
        }
    }
}
