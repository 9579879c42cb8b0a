/*
 * Shows one promo as a checkable title. A click on the body passes the promo's code to the
 * optional onClick. The listener is attached once, when the binding is created, while bind only
 * refreshes the text and the checked state.
 */
package com.pelsavia.app.viewmodel.cart.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemPromoBinding
import com.pelsavia.app.models.cart.PromoDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class PromoItem(
    private val promo: PromoDom,
    val onClick: ((String) -> Unit)? = null
) : BaseBindingItem<ItemPromoBinding>(R.layout.item_promo) {

    override fun bind(viewBinding: ItemPromoBinding, position: Int) {
        viewBinding.title.text = promo.description
        viewBinding.title.isChecked = promo.checked
    }

    override fun initializeViewBinding(view: View): ItemPromoBinding =
        with(ItemPromoBinding.bind(view)) {
            body.setOnClickListener { onClick?.invoke(promo.code) }
            this
        }
}
