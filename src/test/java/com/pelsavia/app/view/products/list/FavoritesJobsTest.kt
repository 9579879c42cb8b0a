/*
 * Checks the favourites from a listing and the favourites tab. A heart tapped in the bags listing
 * adds one id to the account's favourites on the server. The test reads back which bag was kept,
 * since the first heart on screen could belong to either. The favourites tab must list that bag.
 * Tapping its heart there empties the list on the server and on the screen.
 */
package com.pelsavia.app.view.products.list

import android.view.View
import android.widget.TextView
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.models.navigation.NavItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The favourites: a heart on a listing, the favourites tab listing it, a heart there taking it out. */
@Config(qualifiers = "w411dp-h2400dp")
class FavoritesJobsTest : AppTest() {

    /**
     * The ids of the account's favourite products, as strings.
     */
    private fun favorites() = server.account(accessToken()!!)!!.getAsJsonArray("favorites").map { it.asString }

    /** The heart on the product card holding [title]. */
    private fun heartOf(title: View): View {
        // Walks up from the title's parent until a view contains a heart. A cast failure ends the
        // walk if it runs past the root.
        var card = title.parent as View
        while (card.findViewById<View>(R.id.favorites_image) == null) card = card.parent as View
        return card.findViewById(R.id.favorites_image)
    }

    @Test
    fun keepsAFavouriteAndTakesItOutOnTheFavouritesTab() {
        launchApp()
        tapTab(NavItem.CATALOG)
        waitForText("Сумки")
        clickText("Сумки")
        waitUntil("the bags") { shownFragment<ProductsListFragment>() != null && hasText("Сумка кросс-боди") }
        // Taps the first heart on the listing, which may belong to either bag, so the kept id is
        // read from the server.
        click(findById<View>(R.id.favorites_image)!!)
        waitUntil("the favourite on the server") { favorites().size == 1 }
        val kept = favorites().single()

        tapTab(NavItem.FAVORITE)
        // The message lists the request paths sent so far, to help when the wait times out.
        waitUntil("the favourite listed: ${server.requests().map { it["path"].asString }}") {
            // The catalogue and the favourites use the same fragment, so the isFavorite argument
            // tells the favourites listing apart.
            shownFragment<ProductsListFragment>()?.let { it.requireArguments().getBoolean("isFavorite") } == true &&
                hasText(if (kept == "112") "Сумка-шопер" else "Сумка кросс-боди") && hasText("Войдите, чтобы не потерять избранные товары")
        }
        // The favourites' own card (recommendations below may show the other bag)
        val title = if (kept == "112") "Сумка-шопер" else "Сумка кросс-боди"
        // Takes the first shown title matching the kept bag and taps the heart on that card.
        click(heartOf(allViews().first { it is TextView && it.isShown && it.text.toString() == title }))
        waitUntil("the favourite taken out on the server") { favorites().isEmpty() }
        waitForText("В избранном пока пусто")
        // The server's favourites end up empty, not just the screen.
        assertEquals(emptyList<String>(), favorites())
    }
}
