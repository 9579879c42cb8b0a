package com.pelsavia.app.view

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelsavia.app.AppTest
import com.pelsavia.app.R
import com.pelsavia.app.view.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config

/** The rules the app's start and navigation rest on: the splash's choice, the badge counts, the deep-link arguments. */
class AppRulesTest : AppTest() {

    private fun prefs() = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    private fun rootScreenAfterSplash(): Int {
        waitUntil("the splash to choose") { rootNavController().currentDestination?.id != R.id.splashFragment }
        return rootNavController().currentDestination!!.id
    }

    @Test
    @Config(shadows = [PlayServicesAvailable::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun splashChoosesTheCityTheUpdateOrTheShop() {
        // First start without a city: the city choice.
        launchApp(waitForMain = false)
        assertEquals(R.id.popularCitiesFragment, rootScreenAfterSplash())
        controller.pause().stop().destroy()

        // A city saved: the shop; the installed version (1.4.0) is never asked to update.
        prefs().edit().putString("city", """{"id":"1","name":"Москва"}""").commit()
        FirebaseRemoteConfig.setServerValues(mapOf("forceUpdate" to AppJobsTest.FORCE_UPDATE.replace("9.9.9", "1.4.0")))
        settle() // the running app takes the pushed values
        launchApp(waitForMain = false)
        assertEquals(R.id.mainFragment, rootScreenAfterSplash())
        controller.pause().stop().destroy()

        // An update the counter still puts off: the shop; a lock date in the past: the update, without a way out.
        FirebaseRemoteConfig.setServerValues(mapOf("forceUpdate" to AppJobsTest.FORCE_UPDATE))
        settle()
        prefs().edit().putInt("launches_to_show_force_update", 3).commit()
        launchApp(waitForMain = false)
        assertEquals(R.id.mainFragment, rootScreenAfterSplash())
        controller.pause().stop().destroy()

        FirebaseRemoteConfig.setServerValues(
            mapOf("forceUpdate" to AppJobsTest.FORCE_UPDATE.replace("\"isOn\":true", "\"isOn\":true,\"appLockTime\":\"2020-01-01T00:00:00\""))
        )
        settle()
        launchApp(waitForMain = false)
        assertEquals(R.id.forceUpdateFragment, rootScreenAfterSplash())
        assertFalse(findById<android.view.View>(R.id.tv_install_later_button)?.isShown == true)
    }

    @Test
    fun anUpdateTheInstalledVersionAlreadyIsStillLeadsToTheCityChoice() {
        FirebaseRemoteConfig.setServerValues(mapOf("forceUpdate" to AppJobsTest.FORCE_UPDATE.replace("9.9.9", "1.4.0")))
        launchApp(waitForMain = false)
        assertEquals(R.id.popularCitiesFragment, rootScreenAfterSplash())
    }

    @Test
    fun badgesShowPositiveCountsAndClearZeroOrLess() {
        launchApp()
        val interactor = shownFragment<MainFragment>()!!.navBarInteractor
        fun badges(cart: Int?, favorites: Int?): Pair<String, String> {
            interactor.setCountForProductsAndFavorites(cart, favorites)
            settle()
            val bar = tabBar()!!
            return badgeOf(bar.getChildAt(3)) to badgeOf(bar.getChildAt(2))
        }

        assertEquals("3" to "5", badges(3, 5))
        assertEquals("" to "5", badges(0, null))
        assertEquals("" to "", badges(-1, 0))
    }

    @Test
    fun deepLinksCarryTheirScreensArguments() {
        launchApp()
        fun open(link: String): Pair<Int?, android.os.Bundle?> {
            openDeepLink(link)
            settle(1000)
            val entry = tabNavController()?.currentBackStackEntry
            return entry?.destination?.id to entry?.arguments
        }

        open("https://shop.example/search/?q=%D0%BF%D0%BB%D0%B0%D1%82%D1%8C%D0%B5&sorting=price_asc").let { (screen, args) ->
            assertEquals(R.id.productsListFragment, screen)
            assertEquals("платье", args?.getString("search_query"))
            assertEquals("price_asc", args?.getString("sorting_string"))
        }
        open("shop://category/women/dresses").let { (screen, args) ->
            assertEquals(R.id.productsListFragment, screen)
            assertEquals("category/women/dresses/list", args?.getString("url_deep_link"))
        }
        open("https://shop.example/information/returns.html").let { (screen, args) ->
            assertEquals(R.id.saleTermsFragment, screen)
            assertEquals("order_return", args?.getString(MainFragment.KEY_INFO_PAGE_ID))
        }
        open("shop://compilation/popular").let { (screen, args) ->
            assertEquals(R.id.productsListFragment, screen)
            assertEquals("popular", args?.getString("compilation_deep_link"))
        }
    }

    @Test
    fun theIntegrityCheckSwitchedOffByTheRemoteConfigAsksForNoChallenge() {
        launchApp()
        FirebaseRemoteConfig.setServerValues(mapOf("isVerdictOn" to "false"))
        settle() // the running app takes the pushed switch
        openSignIn()
        askSmsCode("+79990000001")

        assertFalse(server.requests().any { it["path"].asString == "/challenge" })
    }

    private fun badgeOf(tab: android.view.View): String =
        (tab as android.view.ViewGroup).let { group ->
            (0 until group.childCount).map { group.getChildAt(it) }
                .filterIsInstance<android.widget.TextView>()
                .firstOrNull { it.text.toString() !in TITLES }
                ?.takeIf { it.isShown }?.text?.toString().orEmpty()
        }

    private companion object {
        val TITLES = setOf("Главная", "Каталог", "Избранное", "Корзина", "Профиль")
    }
}
