/*
 * Renders a courier-or-pickup choice as two buttons and a section title, driven by the city's
 * canDeliver and canPickup flags and the initially checked DeliveryType. bind paints the checked
 * button, wires the clicks and hides or shows the controls. btEnable marks a button as chosen with
 * white text on a black tint and reverts it with black on white. isEnable reads that state back
 * from the text color, treating any color other than black as chosen. Courier taps report
 * DeliveryType.DELIVERY; pickup taps report the PICKUP key string.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemDeliveryChoiceBinding
import com.pelsavia.app.models.cart.DeliveryType
import com.pelsavia.app.models.cities.CityDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

class DeliveryChoiceItem(
    private var city: CityDom?,
    private var checkedDelivery: DeliveryType?,
    private val onCourierClick: ((DeliveryType) -> Unit)? = null,
    private val onPickPointClick: ((String) -> Unit)? = null
) : BaseBindingItem<ItemDeliveryChoiceBinding>(R.layout.item_delivery_choice) {

    override fun bind(
        viewBinding: ItemDeliveryChoiceBinding,
        position: Int
    ) {
        when (checkedDelivery) {
            DeliveryType.DELIVERY -> {
                btEnable(viewBinding.courier, true)
                btEnable(viewBinding.pickup, false)
            }
            DeliveryType.PICKUP -> {
                btEnable(viewBinding.pickup, true)
                btEnable(viewBinding.courier, false)
            }
            // A null type leaves both buttons' colors as they are, while the else branch clears
            // both for any other type.
            null -> {}
            else -> {
                btEnable(viewBinding.pickup, false)
                btEnable(viewBinding.courier, false)
            }

        }
        viewBinding.courier.setOnClickListener {
            btEnable(viewBinding.pickup, false)
            btEnable(viewBinding.courier, true)
            onCourierClick?.invoke(DeliveryType.DELIVERY)
        }
        // A delivery-only city selects courier by calling onCourierClick during every bind and
        // hides the whole choice; a null city matches neither this check nor the next, so
        // visibility stays as set before.
        if(city?.canDeliver == true && city?.canPickup == false){
            onCourierClick?.invoke(DeliveryType.DELIVERY)
            viewBinding.courier.gone()
            viewBinding.pickup.gone()
            viewBinding.sectionTitleText.gone()
        }
        if(city?.canPickup == true){
            // The pickup listener is only attached when the city allows pickup.
            viewBinding.pickup.setOnClickListener {
                onPickPointClick?.invoke(DeliveryType.PICKUP.key)
                btEnable(viewBinding.pickup, true)
                btEnable(viewBinding.courier, false)
            }
            viewBinding.courier.visible(city?.canDeliver == true)
            viewBinding.pickup.visible()
            viewBinding.sectionTitleText.visible()
        }

    }

    override fun initializeViewBinding(view: View): ItemDeliveryChoiceBinding {
        return ItemDeliveryChoiceBinding.bind(view)
    }

    private fun btEnable(button: Button, enable: Boolean){
        if (enable) {
            button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
            button.setBackgroundTintList(ContextCompat.getColorStateList(button.context, R.color.black))
        } else {
            button.setTextColor(ContextCompat.getColor(button.context, R.color.black))
            button.setBackgroundTintList(ContextCompat.getColorStateList(button.context, R.color.white))
        }
    }
    private fun isEnable(button: Button): Boolean{
        return button.currentTextColor != ContextCompat.getColor(button.context, R.color.black)
    }
}
