/*
 * A bottom sheet shows one range filter as a single item in a list and hands the filter back when
 * done is pressed. It reads the filter and starting range back from its arguments through lazy
 * properties. Once the view exists it wires the buttons, then builds the item. Each change the
 * item reports runs the same check that shows or hides reset and picks the done label, so the
 * buttons always match the current selection.
 */
package com.pelsavia.app.view.filters_sort.new_filters.items

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.R
import com.pelsavia.app.databinding.FragmentRangeFilterBinding
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.content.RangeContentDom
import com.pelsavia.app.view.filters_sort.items.RangeItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The filter and the current range go into the arguments, so a sheet the system re-creates (a turn
 * of the device, a process restore) shows them again. The callbacks are not kept: on a re-created
 * sheet, done and reset only close it.
 */
@AndroidEntryPoint
class RangeFilterFragment(
    rangeCategoryFilterDom: RangeCategoryFilterDom? = null,
    currentRange: RangeContentDom? = null,
    private val listener: ((RangeCategoryFilterDom) -> Unit)? = null,
    private val onResetClicked: (filterId: String) -> Unit = {}
) : Hilt_RangeFilterFragment() {

    init {
        // The default constructor passes null here, so a re-created sheet keeps the arguments it
        // already has.
        if (rangeCategoryFilterDom != null) arguments = bundleOf(FILTER to rangeCategoryFilterDom, RANGE to currentRange)
    }

    @Suppress("DEPRECATION")
    private val rangeCategoryFilterDom: RangeCategoryFilterDom by lazy { requireArguments().getParcelable(FILTER)!! }

    @Suppress("DEPRECATION")
    private val currentRange: RangeContentDom? by lazy { requireArguments().getParcelable(RANGE) }

    @Inject
    lateinit var lgAnalytics: LgAnalytics

    private val rangeFilterBinding: FragmentRangeFilterBinding by viewBinding(
        FragmentRangeFilterBinding::class.java,
        CreateMethod.INFLATE
    )

    // The adapter is built once per fragment and filled only by createRangeItem.
    private val rangeItemAdapter: GroupieAdapter by lazy {
        GroupieAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return rangeFilterBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // The buttons are wired before the item exists, so they are ready once the item can report
        // changes.
        createRangeItem()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Returning true for back swallows the key after closing the sheet; other keys pass
            // through to the dialog.
            setOnKeyListener { _, keyCode, _ ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        this@RangeFilterFragment.dismiss()
                        return@setOnKeyListener true
                    }
                    else -> return@setOnKeyListener false
                }
            }
        }
    }

    fun setupView() {
        rangeFilterBinding.rvRangeItem.layoutManager = LinearLayoutManager(context)
        rangeFilterBinding.rvRangeItem.adapter = rangeItemAdapter
        rangeFilterBinding.ivClose.setOnClickListener { dismiss() }
        rangeFilterBinding.btnReset.setOnClickListener {
            // Reset reports the filter's id, while the analytics call on done uses its filterId
            // field.
            onResetClicked(rangeCategoryFilterDom.id)
            dismiss()
        }
        rangeFilterBinding.lbDone.setOnClickListener {
            lgAnalytics.listingFilterSelected(filterId = rangeCategoryFilterDom.filterId)
            // The listener gets the same filter instance that was handed to RangeItem.
            listener?.invoke(rangeCategoryFilterDom)
            dismiss()
        }
    }

    private fun createRangeItem() {
        // Runs once before the item exists so the starting state shows; for example, a filter with
        // a range already chosen opens with reset visible and an apply label.
        onRangeSelected(rangeCategoryFilterDom)
        rangeItemAdapter.update(
            mutableListOf(
                RangeItem(
                    rangeCategoryFilterDom = rangeCategoryFilterDom,
                    currentRange = currentRange,
                    listener = ::onRangeSelected,
                    false,
                )
            )
        )
    }

    // Called on creation and each time RangeItem reports a change.
    private fun onRangeSelected(filter: RangeCategoryFilterDom) {
        if (filter.content.isRangeSelected()) {
            rangeFilterBinding.btnReset.visible()
            rangeFilterBinding.lbDone.text = getString(R.string.apply)
        } else {
            rangeFilterBinding.btnReset.gone()
            rangeFilterBinding.lbDone.text = getString(R.string.done)
        }
    }

    companion object {
        private const val FILTER = "filter"
        /**
         * Argument keys; the init block writes these entries and the lazy properties read them
         * back.
         */
        private const val RANGE = "currentRange"
    }
}
