/*
 * Opens the news list the way the home feed offers it. It then checks the sort sheet, the group
 * chips, and opening articles both from the list and from a web link. Titles are read from the
 * rows laid out in the news list. A chip's state is read from its checked flag and its background
 * colour.
 */
package com.pelsavia.app.view.news

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.view.news_detailed.NewsDetailedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The news from the app's start: the list from the home feed, its sort, an article. */
@Config(qualifiers = "w411dp-h2400dp")
class NewsJobsTest : AppTest() {

    /** Opens the news list as the feed offers it: the news block's "see all". */
    private fun openNewsFromTheFeed() {
        launchApp()
        val feed = findById<RecyclerView>(R.id.listing_recycler)!!
        waitUntil("the feed") { (feed.adapter?.itemCount ?: 0) > 3 }
        var position = 0
        // Steps one position at a time, with a short settle, until the block's title is on screen.
        // The title's parent holds the see-all view.
        while (!hasText("Новости и акции")) feed.scrollToPosition(position++).also { settle(50) }
        click((findText("Новости и акции")!!.parent as ViewGroup).findViewById<View>(R.id.selected_map))
        waitUntil("the news list") { shownFragment<NewsFragment>() != null && hasText("Уход за кожаной обувью") }
    }

    /** The news titles in the list's order. */
    private fun newsTitles(): List<String> {
        val list = findById<RecyclerView>(R.id.rv_news)!!
        // Reads only the rows currently laid out, in their on-screen order, skipping any without a
        // title view.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_title)?.text?.toString() }
    }

    /**
     * The background's current drawable follows the chip's checked state. Its colour list's
     * default colour is what gets compared, and it may be null.
     */
    private fun chipColour(chip: CheckedTextView) = (chip.background.current as GradientDrawable).color?.defaultColor

    @Test
    fun readsTheNewsAndSortsThemByPopularity() {
        openNewsFromTheFeed()
        // Before any sort, the list opens in its default order with this title first.
        assertEquals("Двойные бонусы на обувь", newsTitles().first())

        clickText("Сначала новые")
        waitUntil("the sort sheet") { hasText("Сначала популярные") && shownFragment<NewsSortBottomSheetDialogFragment>() != null }
        clickText("Сначала популярные")

        // The server orders by views only when asked to.
        waitUntil("the popular first") { newsTitles().firstOrNull() == "Как выбрать джинсы по фигуре" }

        // The group chips sit side by side; a tap on one keeps its group's news
        clickText("Акции")
        waitUntil("the promotions alone") { newsTitles() == listOf("Летняя распродажа: скидки до 30%", "Двойные бонусы на обувь") }
        // The chosen chip shows as chosen: another colour than the others
        val chosen = findText("Акции") as CheckedTextView
        val other = findText("Новости") as CheckedTextView
        assertTrue(chosen.isChecked && !other.isChecked)
        // The checked flags alone are not enough: the chosen chip must also be drawn in another
        // colour.
        assertNotEquals(chipColour(other), chipColour(chosen))
    }

    @Test
    fun readsAnArticleFromTheListAndFromALink() {
        openNewsFromTheFeed()
        clickText("Открыли магазин в Казани")
        waitUntil("the article") { shownFragment<NewsDetailedFragment>() != null && hasText("Открыли магазин в Казани") }

        // An https link is handled like a deep link and opens the article with its body text.
        openDeepLink("https://shop.example/news/summer-sale")
        waitUntil("the linked article") { hasText("Летняя распродажа: скидки до 30%") && hasText("Только до конца месяца") }
    }
}
