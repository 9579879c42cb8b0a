/*
 * Keeps a range slider and two numeric text fields in sync for one filter row, and shows the row's
 * bound labels, suffixes and optional toggle. bind stores the content first, because every helper
 * and both input filters read it. Typed text passes the input filters, then the text watchers move
 * the slider, while drags on the slider write back into the fields. Every slider change, typed or
 * dragged, is reported as truncated Ints through rangeChangeListener.
 */
package com.pelsavia.app.view.filters_sort.viewholder

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.slider.RangeSlider
import com.pelsavia.app.databinding.ItemFiltersSortRangeBinding
import com.pelsavia.app.extensions.getFormattedNumber
import com.pelsavia.app.models.filters.content.RangeContentDom
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

/**
 * Binds one range filter row: bound labels, suffix labels, the slider with its "from" and "to"
 * fields and an optional toggle button. The chosen range is reported as Ints through
 * rangeChangeListener.
 */
class RangeViewHolder(
    private val binding: ItemFiltersSortRangeBinding,
    private val rangeChangeListener: (from: Int, to: Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    private lateinit var rangeContent: RangeContentDom

    /**
     * Last typed from and to values: toInputFilter checks against currentMin and fromInputFilter
     * against currentMax, so neither field can pass the other; both are reset to the content
     * bounds on each bind.
     */
    private var currentMin: Float = 0f
    private var currentMax: Float = 0f

    fun bind(rangeContent: RangeContentDom) {
        this.rangeContent = rangeContent

        with(binding) {
            bindMaxMinValues(
                tvMin = tvRangeMin,
                tvMax = tvRangeMax
            )

            bindSuffixes(
                tvSuffixOne = tvSuffixOne,
                tvSuffixTwo = tvSuffixTwo
            )

            bindExtraButton(
                btnExtra = btnExtra
            )

            // The slider is set up before the fields get their text, filters and watchers, so the
            // initial setText calls in bindEditTexts reach no watcher added in this bind.
            bindRange(
                rangeSlider = rangeSlider,
                etFrom = etFrom,
                etTo = etTo
            )

            bindEditTexts(
                etFrom = etFrom,
                etTo = etTo,
                rangeSlider = rangeSlider
            )
        }
    }

    private fun bindMaxMinValues(
        tvMin: TextView,
        tvMax: TextView
    ) {
        // Each bound label is the formatted number, a space, then the suffix.
        tvMin.text = "${rangeContent.min.toFloat().getFormattedNumber()} ${rangeContent.suffix}"
        tvMax.text = "${rangeContent.max.toFloat().getFormattedNumber()} ${rangeContent.suffix}"
    }

    private fun bindEditTexts(
        etFrom: EditText,
        etTo: EditText,
        rangeSlider: RangeSlider
    ) {
        // Moves the cursor to the end of the text whenever the field gains focus.
        etFrom.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) etFrom.setSelection(etFrom.text.toString().length)
        }

        etTo.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) etTo.setSelection(etTo.text.toString().length)
        }

        val from = rangeContent.min.toFloat()
        val to = rangeContent.max.toFloat()

        currentMin = from
        currentMax = to

        etFrom.setText(from.getFormattedNumber())
        etTo.setText(to.getFormattedNumber())

        // Filters are assigned after the initial setText, so the starting values are not checked
        // by them.
        etFrom.filters = arrayOf(fromInputFilter)
        etTo.filters = arrayOf(toInputFilter)

        etFrom.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // An empty or non-numeric field parses as 0.
                val currentFrom = getFloatFromFormattedString(text.toString())

                val currentTo = getFloatFromFormattedString(etTo.text.toString())

                currentMin = currentFrom

                // Triggers the slider's change listener with fromUser false, so the fields are not
                // rewritten, but rangeChangeListener still gets the new range.
                rangeSlider.setValues(currentFrom, currentTo)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        etTo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                val currentTo = getFloatFromFormattedString(text.toString())

                val currentFrom = getFloatFromFormattedString(etFrom.text.toString())

                currentMax = currentTo

                rangeSlider.setValues(currentFrom, currentTo)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun bindSuffixes(
        tvSuffixOne: TextView,
        tvSuffixTwo: TextView
    ) {
        tvSuffixOne.text = rangeContent.suffix
        tvSuffixTwo.text = rangeContent.suffix
    }

    private fun bindRange(
        rangeSlider: RangeSlider,
        etFrom: EditText,
        etTo: EditText
    ) {
        val from = rangeContent.min.toFloat()
        val to = rangeContent.max.toFloat()

        rangeSlider.values = listOf(from, to)
        rangeSlider.valueFrom = rangeContent.min.toFloat()
        rangeSlider.valueTo = rangeContent.max.toFloat()
        rangeSlider.setMinSeparationValue(1f)
        // Only drags rewrite the fields; field edits already call setValues, and writing text back
        // for those would fire the watchers again. Example: thumbs at 12.7 and 80.2 report 12 and
        // 80.
        rangeSlider.addOnChangeListener { slider, _, fromUser ->
            val (from, to) = slider.values

            if (fromUser) {
                etFrom.setText(from.getFormattedNumber())
                etTo.setText(to.getFormattedNumber())
            }

            rangeChangeListener(from.toInt(), to.toInt())
        }
    }

    private fun bindExtraButton(
        btnExtra: CheckedTextView
    ) {
        if (rangeContent.extraButtonTitle != null) {
            btnExtra.visible()
            btnExtra.text = rangeContent.extraButtonTitle
        } else {
            btnExtra.gone()
        }
        // A click flips the button's own checked state.
        btnExtra.setOnClickListener {
            btnExtra.toggle()
        }
    }

    // Blocks edits that would move the "from" value above the current maximum or below the allowed minimum
    val fromInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val currentFrom =
            getFloatFromFormattedString(
                    dest.toString().substring(startIndex = 0, endIndex = dstart) +
                            source.toString() +
                            dest.replaceRange(0, dend, "")
            )
        // The candidate is the old text with dest[dstart, dend) replaced by source. Returning
        // empty text drops the insertion, returning dest[dstart, dend) restores the replaced text
        // so the edit is undone, and null accepts it. Example with min 10 and field "15": deleting
        // the 5 gives 1, below 10, so "5" comes back and the field stays "15".
        val min = rangeContent.min

        if (currentFrom > currentMax) {
            ""
        } else if (currentFrom < min)  {
            dest.substring(dstart, dend)
        } else {
            null
        }
    }

    // Blocks edits that would move the "to" value above the allowed maximum or below the current minimum
    val toInputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        val currentTo =
            getFloatFromFormattedString(
                    dest.toString().substring(startIndex = 0, endIndex = dstart) +
                            source.toString() +
                            dest.replaceRange(0, dend, "")
            )

        val max = rangeContent.max

        // Example with max 100 and field "50": typing 0 at the end gives 500, above 100, so empty
        // text is returned and the field stays "50". Clearing the field parses as 0 and is
        // reverted whenever currentMin is above 0.
        if (currentTo > max) {
            ""
        } else if (currentTo < currentMin)  {
            dest.substring(dstart, dend)
        } else {
            null
        }
    }

    // Strips whitespace group separators before parsing
    private fun getFloatFromFormattedString(input: String): Float {
        // Any other separator, such as a comma, makes parsing fail and yields 0f.
        return input.replace("\\s".toRegex(), "").toFloatOrNull() ?: 0f
    }
}
