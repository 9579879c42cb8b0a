/*
 * Keeps one open/closed flag for the countdown banner, maps the domain banner model to a display
 * item whose visibility follows that flag, and tells registered listeners when the banner is
 * closed. The flag is read only when map is called, so items mapped earlier keep their visibility.
 */
package com.pelsavia.app.utils.delegate

import com.pelsavia.app.custom.countdownbanner.CountDownBannerItem
import com.pelsavia.app.custom.countdownbanner.CountDownDate
import com.pelsavia.app.models.home.content.CountdownBannerDom
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountDownBannerDelegate @Inject constructor() {



    private var isBannerClosed = false


    /**
     * Listeners run on each closeBanner call, in the order they were added; a listener added twice
     * runs twice.
     */
    private val callbacks = mutableListOf<() -> Unit>()

    fun showBanner() {
        isBannerClosed = false
    }

    fun closeBanner() {
        isBannerClosed = true
        // This runs even when the banner is already closed; showBanner notifies no one.
        callbacks.forEach { it() }
    }
    fun map(from: CountdownBannerDom?): CountDownBannerItem {
        return from.toCountDownBannerItem(isBannerClosed.not())
    }

    fun addCloseBannerCallback(callback: () -> Unit) {
        callbacks.add(callback)
    }

    fun removeCloseBannerCallback(callback: () -> Unit) {
        // Removal needs the same lambda instance that was added, and only its first entry is
        // removed.
        callbacks.remove(callback)
    }

    companion object {

        /**
         * Placeholder with empty text and isVisible false, returned when the domain model is null.
         */
        fun hiddenBanner():CountDownBannerItem{
            return CountDownBannerItem(
                title = "",
                description = "",
                date = CountDownDate(0,0,0),
                dateString = "",
                descriptionBackgroundColorHex = "#ffffff",
                descriptionTextColorHex = "#ffffff",
                deepLink = "",
                isVisible = false
            )
        }
    }
}
