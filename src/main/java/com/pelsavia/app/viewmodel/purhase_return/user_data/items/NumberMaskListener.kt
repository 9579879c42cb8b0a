/*
 * Handles each change of the masked passport number field the same way as the department code,
 * updating its counter and the item.
 */
package com.pelsavia.app.viewmodel.purhase_return.user_data.items

import androidx.core.view.isVisible
import com.pelsavia.app.databinding.ItemReturnPassportBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener

class NumberMaskListener(
    private val binding: ItemReturnPassportBinding,
    private val item: ReturnPassportDataItem
) : MaskedTextChangedListener.ValueListener {

    override fun onTextChanged(
        maskFilled: Boolean,
        extractedValue: String,
        formattedValue: String
    ) {
        binding.tvNumberCounter.isVisible = extractedValue.isNotBlank()
        binding.tvNumberCounter.text = "${extractedValue.length}/6"
        // The callback gets digits only, e.g. "123456", while number keeps the spaced "123 456".
        item.numberListener(extractedValue)
        item.number = formattedValue
    }
}
