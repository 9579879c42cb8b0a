/*
 * Shows one delivery service offer as a selectable row: name, starting price and nearest delivery
 * date on one line, and a free-delivery string on another. initializeViewBinding caches the row's
 * views and paints the row black with white text when the offer's identifier equals
 * selectedServiceId. A tap paints it the same way and calls onClick with this item and true.
 * setFocusDefault uses the cached views to revert the row to the default background and black
 * text.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import android.widget.TextView
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemDeliveryDateBinding
import com.pelsavia.app.models.order.DeliveryServiceOfferDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import timber.log.Timber

class DeliveryDateItem(
    var deliveryServiceOfferDom: DeliveryServiceOfferDom,
    private val selectedServiceId: String,
    private val onClick: ((DeliveryDateItem, Boolean) -> Unit)? = null
) : BaseBindingItem<ItemDeliveryDateBinding>(R.layout.item_delivery_date) {
    private var _root: View? = null
    private var _delivery: TextView? = null
    private var _bonus: TextView? = null


    override fun bind(
        viewBinding: ItemDeliveryDateBinding,
        position: Int
    ) {

        val deliveryItem = StringBuilder()
        val bonusItem = StringBuilder()
        deliveryItem.append(deliveryServiceOfferDom.name)
        deliveryItem.append(" ")
        deliveryItem.append(deliveryServiceOfferDom.priceFrom)
        deliveryItem.append(" / от ")
        // The date is parsed as yyyy-MM-dd and shown as the day number plus the Russian long month
        // name; a thrown exception is logged and leaves the line ending at the " / от " prefix. If
        // parse yields null, the calendar keeps the current time, so today's date is shown.
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))
            val date = sdf.parse(deliveryServiceOfferDom.nearestDeliveryDate)
            val calendar = GregorianCalendar()
            if (date != null) {
                calendar.time = date
            }
            deliveryItem.append(calendar.get(Calendar.DAY_OF_MONTH)
                .toString() + " " + calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale("ru")))
        } catch (e: Exception) {
            Timber.e(e)
        }
        bonusItem.append(viewBinding.root.resources.getString(R.string.free_delivery))

        viewBinding.delivery.text = deliveryItem.toString()
        viewBinding.bonus.text = bonusItem.toString()

    }

    override fun initializeViewBinding(view: View): ItemDeliveryDateBinding {
        val binding = ItemDeliveryDateBinding.bind(view)
        _root = binding.root
        _delivery = binding.delivery
        _bonus = binding.bonus
        // The selected look is applied once, when the view binding is created; bind only sets the
        // text and does not restore it.
        if (selectedServiceId == deliveryServiceOfferDom.identifier) {
            binding.root.setBackgroundResource(R.drawable.bg_default_black)
            binding.delivery.setTextColor(binding.root.context.resources.getColor(R.color.white))
            binding.bonus.setTextColor(binding.root.context.resources.getColor(R.color.white))
        }
        binding.root.setOnClickListener {
            binding.root.setBackgroundResource(R.drawable.bg_default_black)
            binding.delivery.setTextColor(binding.root.context.resources.getColor(R.color.white))
            binding.bonus.setTextColor(binding.root.context.resources.getColor(R.color.white))
            onClick?.invoke(this, true)
        }
        return binding
    }

   fun setFocusDefault(){
       _root?.setBackgroundResource(R.drawable.bg_listing_see_all_item)
       // _root!! throws if this is called before initializeViewBinding has cached the views.
       _delivery?.setTextColor(_root!!.context.resources.getColor(R.color.black))
       _bonus?.setTextColor(_root!!.context.resources.getColor(R.color.black))
    }
}
