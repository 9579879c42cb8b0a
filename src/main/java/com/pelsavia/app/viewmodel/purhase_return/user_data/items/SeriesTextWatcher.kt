/*
 * Watches the series field in resident mode. After each edit it shows a count out of four, hidden
 * when the text is blank, and copies the raw text to the item's callback and series property;
 * typing "12" shows "2/4".
 */
package com.pelsavia.app.viewmodel.purhase_return.user_data.items

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.pelsavia.app.databinding.ItemReturnPassportBinding

class SeriesTextWatcher(
    private val binding: ItemReturnPassportBinding,
    private val item: ReturnPassportDataItem
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""

        binding.tvSeriesCounter.isVisible = text.isNotBlank()
        binding.tvSeriesCounter.text = "${text.length}/4"
        item.seriesListener(text)
        item.series = text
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
