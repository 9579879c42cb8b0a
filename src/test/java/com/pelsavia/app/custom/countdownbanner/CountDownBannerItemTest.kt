/*
 * Robolectric tests that draw the countdown banner the way the feed does, under the "ru" qualifier
 * so the expected texts are Russian. shown() builds a CountdownBannerDom whose end date lies a
 * whole number of minutes after the start of the current minute. It maps that through the shared
 * CountDownBannerDelegate and binds the item into a freshly inflated ItemCountDownBannerBinding,
 * and the tests then read its text and visibility. The delegate keeps a closed state across calls:
 * after closeBanner, map returns invisible items until showBanner is called.
 */
package com.pelsavia.app.custom.countdownbanner

import android.view.LayoutInflater
import android.view.View
import com.pelsavia.app.databinding.ItemCountDownBannerBinding
import com.pelsavia.app.models.home.content.CountdownBannerDom
import com.pelsavia.app.utils.delegate.CountDownBannerDelegate
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ru")
class CountDownBannerItemTest {
    /**
     * One delegate per test instance, so a closeBanner in one test cannot leak into another; map,
     * closeBanner and showBanner all act on it.
     */
    private val delegate = CountDownBannerDelegate()

    /** The banner as the feed draws it, for a sale ending [minutesLeft] minutes from now. */
    private fun shown(minutesLeft: Long?): ItemCountDownBannerBinding {
        // Both this and the banner count from the current whole minute: keep clear of its end.
        while (System.currentTimeMillis() % 60_000 > 58_000) Thread.sleep(100)
        // Dividing and multiplying by 60_000 drops the seconds, so the end is exactly minutesLeft
        // minutes after the current minute began; a null minutesLeft gives an empty date string.
        val end = minutesLeft?.let {
            SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(System.currentTimeMillis() / 60_000 * 60_000 + it * 60_000)
        } ?: ""
        val item = delegate.map(
            CountdownBannerDom(
                title = "Распродажа", countdownText = "заканчивается через", countdownDate = end,
                backgroundColor = "#c00", textColor = "#fff", deeplink = "shop://promotions"
            )
        )
        // The binding is inflated without a parent from the application context, and the mapped
        // item fills it in place.
        return ItemCountDownBannerBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication())).also { item.bind(it, 0) }
    }

    @Test
    fun theCountdownShowsDaysAndHoursThenHoursAndMinutesAndHidesWithoutADate() {
        // 2 * 24 * 60 + 5 * 60 = 3180 minutes, which is 2 days and 5 hours, so the banner shows
        // days and hours.
        val far = shown(2 * 24 * 60L + 5 * 60)
        assertEquals("Распродажа заканчивается через", far.description.text.toString())
        assertEquals("2 дня 5 часов", far.date.text.toString())

        // 3 * 60 + 12 = 192 minutes is under a day, so the banner switches to hours and minutes.
        assertEquals("3 часа 12 минут", shown(3 * 60L + 12).date.text.toString())

        assertEquals(View.GONE, shown(null).date.visibility)
    }

    @Test
    fun aClosedBannerStaysHiddenUntilShownAgain() {
        // Once closed, map yields an invisible item whether it gets null or a complete banner.
        delegate.closeBanner()
        assertEquals(false, delegate.map(null).isVisible)
        assertEquals(false, delegate.map(CountdownBannerDom("#000", "#fff", "t", "d", "", "c")).isVisible)
        delegate.showBanner()
        assertEquals(true, delegate.map(CountdownBannerDom("#000", "#fff", "t", "d", "", "c")).isVisible)
    }
}
