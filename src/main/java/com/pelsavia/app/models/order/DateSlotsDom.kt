package com.pelsavia.app.models.order

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

data class DateSlotsDom(
    var date: String, // дата доставки по слоту в формате "yyyy-MM-dd"
    var timeSlots: List<TimeSlotsDom>,
) {
    // переводит исходную дату в формат "день недели, число месяц" (полные названия, русская локаль).
    fun getFormatData(): String {
        // An empty date is returned unchanged, without parsing or formatting.
        if (date.isNotEmpty()) {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))
            val d = sdf.parse(date)
            // A new GregorianCalendar holds the current moment, so a null parse result yields
            // today's weekday and date.
            val c = GregorianCalendar()
            if (d != null) {
                c.time = d
            }
            return c.getDisplayName(
                Calendar.DAY_OF_WEEK,
                Calendar.LONG, Locale("ru")
            ) + ", " + c.get(Calendar.DAY_OF_MONTH) + " " + c.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG, Locale("ru")
            )
        }
        return date
    }
}
