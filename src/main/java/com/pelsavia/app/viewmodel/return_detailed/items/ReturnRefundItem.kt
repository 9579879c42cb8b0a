/*
 * Shows how a return will be refunded by mapping the refund method code to a fixed line of text.
 * It has the same optional change button as the products title row.
 */
package com.pelsavia.app.viewmodel.return_detailed.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderReturnRefundBinding
import com.pelsavia.app.models.order_return.RefundDataDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

class ReturnRefundItem(
    private val refundData: RefundDataDom,
    private val showChangeButton: Boolean = false,
    private val changeListener: () -> Unit = {}
) : BaseBindingItem<ItemOrderReturnRefundBinding>(
    R.layout.item_order_return_refund
) {

    override fun bind(viewBinding: ItemOrderReturnRefundBinding, position: Int) {
        // "card" and "cart" both give the paid-card text, and "account" appends the checking
        // account's personal account number. Any other code leaves the text empty.
        viewBinding.tvRefund.text = when (refundData.refundMethod) {
            "card", "cart" -> "На карту, с которой был оплачен заказ"
            "account" -> "На расчетный счет ${refundData.checkingAccount.personalAccountNumber}"
            else -> ""
        }
        // Both branches set visibility because a recycled row may keep the previous state. The
        // listener is bound either way.
        if (showChangeButton) {
            viewBinding.btnChange.visible()
        } else {
            viewBinding.btnChange.gone()
        }
        viewBinding.btnChange.setOnClickListener { changeListener() }
    }

    override fun initializeViewBinding(view: View): ItemOrderReturnRefundBinding {
        return ItemOrderReturnRefundBinding.bind(view)
    }

}
