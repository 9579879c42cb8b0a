/*
 * Drives the real app activity inside Robolectric against a local stub shop server, finding and
 * tapping views the way a user would. Time moves forward in small steps: each one sleeps in real
 * time so that HTTP threads can progress, then runs the main looper. Every wait is built on that
 * step, and it fails with the list of texts on screen. Views are found by walking every window's
 * view tree depth-first, and the last match is taken as the topmost one. Each test must start the
 * server before anything touches the application, and must destroy the activity before the next
 * test.
 */
package com.pelsavia.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.pelsavia.app.models.navigation.NavItem
import com.pelsavia.app.view.AppActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelsavia.stub.server.ShopServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The base of the tests that go through the app as it starts, each walking one thing a user does on its screens.
 *
 * Each test gets the replacement API server on a free port of 127.0.0.1 ([server]: its test API reads and
 * sets its state) and an app pointed at it through the app's own setting (the system property
 * [LOCAL_SERVER_PROPERTY] that LGCityApplication reads, which the application registers, first, with the debug menu's
 * base-URL selector). The application is created lazily, once the server is up.
 *
 *     class CartJobsTest : AppTest() {
 *         @Test fun addToCart() {
 *             launchApp()                       // launcher intent -> splash (guest sign-in, city) -> main screen
 *             tapTab(NavItem.CATALOG)
 *             clickText("Обувь")
 *             waitForText("В корзину")
 *             val cart = server.account(accessToken()!!)!!["cart"]
 *         }
 *     }
 *
 * launchApp { data = Uri.parse("shop://catalog") } starts from a deep link; openDeepLink(...) sends one to the
 * running activity. waitUntil/waitForText run the main looper while the app's calls to the server go on.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class AppTest {

    protected lateinit var server: ShopServer
    /**
     * Set only by launchApp, so stopServer checks it is initialized before tearing anything down.
     */
    protected lateinit var controller: ActivityController<AppActivity>
    /**
     * Reads the controller each time, so it throws until launchApp has run.
     */
    protected val activity: AppActivity get() = controller.get()
    protected val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = ShopServer.start(0)
        // This must come before the first use of context: the lazily created application reads the
        // property when it starts up.
        System.setProperty(LOCAL_SERVER_PROPERTY, server.baseUrl())
        FirebaseRemoteConfig.reset()
    }

    @After
    fun stopServer() {
        // Each step on its own: an activity left alive keeps collecting the app's event buses, whose emit then
        // waits for it in the next test.
        if (::controller.isInitialized) {
            // The lifecycle runs in order: pause, stop, destroy. Each call is wrapped on its own,
            // so if one throws (for example, pause on an activity that never resumed), the later
            // steps still run.
            runCatching { controller.pause() }
            runCatching { controller.stop() }
            runCatching { controller.destroy() }
        }
        // Lets the cancelled collectors of the app-wide event buses finish, so none stays subscribed into the next test
        shadowOf(Looper.getMainLooper()).idle()
        // The server is stopped only after the looper has drained, so the last work the app queued
        // does not run against a closed port.
        server.stop()
        // This keeps the next test from seeing this test's URL before its own startServer sets a
        // new one.
        System.clearProperty(LOCAL_SERVER_PROPERTY)
    }

    /**
     * Launches the manifest's launcher activity (the intent changed by [configure], e.g. deep-link data or the
     * `deeplink` extra) and lets the splash work. When the app asks for a city, [city] is picked from its list
     * and confirmed; with [waitForMain] it returns once the main screen with its tabs shows.
     */
    protected fun launchApp(
        city: String? = "Москва",
        waitForMain: Boolean = true,
        configure: Intent.() -> Unit = {}
    ): AppActivity {
        // The manifest's normal permissions, which a device grants at install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.INTERNET, android.Manifest.permission.ACCESS_NETWORK_STATE
        )
        // The !! throws if the manifest declares no launcher activity; configure edits the intent
        // before the activity is built from it.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.apply(configure)
        // setup() takes the activity through create, start, postCreate and resume, and makes it
        // visible.
        controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
        // Returns while the splash may still be working, so the caller does its own waiting.
        if (!waitForMain) return activity
        // With a null city, only the main screen ends this wait; a city text on screen also ends
        // it when one is given.
        waitUntil("the main screen or the city choice") { isMainShown() || (city != null && hasText(city)) }
        // If the main screen is already shown, waitForMain returns after one step. If the city
        // list is shown instead, chooseCity picks the city and then waits for the main screen
        // itself.
        if (!isMainShown() && city != null) chooseCity(city) else waitForMain()
        // Gives the tabs' first loads a moment to finish before the test goes on.
        settle()
        return activity
    }

    /**
     * Picks [city] on the city choice, confirms it where the app asks, and waits for the main screen, passing the
     * full-screen greeting a first start shows over it.
     */
    protected fun chooseCity(city: String) {
        clickText(city)
        // The app may ask to confirm the city, or go straight to the greeting or the main screen;
        // any of the three ends this wait.
        waitUntil("the city confirmation or the main screen") {
            findById<View>(R.id.btn_confirm_select_city) != null || isMainShown() || hasText(startShopping())
        }
        // Clicks the confirm button only if it is shown, so a flow without confirmation is not an
        // error.
        findById<View>(R.id.btn_confirm_select_city)?.let { click(it) }
        waitForMain()
    }

    protected fun startShopping() = context.getString(R.string.start_shopping)

    private fun waitForMain() {
        // The greeting and the main screen both count, because the greeting may appear first.
        waitUntil("the main screen") { isMainShown() || hasText(startShopping()) }
        if (!isMainShown()) {
            // Dismisses the greeting, after which the tab bar has to become shown.
            clickText(startShopping())
            waitUntil("the main screen") { isMainShown() }
        }
    }

    protected fun tabBar(): AHBottomNavigation? = findById(R.id.bottom_navigation_view)

    /**
     * isShown is true only when the view and all its ancestors are visible and attached; comparing
     * with true turns a missing bar into false.
     */
    protected fun isMainShown(): Boolean = findById<AHBottomNavigation>(R.id.bottom_navigation_view)?.isShown == true

    /** Taps the tab as the user does. */
    protected fun tapTab(item: NavItem) {
        val bar = findById<AHBottomNavigation>(R.id.bottom_navigation_view) ?: error("no tab bar on screen")
        // Takes the bar's child at the item's position index, then climbs from it to the nearest
        // clickable ancestor inside click().
        click(bar.getChildAt(item.position))
        settle()
    }

    /** Delivers a deep link to the running activity, as the system does with a link or a notification tap. */
    protected fun openDeepLink(link: String, asExtra: Boolean = false) {
        // With asExtra, the intent has no action or data, only the deeplink extra; otherwise it is
        // an ACTION_VIEW intent carrying the link as its URI.
        val intent = if (asExtra) Intent().putExtra("deeplink", link) else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Delivers the intent to the existing activity through onNewIntent, rather than starting a
        // new one.
        controller.newIntent(intent)
        settle()
    }

    protected fun pressBack() {
        // Goes through the dispatcher, so any back callback the fragments registered runs before
        // the activity's default handling.
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** Runs the main looper until [condition] holds, while the app's background work (HTTP calls) goes on. */
    protected fun waitUntil(what: String, timeoutMs: Long = 20_000, condition: () -> Boolean) {
        // The deadline is fixed on entry: with the default, the call fails about 20 000 ms after
        // it starts.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Always takes at least one step, so a condition that is already true still lets the
            // looper run once.
            step()
            // The condition is checked before the deadline, so a condition that becomes true on
            // the last step passes rather than fails.
            if (condition()) return
            // The failure names what was awaited and lists every visible text, so the screen that
            // was stuck can be read from the test report.
            if (System.currentTimeMillis() > end) throw AssertionError("waited for $what; the screen shows: ${visibleTexts()}")
        }
    }

    /** Lets the app settle: runs the main looper (and its clock) for [ms] milliseconds. */
    protected fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        // The do-while always takes at least one step, even with ms = 0. With 300 ms it takes at
        // most about 30 steps, and fewer when the sleep or the looper work overruns.
        do step() while (System.currentTimeMillis() < end)
    }

    /** 10 ms of the app's life: the main looper's clock moves on with real time while background calls go on. */
    private fun step() {
        // The real sleep gives background threads, such as OkHttp calls, time to run and post
        // their results.
        Thread.sleep(10)
        // Moves the looper's clock forward 10 ms and runs whatever falls due, so delayed posts
        // fire roughly in step with real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    protected fun waitForText(text: String, timeoutMs: Long = 20_000) = waitUntil("\"$text\"", timeoutMs) { hasText(text) }

    /** The windows on screen (the activity, dialogs, bottom sheets, popups), topmost last. */
    protected fun rootViews(): List<View> {
        // Reads the private mViews list of WindowManagerGlobal by reflection, since no public API
        // lists every window; it breaks if that field changes.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // The list comes back in the order the windows were added, so the last one is the topmost.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        @Suppress("UNCHECKED_CAST")
        return (views as List<View>).toList()
    }

    protected fun allViews(): List<View> = rootViews().flatMap { descendants(it) }

    /**
     * Depth-first and pre-order: a parent comes before its children, and later windows come after
     * earlier ones, so the last match is the deepest and topmost.
     */
    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    /** The texts shown, in the order of the views. */
    protected fun visibleTexts(): List<String> =
        allViews().filter { it is TextView && it.isShown && !it.text.isNullOrBlank() }.map { (it as TextView).text.toString() }

    protected fun hasText(text: String): Boolean = findText(text) != null

    /** The shown view whose text is [text] (or, failing that, contains it). */
    protected fun findText(text: String): TextView? {
        val shown = allViews().filterIsInstance<TextView>().filter { it.isShown }
        // Exact matches win over substring ones: if "Cart" and "Cart (2)" are both shown, "Cart"
        // is returned. Among equal matches, the last one in traversal order, which is the topmost
        // window, is chosen.
        return shown.lastOrNull { it.text?.toString() == text } ?: shown.lastOrNull { it.text?.contains(text) == true }
    }

    /** Some «Новинка» badges are shown, each reading upright: its own turn and its list's add up to whole turns. */
    protected fun badgesReadUpright(): Boolean = allViews().filter { it.isShown && (it as? TextView)?.text == "Новинка" }
        .let { badges -> badges.isNotEmpty() && badges.all { b -> generateSequence(b) { it.parent as? View }.sumOf { it.rotation.toDouble() } % 360 == 0.0 } }

    /**
     * Only shown views count, and the last one wins. The cast is unchecked, so a view of another
     * class with that id fails with a ClassCastException where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : View> findById(id: Int): T? = allViews().lastOrNull { it.id == id && it.isShown } as T?

    protected fun clickText(text: String) {
        // A missing text fails with the list of what is on screen, instead of a
        // NullPointerException.
        click(findText(text) ?: throw AssertionError("no \"$text\" on screen: ${visibleTexts()}"))
    }

    /** Types [text] into the shown field [id]. */
    protected fun type(id: Int, text: String) {
        val field = findById<EditText>(id) ?: throw AssertionError("no field $id on screen: ${visibleTexts()}")
        // setText fires the field's text watchers, which is how the app sees the input; settle
        // then lets it react.
        field.setText(text)
        settle()
    }

    /** The input whose hint is [hint] (the form fields of the lists). */
    protected fun field(hint: String): EditText =
        allViews().filterIsInstance<EditText>().lastOrNull { it.isShown && it.hint?.toString() == hint }
            ?: throw AssertionError("no field \"$hint\" on screen: ${visibleTexts()}")

    /** Scrolls the lists on screen, as swipes do (down, then back up), until [text] shows. */
    protected open fun scrollTo(text: String) {
        // Fifteen scrolls of +400 then thirty of -400: this reaches 6 000 px below the start, then
        // comes back up to 6 000 px above it. The text is checked before every scroll.
        for (dy in List(15) { 400 } + List(30) { -400 }) {
            if (hasText(text)) return
            // Every shown list moves together, since the code does not know which list holds the
            // text.
            allViews().filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, dy) }
            settle(100)
        }
        // If the sweep did not find the text, this gives it a last 20 000 ms chance to appear,
        // then fails with the visible texts.
        waitForText(text)
    }

    protected fun scrollAndClick(text: String) {
        scrollTo(text)
        clickText(text)
    }

    /** Clicks the view, or the nearest clickable view around it. */
    protected fun click(view: View) {
        var target: View? = view
        // Climbs the parents until one is clickable. Rows often take the click while their inner
        // text views do not.
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
        settle()
    }

    /** The fragments shown now, the innermost (nested nav hosts, dialogs) included. */
    protected fun fragments(manager: FragmentManager = activity.supportFragmentManager): List<Fragment> =
        manager.fragments.filter { it.isAdded && !it.isHidden }.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * The last fragment of the type in the depth-first list, which is the most deeply nested one,
     * such as a dialog over a tab.
     */
    protected inline fun <reified T : Fragment> shownFragment(): T? = fragments().filterIsInstance<T>().lastOrNull()

    /**
     * Calls the replacement server for the app's account (its saved token, unless another [token] is given), as
     * another client of the same account would, e.g. the shop's website; returns the answer's body.
     */
    protected fun callServer(method: String, path: String, json: String? = null, token: String? = accessToken()): String {
        // A JSON body when json is given. A GET gets no body, since OkHttp rejects a body on GET.
        // Other methods get an empty object without a media type, since OkHttp requires a body for
        // POST, PUT and PATCH.
        val body = json?.toRequestBody("application/json".toMediaType()) ?: if (method == "GET") null else "{}".toRequestBody()
        // The path is appended to the base URL as it is, so the calls here pass it without a
        // leading slash.
        val request = Request.Builder().url(server.baseUrl() + path).method(method, body)
            .apply { token?.let { header("X-Auth-Token", it) } }.build()
        // The status is not checked, so an error answer's body is returned like any other; use
        // closes the response.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** Opens the sign-in from the profile tab, as a guest does. */
    protected fun openSignIn() {
        tapTab(NavItem.PROFILE)
        waitForText("Войти или зарегистрироваться")
        clickText("Войти или зарегистрироваться")
        // The code-request form showing means the sign-in screen is open.
        waitForText("Получить код")
    }

    /** Asks the sign-in shown for the code sent by SMS to [phone] (+7...), as the user does. */
    protected fun askSmsCode(phone: String) {
        // The field takes the number without the country code; a phone without the +7 prefix is
        // typed unchanged.
        type(R.id.number, phone.removePrefix("+7"))
        clickText("Получить код")
        waitForText("Введите код из SMS")
    }

    /** Signs in from the profile tab by [phone] and the SMS code sent to it. */
    protected fun signInByPhone(phone: String) {
        openSignIn()
        askSmsCode(phone)
        // The !! fails if the server recorded no code for this phone, which would mean the request
        // on askSmsCode never reached it.
        type(R.id.code, server.lastSmsCode(phone)!!)
        waitForText("Вы вошли в профиль")
    }

    /** Signs in by the link mailed to [email], as a user opening the mail does. */
    protected fun signInByLink(email: String) {
        // Sent with the app's current token, so the link belongs to the account the app holds.
        callServer("POST", "auth/sendLoginLink", """{"email":"$email"}""")
        openDeepLink("https://shop.example/auth/loginLink/" + server.lastLoginLinkToken(email)!!)
        waitForText("Вы вошли в профиль")
    }

    /**
     * What the web view shown does with the bank's page: loads it and follows its answer back to the shop;
     * the address it was sent back to.
     */
    protected fun visitBankPage(): String {
        // last() throws NoSuchElementException if no web view is shown.
        val web = allViews().filterIsInstance<WebView>().last { it.isShown }
        // Redirects are not followed, so the Location header of the bank page's answer is the
        // return address itself; the !! fails if the answer is not a redirect.
        val back = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build()).execute().use { it.header("Location")!! }
        // Hands that address to the web view's client as if the page had started loading, which is
        // the point where the app's client sees the return to the shop.
        shadowOf(web).webViewClient.onPageStarted(web, back, null)
        settle()
        return back
    }

    /** The controller of the root graph (splash, update, city, main and the screens over the tabs). */
    protected fun rootNavController(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The controller of the selected tab's graph. */
    protected fun tabNavController(): NavController? = fragments().filterIsInstance<NavHostFragment>()
        .lastOrNull { it.id == R.id.home_fragment_container }?.navController

    /** The app's saved access token (the guest's or the signed-in user's): the key of its account on the server. */
    protected fun accessToken(): String? =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getString("access_token", null)

    companion object {
        /** LGCityApplication.LOCAL_SERVER_PROPERTY: the setting naming the server on this machine. */
        const val LOCAL_SERVER_PROPERTY = "shop.localServerUrl"
    }
}
