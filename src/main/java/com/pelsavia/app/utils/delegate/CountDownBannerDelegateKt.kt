/*
 * Turns a nullable countdown banner model into a display item. A null model gives the hidden
 * placeholder. Otherwise the text is copied, three-digit colours are widened to six digits, and
 * the date string becomes the days, hours and minutes left from now.
 */
@file:JvmName("CountDownBannerDelegateKt")

package com.pelsavia.app.utils.delegate

import com.pelsavia.app.custom.countdownbanner.CountDownBannerItem
import com.pelsavia.app.custom.countdownbanner.CountDownDate
import com.pelsavia.app.models.home.content.CountdownBannerDom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Captures each of the three digits of a short colour such as "#f0a".
 */
private val hexRegex = "#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])".toRegex()

internal fun CountdownBannerDom?.toCountDownBannerItem(isVisible: Boolean): CountDownBannerItem {
    return if (this == null) {
        CountDownBannerDelegate.hiddenBanner()
    }else {
        CountDownBannerItem(
            title = title,
            description = countdownText,
            date = countdownDate.toCountDownDate(),
            dateString = countdownDate,
            descriptionBackgroundColorHex = backgroundColor.toLongHex(),
            descriptionTextColorHex = textColor.toLongHex(),
            deepLink = deeplink,
            isVisible = isVisible
        )
    }
}

private fun String.toLongHex(): String {
    return if (this.length <= 4) {
        // "#f0a" becomes "#ff00aa"; short strings that do not match, such as "#fa", are returned
        // unchanged.
        hexRegex.replace(this, "#$1$1$2$2$3$3")
    } else {
        this
    }
}
// The date is expected in the form dd-MM-yyyy HH:mm:ss
fun String.toCountDownDate(): CountDownDate {


    return if(this.isEmpty()){
        // Days of -1 mark a missing or unparseable date, unlike (0,0,0), which means the time has
        // passed.
        CountDownDate(-1,0,0)
    }else try {
        val datetimeString = this
        val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
        val date = dateFormat.parse(datetimeString)
        val expiredDate =  date?.time ?: 0

        // Now is cut down to the whole minute, so its seconds do not shorten the countdown.
        val now = Calendar.getInstance().apply {
            time = Date(System.currentTimeMillis())
            set(Calendar.SECOND,0)
            set(Calendar.MILLISECOND,0)
        }.time.time
        val millisecondsInDay = expiredDate-now
        var day=0
        var hour =0
        var minutes =0

        // For a target at or before now, the result stays (0,0,0). For 279,000,000 ms left, toDays
        // gives 3, 77 hours % 24 gives 5, and 4650 minutes % 60 gives 30.
        if(millisecondsInDay > 0) {
            day = TimeUnit.MILLISECONDS.toDays(millisecondsInDay).toInt()
            hour = (TimeUnit.MILLISECONDS.toHours(millisecondsInDay) % 24).toInt()
            minutes = (TimeUnit.MILLISECONDS.toMinutes(millisecondsInDay) % 60).toInt()

        }
        CountDownDate(day,hour,minutes)
    } catch (e: Exception) {
        Timber.e(e)
        CountDownDate(-1,0,0)

    }

}
