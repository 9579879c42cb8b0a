package com.pelsavia.app.view.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Part B's jobs that start on the home feed, each from the app's start against the replacement server: the feed
 * as the home tab shows it, then the user's taps; the results read on the screen and in the server's state.
 */
@Config(qualifiers = "w411dp-h2400dp")
class HomeJobsTest : AppTest() {

    private fun feed(): RecyclerView? = findById(R.id.listing_recycler)

    /** Scrolls the feed down until [text] shows. */
    private fun scrollTo(text: String) {
        waitUntil("the feed") { (feed()?.adapter?.itemCount ?: 0) > 3 }
        var position = 0
        while (!hasText(text)) {
            if (position >= feed()!!.adapter!!.itemCount) throw AssertionError("no \"$text\" in the feed: ${visibleTexts()}")
            feed()!!.scrollToPosition(position)
            settle(100)
            position += 2
        }
    }

    @Test
    fun browsesTheFeedAndKeepsAFavourite() {
        launchApp()
        waitForText("Бесплатная доставка от 5 000 ₽")
        scrollTo("Популярное")

        click(findById<View>(R.id.favorites_image)!!)
        waitUntil("the favourite on the server") {
            server.account(accessToken()!!)!!.getAsJsonArray("favorites").size() == 1
        }
    }
}
