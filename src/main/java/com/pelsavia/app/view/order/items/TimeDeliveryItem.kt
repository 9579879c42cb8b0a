/*
 * Shows a card for choosing the delivery day and time of one delivery service offer, or, instead,
 * a text block of that offer's service conditions. initializeViewBinding caches the views once,
 * fills in placeholder text and then applies the offer through setDeliveryOffer. Later calls to
 * setDeliveryOffer, selectDay and selectTime only update those cached views. Taps on the day and
 * time fields go to the callbacks, and the time callback also gets the last day key that selectDay
 * accepted.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import android.widget.TextView
import com.pelsavia.app.R
import com.pelsavia.app.custom.edittext.CustomEditText
import com.pelsavia.app.databinding.ItemDeliveryTimeBinding
import com.pelsavia.app.models.order.DeliveryServiceOfferDom
import com.pelsavia.app.view.base.items.BaseBindingItem
import com.pelsavia.base.extensions.gone
import com.pelsavia.base.extensions.visible

/**
 * Карточка выбора дня\времени доставки
 */
class TimeDeliveryItem(
    private var deliveryServiceOffer: DeliveryServiceOfferDom,
    private val onDayClick: ((DeliveryServiceOfferDom) -> Unit)? = null,
    private val onTimeClick: ((DeliveryServiceOfferDom, String?) -> Unit)? = null
) : BaseBindingItem<ItemDeliveryTimeBinding>(R.layout.item_delivery_time) {

    /**
     * Set only when selectDay finds a matching date slot, and null until then, so a time tap on
     * the preselected first day passes null.
     */
    private var selectedDayKey : String? = null

    /**
     * Cached views let the setters update the card outside bind; they stay null until
     * initializeViewBinding runs, so the safe calls do nothing before that.
     */
    private var _title: TextView? = null
    private var _day: CustomEditText? = null
    private var _time: CustomEditText? = null
    private var _timeDelivery: TextView? = null

    @Suppress("MemberVisibilityCanBePrivate")
    fun setDeliveryOffer(deliveryServiceOffer: DeliveryServiceOfferDom){
        this.deliveryServiceOffer = deliveryServiceOffer
        // With date slots present, the day and time fields are shown and the conditions text is
        // hidden; the first day and its first time slot are preselected.
        if (deliveryServiceOffer.dateSlots.isNotEmpty()){
            _title?.visible()
            _day?.visible()
            _time?.visible()
            _day?.setText(deliveryServiceOffer.dateSlots.getOrNull(0)?.getFormatData() ?: "")
            // If the first day has no time slots, the time field keeps its previous text, which is
            // "Время" on first setup.
            if (deliveryServiceOffer.dateSlots.getOrNull(0)?.timeSlots.orEmpty().isNotEmpty()) {
                _time?.setText(deliveryServiceOffer.dateSlots.getOrNull(0)?.timeSlots?.getOrNull(0)?.title ?: "")
            }
            _timeDelivery?.gone()
        }
        // This is checked after the date slots, so an offer that has both ends with the day and
        // time fields hidden and only the conditions shown; if both lists are empty, visibility
        // stays as it was.
        if (deliveryServiceOffer.deliveryServiceConditions.isNotEmpty()){
            _title?.visible()
            _timeDelivery?.visible()

            // Each condition goes on its own line, including a trailing newline after the last
            // one; ["A", "B"] gives "A\nB\n".
            val buffer = StringBuffer()
            deliveryServiceOffer.deliveryServiceConditions.forEach { condition ->
                buffer.append(condition)
                buffer.append ( "\n")
            }
            _timeDelivery?.text = buffer.toString()
            _day?.gone()
            _time?.gone()
        }
    }

    /**
     * Compares the key with each slot's formatted date; a match stores the key, shows that date
     * and presets the time to the slot's first time title. With no match nothing changes, and with
     * duplicate dates the last match wins.
     */
    fun selectDay(key: String) {
        deliveryServiceOffer?.dateSlots?.forEach {
            if (key == it.getFormatData()){
                selectedDayKey = key
                _day?.setText(it.getFormatData())
                if (it.timeSlots.isNotEmpty()) {
                    _time?.setText(it.timeSlots.getOrNull(0)?.title ?: "")
                }
            }
        }
    }

    /**
     * Searches the time slots of every day, not only the selected one, and the last matching
     * slot's title stays shown.
     */
    fun selectTime(key: String) {
        deliveryServiceOffer?.dateSlots?.forEach { deliveryDay ->
            deliveryDay.timeSlots.forEach { timeSlot ->
                if (key == timeSlot.value){
                    _time?.setText(timeSlot.title)
                }
            }
        }
    }

    override fun bind(viewBinding: ItemDeliveryTimeBinding, position: Int) {}

    override fun initializeViewBinding(view: View): ItemDeliveryTimeBinding {
        val viewBiding = ItemDeliveryTimeBinding.bind(view)
        _title = viewBiding.sectionTitleText
        _day = viewBiding.day
        _time = viewBiding.time
        _timeDelivery = viewBiding.timeDelivery

        // The listeners read the property at click time, so they pass the offer most recently set.
        viewBiding.day.setOnClickListener {
            onDayClick?.invoke(deliveryServiceOffer)
        }
        viewBiding.time.setOnClickListener {
            onTimeClick?.invoke(deliveryServiceOffer, selectedDayKey)
        }
        // Placeholders go in before the offer is applied, so any field the offer does not fill
        // keeps showing them.
        viewBiding.day.setHint("День").also { viewBiding.day.setText("День") }
        viewBiding.time.setHint("Время").also { viewBiding.time.setText("Время") }
        setDeliveryOffer(deliveryServiceOffer)
        return viewBiding
    }
}
