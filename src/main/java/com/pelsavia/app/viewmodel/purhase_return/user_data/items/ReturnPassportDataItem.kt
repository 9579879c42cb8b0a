/*
 * Binds a passport data row whose fields switch between two input modes, driven by the residency
 * checkbox. bind() restores the item's stored values. Each mode function swaps the watchers on
 * series, number and department code, and keeps the current watcher in each field's tag so the
 * next switch or rebind can detach it. Resident mode limits fields to digits, with counters and
 * masks for number and department code; non-resident mode accepts up to ten letters, digits and
 * spaces. Every edit is written both to the matching property and to its callback, so the item
 * holds the latest values when the view is recycled.
 */
package com.pelsavia.app.viewmodel.purhase_return.user_data.items

import android.app.DatePickerDialog
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.core.view.isVisible
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemReturnPassportBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import java.util.regex.Pattern
import kotlin.collections.listOf
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * The properties hold the latest field values so a rebind can restore them; the internal ones are
 * also written by the watcher and mask listener classes.
 */
class ReturnPassportDataItem(
    private var isNotResidentOfRussia: Boolean,
    internal var series: String,
    internal var number: String,
    internal var departmentCode: String,
    private var releaseDate: LocalDateTime?,
    private var departmentName: String,
    private val checkboxListener: (Boolean) -> Unit,
    internal val seriesListener: (String) -> Unit,
    internal val numberListener: (String) -> Unit,
    internal val departmentCodeListener: (String) -> Unit,
    private val dateListener: (LocalDateTime) -> Unit,
    private val departmentNameListener: (String) -> Unit
) : BaseBindingItem<ItemReturnPassportBinding>(R.layout.item_return_passport) {

    override fun bind(viewBinding: ItemReturnPassportBinding, position: Int) {
        viewBinding.apply {
            // This listener is attached before isChecked is assigned below. When a recycled view's
            // checkbox differs from this item, that assignment fires it, which reports the value
            // and applies the mode again. A checked box means not resident.
            chbResident.setOnCheckedChangeListener { _, isChecked ->
                isNotResidentOfRussia = isChecked
                checkboxListener(isChecked)
                if (isChecked) {
                    isNotResidentOfRussiaViewState(this)
                } else {
                    isResidentOfRussiaViewState(this)
                }
            }

            // The mode is applied before the texts are set, so the setText calls below run through
            // the current mode's watchers and masks and format the stored values.
            if (isNotResidentOfRussia) {
                isNotResidentOfRussiaViewState(this)
            } else {
                isResidentOfRussiaViewState(this)
            }

            chbResident.isChecked = isNotResidentOfRussia
            etSeries.setText(series)
            etNumber.setText(number)
            etDepartmentCode.setText(departmentCode)
            (etDepartmentName.tag as? TextWatcher)?.let { etDepartmentName.removeTextChangedListener(it) }
            etDepartmentName.setText(departmentName)
            // With no stored date, the field keeps whatever text it already had.
            releaseDate?.let {
                etReleaseDate.setText(releaseDate!!.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")))
            }
            // A new watcher is created on each bind and stored in the tag so the next bind can
            // detach it.
            val departmentNameTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: ""
                    departmentNameListener(text)
                    departmentName = text
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            }
            etDepartmentName.addTextChangedListener(departmentNameTextWatcher)
            etDepartmentName.tag = departmentNameTextWatcher

            etReleaseDate.apply {
                setOnClickListener {
                    val now = LocalDate.now()
                    val datePicker = DatePickerDialog(
                        root.context,
                        android.R.style.Theme_Holo_Light_Dialog_NoActionBar,
                        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->

                            val realMonth = month + 1
                            val stringMonth = realMonth.toString()
                            val stringDay = dayOfMonth.toString()
                            // DatePicker months are zero-based, hence realMonth. fullDay holds the
                            // zero-padded month and fullMonth the zero-padded day, so realDate
                            // reads day.month.year; e.g. year 2020, month 0 and day 5 give
                            // "05.01.2020", matching the format used when binding.
                            val fullDay = if (realMonth < 10) "0$stringMonth" else stringMonth
                            val fullMonth = if (dayOfMonth < 10) "0$stringDay" else stringDay

                            val realDate = "$fullMonth.$fullDay.$year"

                            this@apply.setText(realDate)
                            // The date is stored at midnight, and the item keeps it so a rebind
                            // shows the chosen date; the callback receives the same value.
                            val newLocalDate = LocalDateTime.of(year, realMonth, dayOfMonth, 0, 0)
                            this@ReturnPassportDataItem.releaseDate = newLocalDate
                            dateListener(newLocalDate)
                        },
                        now.year,
                        now.monthValue,
                        now.dayOfMonth
                    )
                    datePicker.datePicker.minDate = 820443600000 // 01.01.1996
                    // Using the current time as the upper bound rules out future dates.
                    datePicker.datePicker.maxDate = System.currentTimeMillis()

                    datePicker.show()
                }
            }
        }
    }

    override fun initializeViewBinding(view: View) = ItemReturnPassportBinding.bind(view)

    /**
     * In resident mode all three fields take digits only: series up to 4, and number and
     * department code up to 7, which leaves room for the mask's space or hyphen.
     */
    private fun isResidentOfRussiaViewState(viewBinding: ItemReturnPassportBinding) {
        viewBinding.apply {
            tvSeriesHint.text = "Серия*"
            tvDepartmentCodeHint.text = "Код подразделения*"
            tvDepartmentNameHint.text = "Кем выдан*"
            etSeries.inputType = InputType.TYPE_CLASS_NUMBER
            etSeries.filters = arrayOf(InputFilter.LengthFilter(4))

            etNumber.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            etNumber.filters = arrayOf(InputFilter.LengthFilter(7))
            // The key listener is assigned after inputType, so this digit set is the one left in
            // effect; the space is allowed so the masked form "123 456" can be entered.
            etNumber.keyListener = DigitsKeyListener.getInstance("0123456789 ")

            etDepartmentCode.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            etDepartmentCode.filters = arrayOf(InputFilter.LengthFilter(7))
            etDepartmentCode.keyListener =
                DigitsKeyListener.getInstance("0123456789-")

            // The counters reflect the text already present before the watchers below take over.
            tvSeriesCounter.isVisible = etSeries.text.isNotBlank()
            tvDepartmentCodeCounter.isVisible = etDepartmentCode.text.isNotBlank()
            tvNumberCounter.isVisible = etNumber.text.isNotBlank()

            // Removing the previous watcher first makes switching repeatable; without it, each
            // toggle would stack another watcher on the field. Each field keeps its watcher in its
            // tag, so one left by an item bound to this view before is removed as well.
            (etSeries.tag as? TextWatcher)?.let { etSeries.removeTextChangedListener(it) }
            val seriesTextWatcher = SeriesTextWatcher(this, this@ReturnPassportDataItem)
            etSeries.addTextChangedListener(seriesTextWatcher)
            etSeries.tag = seriesTextWatcher

            (etDepartmentCode.tag as? TextWatcher)?.let {
                etDepartmentCode.removeTextChangedListener(it)
            }
            // The mask is three digits, a hyphen and three digits; autocomplete inserts the hyphen
            // after the third digit and autoskip removes it on backspace. installOn registers the
            // listener on the field as its text watcher and focus listener.
            val departmentCodeMaskListener =
                MaskedTextChangedListener.installOn(
                    etDepartmentCode,
                    "[000]-[000]",
                    listOf("[000]-[000]"),
                    affinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
                    autocomplete = true,
                    autoskip = true,
                    valueListener = DepartmentCodeMaskListener(this, this@ReturnPassportDataItem)
                )
            // A mask listener is itself a TextWatcher, so the tag lookups in either mode find and
            // detach it.
            etDepartmentCode.tag = departmentCodeMaskListener

            (etNumber.tag as? TextWatcher)?.let {
                etNumber.removeTextChangedListener(it)
            }
            // The number gets the same setup with a space as separator, so "123456" shows as "123
            // 456".
            val numberMaskListener = MaskedTextChangedListener.installOn(
                etNumber,
                "[000] [000]",
                listOf("[000] [000]"),
                affinityCalculationStrategy = AffinityCalculationStrategy.PREFIX,
                autocomplete = true,
                autoskip = true,
                valueListener = NumberMaskListener(this, this@ReturnPassportDataItem)
            )
            etNumber.tag = numberMaskListener

            // Drops every non-digit character.
            fun CharSequence.clearNumbers(): String = replace(Regex("\\D"), "")

            // This reformats text left over from the other mode. setText goes through the new
            // series watcher, which already updates the counter and item; e.g. "AB12 34" becomes
            // "1234" and shows "4/4".
            etSeries.text.takeIf { it.isNotBlank() }?.let { text ->
                val cleanedText = text.clearNumbers()
                    .take(4)

                etSeries.setText(cleanedText)

                tvSeriesCounter.isVisible = cleanedText.isNotBlank()
                tvSeriesCounter.text = "${cleanedText.length}/4"
                seriesListener(cleanedText)
                series = cleanedText
            }

            // Digits are capped at six and setText lets the mask reformat them, e.g. "12 345 678"
            // becomes "123456" and is displayed as "123 456". The mask listener stores the spaced
            // form, but the assignment afterwards leaves number as the bare digits.
            etNumber.text.takeIf { it.isNotBlank() }?.let { text ->
                val cleanedText = text.clearNumbers()
                    .take(6)

                etNumber.setText(cleanedText)

                tvNumberCounter.isVisible = cleanedText.isNotBlank()
                tvNumberCounter.text = "${cleanedText.replace(" ", "").length}/6"
                numberListener(cleanedText)
                number = cleanedText
            }

            // The department code is handled the same way: "123-456" becomes "123456" and the mask
            // shows "123-456", while departmentCode ends up as the bare digits.
            etDepartmentCode.text.takeIf { it.isNotBlank() }?.let { text ->
                val cleanedText = text.clearNumbers()
                    .take(6)

                etDepartmentCode.setText(cleanedText)

                tvDepartmentCodeCounter.isVisible = cleanedText.isNotBlank()
                tvDepartmentCodeCounter.text = "${cleanedText.replace("-", "").length}/6"
                departmentCodeListener(cleanedText)
                departmentCode = cleanedText
            }
        }
    }

    /**
     * In non-resident mode all three fields take free text up to ten characters, with no masks or
     * counters.
     */
    private fun isNotResidentOfRussiaViewState(
        viewBinding: ItemReturnPassportBinding
    ) {
        viewBinding.apply {
            tvSeriesHint.text = "Серия"
            tvDepartmentCodeHint.text = "Код подразделения"
            tvDepartmentNameHint.text = "Кем выдан"
            etSeries.inputType = InputType.TYPE_CLASS_TEXT
            etSeries.filters = arrayOf(InputFilter.LengthFilter(10))

            etNumber.inputType = InputType.TYPE_CLASS_TEXT
            etNumber.filters = arrayOf(InputFilter.LengthFilter(10))

            etDepartmentCode.inputType = InputType.TYPE_CLASS_TEXT
            etDepartmentCode.filters = arrayOf(InputFilter.LengthFilter(10))

            tvSeriesCounter.isVisible = false
            tvDepartmentCodeCounter.isVisible = false
            tvNumberCounter.isVisible = false

            // Returns "" for blank input. If the text contains anything other than ASCII letters,
            // digits and whitespace, it deletes the last character; that edit runs
            // afterTextChanged again, so "A#B" becomes "A#" and then "A", and every level stores
            // "A". The result is trimmed, so "AB " is stored as "AB" while the field keeps the
            // space.
            fun cleanedText(editable: Editable?): String {
                if (editable?.toString()?.isBlank() == true) return ""
                return editable?.let { e ->
                    if (!Pattern.matches(
                            "^[a-zA-Z\\d\\s]+$",
                            e.toString()
                        )
                    ) {
                        e.delete(e.length - 1, e.length)
                    }
                    e.toString().trim()
                } ?: ""
            }

            (etSeries.tag as? TextWatcher)?.let { etSeries.removeTextChangedListener(it) }
            // This replaces the resident SeriesTextWatcher; unlike it, this watcher filters
            // characters and shows no counter.
            val seriesTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val text = cleanedText(s)

                    seriesListener(text)
                    series = text
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            }
            etSeries.addTextChangedListener(seriesTextWatcher)
            etSeries.tag = seriesTextWatcher


            // Убираем слушатели
            (etDepartmentCode.tag as? TextWatcher)?.let {
                etDepartmentCode.removeTextChangedListener(it)
                // The focus listener is cleared only when a watcher was found, since installOn in
                // resident mode also set it.
                etDepartmentCode.onFocusChangeListener = null
            }

            val departmentCodeTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val text = cleanedText(s)

                    departmentCodeListener(text)
                    departmentCode = text
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            }
            etDepartmentCode.addTextChangedListener(departmentCodeTextWatcher)
            etDepartmentCode.tag = departmentCodeTextWatcher

            (etNumber.tag as? TextWatcher)?.let {
                etNumber.removeTextChangedListener(it)
                etNumber.onFocusChangeListener = null
            }

            val numberTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val text = cleanedText(s)

                    numberListener(text)
                    number = text
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }
            }
            etNumber.addTextChangedListener(numberTextWatcher)
            etNumber.tag = numberTextWatcher



            // Removes the mask's separators when leaving resident mode: "123 456" becomes
            // "123456", and setText runs the new watcher, which already stores the same value.
            etNumber.text.takeIf { it.isNotBlank() }?.let { text ->
                val cleanedText = text.replace(" ".toRegex(), "")

                etNumber.setText(cleanedText)

                numberListener(cleanedText)
                number = cleanedText
            }

            // "123-456" becomes "123456" the same way.
            etDepartmentCode.text.takeIf { it.isNotBlank() }?.let { text ->
                val cleanedText = text.replace("-".toRegex(), "")

                etDepartmentCode.setText(cleanedText)

                departmentCodeListener(cleanedText)
                departmentCode = cleanedText
            }
        }
    }
}
