/*
 * Reacts to each change of the masked department code field by updating its digit counter and
 * pushing the formatted text into the item's callback and stored code.
 */
package com.pelsavia.app.viewmodel.purhase_return.user_data.items

import androidx.core.view.isVisible
import com.pelsavia.app.databinding.ItemReturnPassportBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener

class DepartmentCodeMaskListener(
    private val binding: ItemReturnPassportBinding,
    private val item: ReturnPassportDataItem
) : MaskedTextChangedListener.ValueListener {

    override fun onTextChanged(
        maskFilled: Boolean,
        extractedValue: String,
        formattedValue: String
    ) {
        binding.tvDepartmentCodeCounter.isVisible = extractedValue.isNotBlank()
        // extractedValue has the hyphen removed, so "123-45" shows "5/6".
        binding.tvDepartmentCodeCounter.text = "${extractedValue.length}/6"
        item.departmentCodeListener(formattedValue)
        item.departmentCode = formattedValue
    }
}
