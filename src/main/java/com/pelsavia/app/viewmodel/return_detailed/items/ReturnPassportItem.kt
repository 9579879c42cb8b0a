/*
 * Binds passport details into a list row. The issue date is changed from a yyyy-MM-dd timestamp
 * prefix to dd.MM.yyyy, while series, number, department code and issuer are shown as given.
 */
package com.pelsavia.app.viewmodel.return_detailed.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderReturnPassportBinding
import com.pelsavia.app.models.order_return.PassportDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class ReturnPassportItem(
    private val passportDom: PassportDom?
) : BaseBindingItem<ItemOrderReturnPassportBinding>(R.layout.item_order_return_passport) {

    override fun bind(viewBinding: ItemOrderReturnPassportBinding, position: Int) {
        // Only the date part of the release timestamp is shown
        viewBinding.tvDateOfIssue.text = try {
            // take(10) keeps the yyyy-MM-dd part of a value such as yyyy-MM-ddTHH:mm:ss. That part
            // is parsed, then printed as dd.MM.yyyy.
            LocalDate.parse(
                passportDom?.releaseDate?.take(10),
                DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
            )
                .format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        // orEmpty keeps a missing part from printing as "null"; if both are missing, only the
        // space remains.
        viewBinding.tvSeriesNumber.text = passportDom?.series.orEmpty() + " " + passportDom?.number.orEmpty()
        viewBinding.tvDepartmentCode.text = passportDom?.departmentCode
        viewBinding.tvIssuedBy.text = passportDom?.departmentName
    }

    override fun initializeViewBinding(view: View): ItemOrderReturnPassportBinding {
        return ItemOrderReturnPassportBinding.bind(view)
    }

}
