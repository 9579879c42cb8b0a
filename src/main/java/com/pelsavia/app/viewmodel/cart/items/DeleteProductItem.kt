/*
 * A list row for a product removed from the cart, showing its image, a removal notice and an
 * optional restore control that passes the product to onClick. Of its CartHolder methods, only
 * update does anything, and it keeps the latest cart. The promo methods are empty, so promo calls
 * leave this row unchanged.
 */
package com.pelsavia.app.viewmodel.cart.items

import android.view.View

import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemDeleteCartProductBinding
import com.pelsavia.app.models.cart.CartDom
import com.pelsavia.app.models.cart.PromoMessageAndStatusDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.load
import com.pelsavia.base.extensions.visible

class DeleteProductItem(
    private var cart: CartDom,
    private val product: ProductLightDom,
    val onClick: ((ProductLightDom) -> Unit)? = null,
) : BaseBindingItem<ItemDeleteCartProductBinding>(R.layout.item_delete_cart_product),
    CartHolder {

    override fun bind(viewBinding: ItemDeleteCartProductBinding, position: Int) {
        with(viewBinding) {
            productImage.load(product.image.x1)
            productNameText.text = "Товар: ${product.brand?.name} ${product.name} удален"
            // Restore visibility and its listener are set on every bind, for this row's product.
            if (product.size.outOfStock) {
                restore.gone()
            } else {
                restore.visible()
                restore.setOnClickListener {
                    onClick?.invoke(product)
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemDeleteCartProductBinding {
        return ItemDeleteCartProductBinding.bind(view)
    }

    override fun update(cart: CartDom) {
        this.cart = cart
    }

    /**
     * These promo callbacks have no body because this row shows no promo information.
     */
    override fun setPromo(promo: String?) {}

    override fun setPromoSubtitle(promoSubtitle: String?, success: Boolean) {}

    override fun showErrorMessage(error: String) {}

    override fun showSuccessMessage(messageAndStatus: PromoMessageAndStatusDom) {}
}
