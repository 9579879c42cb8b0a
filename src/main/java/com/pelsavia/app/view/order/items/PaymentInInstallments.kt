/*
 * Shows a four-part installment plan for a price: four dates starting from today, each with the
 * same quarter of the price beside it, plus an info icon that calls onClick.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.LayoutPaymentInInstallmentsBinding
import com.pelsavia.app.view.base.items.BaseBindingItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PaymentInInstallments(
    val price: Long?,
    val onClick: (() -> Unit)? = null
) : BaseBindingItem<LayoutPaymentInInstallmentsBinding>(R.layout.layout_payment_in_installments) {

    // Four equal payments: the first today, each next one 16 days later
    override fun bind(viewBinding: LayoutPaymentInInstallmentsBinding, position: Int) {
        val calendar = Calendar.getInstance()
        // Dates are written as the day and full month name in the device locale, for example "5
        // March". The calendar is changed in place, so each add builds on the previous one.
        val format = SimpleDateFormat("d MMMM", Locale.getDefault())
        val formatCurrentDate = format.format(calendar.time)
        calendar.add(Calendar.DATE, 16)
        val formatFirstDayPlus = calendar.time
        calendar.add(Calendar.DATE, 16)
        val formatSecondDayPlus = calendar.time
        calendar.add(Calendar.DATE, 16)
        val formatThirdDayPlus = calendar.time

        viewBinding.itemOnePay.dateInstallments.text = formatCurrentDate
        viewBinding.itemTwoPay.dateInstallments.text = format.format(formatFirstDayPlus)
        viewBinding.itemThreePay.dateInstallments.text = format.format(formatSecondDayPlus)
        viewBinding.itemFourPay.dateInstallments.text = format.format(formatThirdDayPlus)

        // Long division drops the remainder, so a price of 10003 shows 2500 in every row and the
        // four rows sum to 10000.
        val dividePrice = "${price?.div(4)} \u20bd"

        viewBinding.itemOnePay.priceInstallments.text = dividePrice
        viewBinding.itemTwoPay.priceInstallments.text = dividePrice
        viewBinding.itemThreePay.priceInstallments.text = dividePrice
        viewBinding.itemFourPay.priceInstallments.text = dividePrice

        viewBinding.itemOnePay.dividerPayOne.setBackgroundResource(R.drawable.gray_divider_with_radius)
    }


    override fun initializeViewBinding(view: View): LayoutPaymentInInstallmentsBinding {
        return LayoutPaymentInInstallmentsBinding.bind(view).also {
            // The listener is set only once, when the binding is created, not on every bind.
            it.imageInfoPay.setOnClickListener { onClick?.invoke() }
        }
    }
}
