/*
 * Shows a delivery day and time in two EditText fields and reports taps on them through the
 * optional callbacks. initializeViewBinding and bind write dayTitle and timeTitle into the fields
 * and cache the field views, so selectDay and selectTime can later change both the stored titles
 * and the visible text. selectDay with fromSelector set searches the offer's date slots for the
 * chosen day and picks a time through selectTime. That offer comes from the constructor or from
 * selectServiceDelivery.
 */
package com.pelsavia.app.view.order.items

import android.view.View
import android.widget.EditText
import com.pelsavia.app.R
import com.pelsavia.app.databinding.ItemDeliveryDayBinding
import com.pelsavia.app.extensions.getFormatDataYYYmmDD
import com.pelsavia.app.models.order.DeliveryServiceOfferDom
import com.pelsavia.app.view.base.items.BaseBindingItem

class DayDeliveryItem(
    private var deliveryServiceOffer: DeliveryServiceOfferDom?,
    private var dayTitle: String,
    private var timeTitle: String,
    private val onDayClick: ((String) -> Unit)? = null,
    private val onTimeClick: ((String, String) -> Unit)? = null
) : BaseBindingItem<ItemDeliveryDayBinding>(R.layout.item_delivery_day) {
    /**
     * Cached field views, null until initView runs; while they are null, selectDay and selectTime
     * update only the stored titles.
     */
    private var _day: EditText? = null
    private var _time: EditText? = null
    override fun bind(
        viewBinding: ItemDeliveryDayBinding,
        position: Int
    ) {
        initView(viewBinding)
        _day?.setText(dayTitle.getFormatDataYYYmmDD())
        _time?.setText(timeTitle)
    }

    private fun initView(viewBinding: ItemDeliveryDayBinding) {
        // Assigns only while unset, so the views from the first binding stay cached across later
        // bind calls.
        if(_day == null){
            _day = viewBinding.day
        }
        if(_time == null){
            _time = viewBinding.time
        }
    }

    override fun initializeViewBinding(view: View): ItemDeliveryDayBinding {
        val binding = ItemDeliveryDayBinding.bind(view)
        initView(binding)
        binding.day.setText(dayTitle.getFormatDataYYYmmDD())
        binding.time.setText(timeTitle)

        binding.day.setOnClickListener {
            // Passes the field's current text, which after selectDay is the raw day string rather
            // than the formatted dayTitle.
            onDayClick?.invoke(binding.day.text.toString())
        }

        binding.time.setOnClickListener {
            // Reports the day and time as currently shown, so both reflect any selectDay or
            // selectTime call made since binding.
            onTimeClick?.invoke(binding.day.text.toString(), binding.time.text.toString())
        }
        return binding
    }

    /**
     * Replaces the offer whose dateSlots selectDay searches; while the offer is null, selectDay
     * with fromSelector returns the empty pair.
     */
    fun selectServiceDelivery(deliveryServiceOfferDom: DeliveryServiceOfferDom){
        this.deliveryServiceOffer = deliveryServiceOfferDom
    }



    // Returns the (value, title) pair of the time slot that was selected, or empty strings
    fun selectDay(day: String, fromSelector: Boolean): Pair<String, String> {
        // Stays empty when fromSelector is false or no date slot has time slots.
        var selectUid = Pair("","")
        dayTitle = day
        _day?.setText(day)
        if(fromSelector) {
            // The date slot matching dayTitle decides the time and selectUid. Without a match, the
            // last date slot with time slots decides what is returned.
            var matched = false
            // Captured before the loop because selectTime in the else branch can overwrite
            // timeTitle on slots that come before the matching one.
            val previousTime = timeTitle
            deliveryServiceOffer?.dateSlots?.forEach {
                if (dayTitle == it.date.getFormatDataYYYmmDD()) {
                    if (it.timeSlots.isNotEmpty()) {
                        matched = true
                        val timeSlots =
                            it.timeSlots?.firstOrNull { it.title == previousTime }
                                ?: it.timeSlots?.getOrNull(0)
                        selectTime(timeSlots?.title ?: "")
                        selectUid = Pair(timeSlots?.value ?:"", timeSlots?.title ?:"")
                    }
                } else {
                    if (!matched && it.timeSlots.isNotEmpty()) {
                        val timeSlots = it.timeSlots?.firstOrNull()
                        selectTime(timeSlots?.title ?: "")
                        selectUid = Pair(timeSlots?.value ?:"", timeSlots?.title ?:"")
                    }
                }

            }

        }
        return selectUid
    }

    fun selectTime(time: String) {
        timeTitle = time
        _time?.setText(time)
    }
}
