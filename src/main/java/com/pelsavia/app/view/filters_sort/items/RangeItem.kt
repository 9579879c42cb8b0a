/*
 * Renders one range filter row in which a slider, two text fields and an optional toggle button
 * edit the chosen bounds of a RangeContentDom. bind fills the labels, configures the slider and
 * then pre-fills the fields, and the texts set by bindEditTexts are the ones that remain. Slider
 * releases, field focus loss and toggle clicks all write into rangeContent, assign it back to
 * rangeCategoryFilterDom and pass that filter to listener. The updated flag is shared between a
 * raw touch listener and the slider's stop-tracking callback.
 */
package com.pelsavia.app.view.filters_sort.items

import android.view.MotionEvent
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.slider.RangeSlider
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemFiltersSortRangeBinding
import com.pelsavia.app.extensions.getFormattedNumber
import com.pelsavia.app.models.filters.RangeCategoryFilterDom
import com.pelsavia.app.models.filters.content.RangeContentDom
import com.pelsavia.app.utils.KeyboardUtils
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder

class RangeItem(
    private val rangeCategoryFilterDom: RangeCategoryFilterDom,
    private val currentRange: RangeContentDom?,
    private val listener: ((RangeCategoryFilterDom) -> Unit)? = null,
    private val showDivider: Boolean = true
) : BaseBindingItem<ItemFiltersSortRangeBinding>(R.layout.item_filters_sort_range, false) {

    // Cleared on touch release so the slider reports only user-driven changes
    private var updated = true
    /**
     * Holds the content read at construction; every handler below changes its fields and assigns
     * it back to the filter before notifying.
     */
    private var rangeContent = rangeCategoryFilterDom.content

    /**
     * The container click is wired once per view holder, so tapping outside the fields hides the
     * soft keyboard.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemFiltersSortRangeBinding> {
        return super.createViewHolder(itemView).also { holder ->
            with(holder.binding) {
                llFiltersSortRange.setOnClickListener {
                    KeyboardUtils.hideKeyboard(llFiltersSortRange)
                }
            }
        }
    }

    override fun bind(viewBinding: ItemFiltersSortRangeBinding, position: Int) {
        with(viewBinding) {
            // A non-empty title is shown and also used in the range_from label; otherwise the
            // title view is hidden and the generic range string fills that label.
            if (rangeCategoryFilterDom.title.isNotEmpty()) {
                tvTitle.visible()
                tvTitle.text = rangeCategoryFilterDom.title
                tvRangeName.text =
                    root.resources.getString(R.string.range_from, rangeCategoryFilterDom.title)
            } else {
                tvTitle.gone()
                tvRangeName.text = root.resources.getString(
                    R.string.range_from,
                    root.resources.getString(R.string.range)
                )
            }

            vDivider.visible(condition = showDivider)

            bindMaxMinValues(tvRangeMin, tvRangeMax)
            bindSuffixes(tvSuffixOne, tvSuffixTwo)
            bindExtraButton(btnExtra)
            bindRange(rangeSlider, etFrom, etTo)
            bindEditTexts(etFrom, etTo, rangeSlider)
        }
    }

    /**
     * Equal or inverted bounds, e.g. min 100 and max 100, leave the slider unconfigured. With no
     * prior selection the thumbs span the full range; otherwise the chosen pair is clamped by
     * rangeMin and rangeMax before it is shown.
     */
    private fun bindRange(rangeSlider: RangeSlider, etFrom: EditText, etTo: EditText) {
        val minValue = rangeContent.min.toFloat()
        val maxValue = rangeContent.max.toFloat()
        if (minValue >= maxValue) return
        createRange(rangeSlider, etFrom, etTo, minValue, maxValue)
        if (currentRange == null) {
            rangeSlider.setValues(rangeContent.min.toFloat(), rangeContent.max.toFloat())
        } else {
            val chosenMin = rangeMin(currentRange.chosenMin.toFloat(), currentRange.chosenMax.toFloat())
            val chosenMax = rangeMax(currentRange.chosenMin.toFloat(), currentRange.chosenMax.toFloat())
            rangeSlider.setValues(chosenMin, chosenMax)
            etFrom.setText(chosenMin.toString().getFormattedNumber())
            etTo.setText(chosenMax.toString().getFormattedNumber())
        }
    }

    private fun bindMaxMinValues(tvMin: TextView, tvMax: TextView) {
        with(rangeContent) {
            tvMin.text = "${min.getFormattedNumber()} $suffix"
            tvMax.text = "${max.getFormattedNumber()} $suffix"
        }
    }

    /**
     * Clamps a lower bound into the content's min..max, then caps it at currentMax so the thumbs
     * never cross; with range 0..1000, (-50, 400) gives 0 and (700, 500) gives 500.
     */
    private fun rangeMin(currentMin: Float, currentMax: Float): Float {
        var value = currentMin
        if (value < rangeContent.min) {
            value = rangeContent.min.toFloat()
        }
        if (value > rangeContent.max) {
            value = rangeContent.max.toFloat()
        }
        return if (value >= currentMax) currentMax else value
    }

    /**
     * Clamps an upper bound into min..max, then raises it to currentMin if it is not above it;
     * with range 0..1000, (200, 1500) gives 1000 and (600, 300) gives 600.
     */
    private fun rangeMax(currentMin: Float, currentMax: Float): Float {
        var value = currentMax
        if (value > rangeContent.max) {
            value = rangeContent.max.toFloat()
        }
        if (value < rangeContent.min) {
            value = rangeContent.min.toFloat()
        }
        return if (value <= currentMin) currentMin else value
    }

    private fun bindEditTexts(etFrom: EditText, etTo: EditText, rangeSlider: RangeSlider) {
        // On focus gain the cursor move to the end is posted. On focus loss the typed lower bound
        // is parsed and clamped against the upper field, then written back formatted, pushed to
        // the slider, stored as chosenMin truncated to Int and reported.
        etFrom.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                etFrom.post {
                    etFrom.setSelection(etFrom.text.toString().length)
                }
            } else {
                val currentFrom = etFrom.text.toString().getFloatFromFormattedString()
                val currentTo = etTo.text.toString().getFloatFromFormattedString()
                val currentValue = rangeMin(currentFrom, currentTo)
                etFrom.setText(currentValue.getFormattedNumber())
                rangeSlider.setValues(currentValue, currentTo)
                rangeContent.chosenMin = currentValue.toInt()
                listener?.let {
                    rangeCategoryFilterDom.content = rangeContent
                    it.invoke(rangeCategoryFilterDom)
                }
            }
        }
        // The upper field follows the same steps, but the lower field's value goes to the slider
        // unclamped, and chosenMax receives the clamped upper value.
        etTo.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                etTo.post {
                    etTo.setSelection(etTo.text.toString().length)
                }
            } else {
                var currentTo = etTo.text.toString().getFloatFromFormattedString()
                val currentFrom = etFrom.text.toString().getFloatFromFormattedString()
                currentTo = rangeMax(currentFrom, currentTo)
                etTo.setText(currentTo.getFormattedNumber())
                rangeSlider.setValues(currentFrom, currentTo)
                rangeContent.chosenMax = currentTo.toInt()
                listener?.let {
                    rangeCategoryFilterDom.content = rangeContent
                    it.invoke(rangeCategoryFilterDom)
                }
            }
        }
        // The initial lower text is the larger of content min and any chosen min, e.g. min 10 with
        // chosenMin 5 shows 10. It replaces the text bindRange wrote.
        etFrom.setText(
            rangeContent.min.toFloat().coerceAtLeast(
                currentRange?.chosenMin?.toFloat() ?: rangeContent.min.toFloat()
            )
                .toString().getFormattedNumber()
        )
        // The initial upper text is the smaller of content max and any chosen max, so a chosenMax
        // of 2000 on a 0..1000 range shows 1000.
        etTo.setText(
            rangeContent.max.toFloat().coerceAtMost(
                currentRange?.chosenMax?.toFloat() ?: rangeContent.max.toFloat()
            )
                .toString().getFormattedNumber()
        )
    }

    private fun bindSuffixes(tvSuffixOne: TextView, tvSuffixTwo: TextView) {
        tvSuffixOne.text = rangeContent.suffix
        tvSuffixTwo.text = rangeContent.suffix
    }

    private fun createRange(rangeSlider: RangeSlider, etFrom: EditText, etTo: EditText, minValue: Float, maxValue: Float) {
        rangeSlider.valueFrom = minValue
        rangeSlider.valueTo = maxValue
        // Returning false leaves the event to the slider. ACTION_UP reaches this listener before
        // the slider handles it, so updated is already cleared when onStopTrackingTouch runs.
        rangeSlider.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                updated = false
            }
            false
        }
        rangeSlider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            // Each stop truncates the slider values to Int, stores them and echoes them into both
            // fields. The listener fires only when a touch release cleared updated, and the flag
            // is then set back.
            override fun onStopTrackingTouch(slider: RangeSlider) {
                val values = slider.values
                val min = values[0].toInt()
                val max = values[1].toInt()
                rangeContent.chosenMin = min
                rangeContent.chosenMax = max
                etFrom.setText(min.getFormattedNumber())
                etTo.setText(max.getFormattedNumber())
                if (!updated) {
                    listener?.let {
                        rangeCategoryFilterDom.content = rangeContent
                        it.invoke(rangeCategoryFilterDom)
                    }
                    updated = true
                }
            }
        })
    }

    /**
     * The button is shown only when the content has an extra button title. A null chosen flag
     * counts as unchecked, and each click flips both the view and the stored flag before
     * notifying.
     */
    private fun bindExtraButton(btnExtra: CheckedTextView) {
        if (rangeContent.extraButtonTitle != null) {
            btnExtra.visible()
            btnExtra.isChecked = rangeContent.extraButtonChosen ?: false
            btnExtra.text = rangeContent.extraButtonTitle
            btnExtra.setOnClickListener {
                btnExtra.toggle()
                rangeContent.extraButtonChosen = !(rangeContent.extraButtonChosen ?: false)
                listener?.let {
                    rangeCategoryFilterDom.content = rangeContent
                    it.invoke(rangeCategoryFilterDom)
                }
            }
        } else {
            btnExtra.gone()
        }
    }

    /**
     * Keeps only digit characters, so "1 250" becomes 1250; text with no digits, including an
     * empty field, yields 0.
     */
    private fun String.getFloatFromFormattedString(): Float {
        if (this.isEmpty()) {
            return 0.0f
        }
        val digits = filter { it.isDigit() }.replace(Regex("\\s"), "")
        if (digits.isEmpty()) {
            return 0.0f
        }
        return digits.toFloat()
    }

    override fun initializeViewBinding(view: View) = ItemFiltersSortRangeBinding.bind(view)

    /**
     * Two items count as the same row when their content bounds match, whatever their chosen
     * values; hasSameContentAs then compares the whole content with equals.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        if (other is RangeItem) {
            if ((other.rangeContent.min == rangeContent.min) && (other.rangeContent.max == rangeContent.max)) return true
        }
        return false
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is RangeItem && other.rangeContent == this.rangeContent)
    }
}
