/*
 * Shows one courier delivery offer from dom as two text lines built in code from its fields, with
 * the ruble letter written literally.
 */
package com.pelsavia.app.viewmodel.profile.items

import android.view.View
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemDeliveryCourierBinding
import com.pelsavia.app.models.cities.DeliveryOfferDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class DeliveryCourierItem(
    private val dom: DeliveryOfferDom
) : BaseBindingItem<ItemDeliveryCourierBinding>(R.layout.item_delivery_courier) {

    override fun bind(viewBinding: ItemDeliveryCourierBinding, position: Int) {
        // Each field is inserted with its toString(), so the look of the price, the date and the
        // free-delivery threshold comes from the model types.
        viewBinding.titleTextView.text = "${dom.name} ${dom.priceFrom} Р / от ${dom.nearestDeliveryDate}"
        viewBinding.descTextView.text = "Бесплатная доставка при заказе от ${dom.freeDeliveryFrom} Р"
    }

    override fun initializeViewBinding(view: View): ItemDeliveryCourierBinding {
        return ItemDeliveryCourierBinding.bind(view)
    }
}
