/*
 * Renders the cart's price summary row in a list. bind stores the binding's text views in nullable
 * fields and then fills them through updateData, using the cart's price and the count given at
 * construction. updateData can be called again later to refresh those stored views. Before bind
 * has run, every write is skipped because each write is null-safe. update only swaps the stored
 * cart, and the CartHolder promo callbacks do nothing here.
 */
package com.pelsavia.app.viewmodel.cart.items

import android.view.View
import android.widget.TextView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPriceCartBinding
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.cart.PromoMessageAndStatusDom
import com.pelsavia.app.models.products.PriceDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

class PriceCartItem(
    var cart: CartDom,
    val count: String
) : BaseBindingItem<ItemPriceCartBinding>(R.layout.item_price_cart), CartHolder {

    /**
     * These stay null until bind runs, and they keep pointing at the views from the most recent
     * bind.
     */
    private var _countValue: TextView? = null
    private var _priceValue: TextView? = null
    private var _totalPriceValue: TextView? = null
    private var _deliveryValue: TextView? = null
    private var _pointsCardValue: TextView? = null
    private var _pointsTitle: TextView? = null
    private var _discountValue: TextView? = null
    private var _generalDiscount: TextView? = null
    private var _generalDiscountValue: TextView? = null
    private var _onlinePaymentDiscount: TextView? = null
    private var _onlinePaymentDiscountValue: TextView? = null
    private var _generalDiscountSum: TextView? = null
    private var _generalDiscountValueSum: TextView? = null

    override fun bind(viewBinding: ItemPriceCartBinding, position: Int) {
        _countValue = viewBinding.countValue
        _priceValue = viewBinding.priceValue
        _totalPriceValue = viewBinding.totalPriceValue
        _deliveryValue = viewBinding.deliveryValue
        _pointsCardValue = viewBinding.pointsCardValue
        _pointsTitle = viewBinding.pointsTitle
        _discountValue = viewBinding.discountValue
        _generalDiscount = viewBinding.tvGeneralDiscount
        _generalDiscountValue = viewBinding.tvGeneralDiscountValue
        _onlinePaymentDiscount = viewBinding.onlinePaymentDiscount
        _onlinePaymentDiscountValue = viewBinding.onlinePaymentDiscountValue
        _generalDiscountSum = viewBinding.tvGeneralDiscountSum
        _generalDiscountValueSum = viewBinding.tvGeneralDiscountValueSum
        // The count comes from the constructor, so rebinding shows that same count even after
        // update has changed the cart.
        updateData(cart.price, count)
    }

    fun updateData(price: PriceDom, count: String) {
        _countValue?.text = count
        _priceValue?.text = price.total.toString()
        _totalPriceValue?.text = price.final.toString()
        _deliveryValue?.text = price.delivery.toString()
        // A positive amount gets a "- " prefix, so 150 shows as "- 150", while zero or a negative
        // amount shows as the bare number.
        _pointsCardValue?.text =
            if (price.bonusesDiscount > 0) "- " + price.bonusesDiscount else price.bonusesDiscount.toString()
        // The text is set even when the title is hidden further down.
        _pointsTitle?.text = "+${price.newBonuses}"
        // A null generalDiscount hides both the label and the value, and the !! below depends on
        // this check.
        if (price.generalDiscount != null) {
            _generalDiscount?.visible()
            _generalDiscountValue?.visible()
            _generalDiscountValue?.text =
                if (price.generalDiscount!! > 0) {
                    "- " + price.generalDiscount.toString()
                } else {
                    price.generalDiscount.toString()
                }
        } else {
            _generalDiscount?.gone()
            _generalDiscountValue?.gone()
        }
        // totalDiscount follows the same rule as generalDiscount and drives the ...Sum views.
        if (price.totalDiscount != null) {
            _generalDiscountSum?.visible()
            _generalDiscountValueSum?.visible()
            _generalDiscountValueSum?.text =
                if (price.totalDiscount!! > 0) {
                    "- " + price.totalDiscount.toString()
                } else {
                    price.totalDiscount.toString()
                }
        } else {
            _generalDiscountSum?.gone()
            _generalDiscountValueSum?.gone()
        }
        // When newBonuses is empty, the title would read just "+", so it is hidden.
        if (price.newBonuses.isEmpty()) {
            _pointsTitle?.gone()
        } else {
            _pointsTitle?.visible()
        }
        _discountValue?.text =
            if (price.promocodeDiscount > 0) "- " + price.promocodeDiscount else price.promocodeDiscount.toString()

        // Any non-zero value shows the row, and the "- " prefix is added whatever the sign, unlike
        // the other discount fields.
        if (price.paymentDiscount != 0L) {
            _onlinePaymentDiscount?.visible()
            _onlinePaymentDiscountValue?.visible()
            _onlinePaymentDiscountValue?.text =  "- " + price.paymentDiscount.toString()
        } else {
            _onlinePaymentDiscount?.gone()
            _onlinePaymentDiscountValue?.gone()
        }
    }

    /**
     * Only the cart is stored, and the views pick up its price on the next bind.
     */
    override fun update(cart: CartDom) {
        this.cart = cart
    }

    /**
     * Promo text and messages belong to other holders, so these overrides have no effect on this
     * row.
     */
    override fun setPromo(promo: String?) = Unit

    override fun setPromoSubtitle(promoSubtitle: String?, success: Boolean) = Unit

    override fun showSuccessMessage(messageAndStatus: PromoMessageAndStatusDom) = Unit

    override fun showErrorMessage(error: String) = Unit

    override fun initializeViewBinding(view: View): ItemPriceCartBinding =
        ItemPriceCartBinding.bind(view)


}
