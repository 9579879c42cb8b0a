/*
 * Holds a time slot's value and title, plus a private helper that turns a yyyy-MM-dd date into
 * Russian text giving the weekday, the day number and the month name.
 */
package com.pelsavia.app.models.order

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

data class TimeSlotsDom(
    val value: String,
    val title: String
){

    private fun getFormatData(date: String): String {
        // Empty input comes back unchanged instead of reaching parse, which throws ParseException
        // on text it cannot read.
        if (date == "") {
            return date
        }
        val targetFormat = SimpleDateFormat("yyyy-MM-dd", Locale("ru"))
        val d = targetFormat.parse(date)
        val day = GregorianCalendar()
        if (d != null) {
            day.time = d
        }
        // A day-of-month of 5 yields the weekday name, then ", 5 ", then the month name.
        return (day.getDisplayName(
            Calendar.DAY_OF_WEEK,
            Calendar.LONG,
            Locale("ru")
        )) + ", " + (
                day.get(Calendar.DAY_OF_MONTH)) + " " + (day.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG,
            Locale("ru")
        )
                )
    }
}
