/*
 * Fills one order summary row from a product count and a PriceDom: the count, the prices, the
 * discounts, the final total and the bonus points awarded. Positive discounts get a leading "- ",
 * and zero or negative ones print as they are. The optional discount rows are shown or hidden per
 * bind, each label together with its value.
 */
package com.pelsavia.app.viewmodel.order_detailed.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemOrderSummaryBinding
import com.pelsavia.app.models.products.PriceDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

class OrderSummaryInfoItem(
    private val productCount: Int,
    private val priceModel: PriceDom
) : BaseBindingItem<ItemOrderSummaryBinding>(R.layout.item_order_summary) {

    override fun bind(viewBinding: ItemOrderSummaryBinding, position: Int) {
        viewBinding.tvCount.text = productCount.toString()
        viewBinding.tvPrice.text = priceModel.total.toString()
        viewBinding.tvDeliveryPrice.text = priceModel.delivery.toString()
        // The bonus discount row is always shown: 150 becomes "- 150", while 0 stays "0".
        viewBinding.tvDiscountByCard.text =
            if (priceModel.bonusesDiscount > 0) "- ${priceModel.bonusesDiscount}" else priceModel.bonusesDiscount.toString()
        // Visibility is set in both branches, so the row's state comes only from this price model
        // and never from an earlier bind of the same view.
        if (priceModel.generalDiscount != null) {
            viewBinding.tvGeneralDiscountLabel.visible()
            viewBinding.tvGeneralDiscount.visible()
            // The null case is already excluded by the check above; the `?: 0` only satisfies the
            // nullable type.
            viewBinding.tvGeneralDiscount.text = if ((priceModel.generalDiscount ?: 0) > 0) {
                "- ${priceModel.generalDiscount}"
            } else priceModel.generalDiscount.toString()
        } else {
            viewBinding.tvGeneralDiscountLabel.gone()
            viewBinding.tvGeneralDiscount.gone()
        }

        if (priceModel.totalDiscount != null) {
            viewBinding.tvGeneralDiscountLabelSum.visible()
            viewBinding.tvGeneralDiscountSum.visible()
            viewBinding.tvGeneralDiscountSum.text =
                if ((priceModel.totalDiscount ?: 0) > 0) "- ${priceModel.totalDiscount}" else
                priceModel.totalDiscount.toString()
        } else {
            viewBinding.tvGeneralDiscountLabelSum.gone()
            viewBinding.tvGeneralDiscountSum.gone()
        }

        // This is a non-null Long, so only zero hides the row. A negative value stays visible and
        // prints without the "- " prefix.
        if (priceModel.paymentDiscount != 0L) {
            viewBinding.tvOnlinePaymentDiscountLabel.visible()
            viewBinding.tvOnlinePaymentDiscount.visible()
            viewBinding.tvOnlinePaymentDiscount.text =
                if (priceModel.paymentDiscount > 0) "- ${priceModel.paymentDiscount}" else
                priceModel.paymentDiscount.toString()
        } else {
            viewBinding.tvOnlinePaymentDiscountLabel.gone()
            viewBinding.tvOnlinePaymentDiscount.gone()
        }

        viewBinding.tvTotalPrice.text = priceModel.final.toString()
        // Bonus points always carry a "+": 40 becomes "+40", and 0 becomes "+0".
        viewBinding.tvPointsAwarded.text = "+${priceModel.newBonuses}"
    }

    override fun initializeViewBinding(view: View) = ItemOrderSummaryBinding.bind(view)
}
