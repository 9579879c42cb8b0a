/*
 * Drives the app's TokenAuthenticator end to end against a TestServer. setUp wires the client as
 * AuthModule does, with the auth API pointed at the same server, so refresh and guest sign-in
 * requests are recorded alongside the profile requests. Each test seeds tokens in the shared
 * preferences, requests the profile, and then checks what the authenticator did after a 401:
 * resent a token, refreshed, signed in as guest, or emitted a logout or auth-error event. Events
 * from both buses are collected into events by coroutines that start in setUp and are cancelled in
 * tearDown.
 */
package com.pelsavia.app.remote

import com.pelsavia.app.di.modules.AuthModule
import com.pelsavia.app.di.modules.HeadersInterceptorModule
import com.pelsavia.app.di.modules.NetworkModule
import com.pelsavia.app.di.modules.NonFatalEventsInterceptorModule
import com.pelsavia.app.models.events.AuthErrorEvent
import com.pelsavia.app.models.events.AuthErrorEventBus
import com.pelsavia.app.models.events.LogoutEvent
import com.pelsavia.app.models.events.LogoutEventBus
import com.pelsavia.app.remote.network.ApiServiceFactory
import com.pelsavia.app.utils.CheckConnectionOverVPNDelegate
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {
    private val server = TestServer()
    /**
     * The authenticator reads and writes these same preferences, so the test steers it by setting
     * tokens and flags here.
     */
    private val prefs = AppNetwork.preferences()
    private val events = CopyOnWriteArrayList<Any>()
    /**
     * Unconfined collectors resume on whichever thread emits, so events can be appended off the
     * test thread, hence CopyOnWriteArrayList.
     */
    private val eventScope = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        // Wired as AuthModule and the app's clients wire them.
        val headers = HeadersInterceptorModule().provideAddHeadersInterceptor(
            prefs, CheckConnectionOverVPNDelegate(RuntimeEnvironment.getApplication())
        )
        val nonFatal = NonFatalEventsInterceptorModule().provideNonFatalEventsInterceptor()
        val network = NetworkModule()
        val gson = network.provideGson(network.provideBlockRuntimeTypeAdapterFactory())
        val auth = AuthModule()
        val authApi = auth.provideAuthApiService(
            auth.provideRetrofit(server.url, auth.provideOkHttpClient(headers, nonFatal), gson)
        )
        client = ApiServiceFactory.createOkHttpClient(headers, nonFatal, auth.provideTokenAuthenticator(prefs, authApi))

        // By default both guest sign-in and refresh succeed. Tests that need a rejected refresh
        // register a new reply for it.
        server.on("GET /auth") { 200 to tokens("guest-access", "guest-refresh") }
        server.on("POST /auth/tokenRefresh") { 200 to tokens("new-access", "new-refresh") }
        // The collectors are launched before any request, so no event emitted during a test is
        // missed.
        eventScope.launch { LogoutEventBus.events.collect { events += it } }
        eventScope.launch { AuthErrorEventBus.events.collect { events += it } }
    }

    @After
    fun tearDown() {
        eventScope.cancel()
        server.close()
    }

    @Test
    fun anUnexpiredTokenRenewedMeanwhileIsSentAgainWhileRejectedExpiredUnreadableOrForcedOnesAreRefreshed() {
        // JWT exp is in seconds since the epoch, so the milliseconds are divided by 1000.
        val now = System.currentTimeMillis() / 1000
        val unexpired = jwt(now + 3600)
        // The stored token was replaced by an unexpired one after the 401, so the retry sends that
        // token and no refresh is made.
        assertEquals(unexpired to 0, retryAfterOne401("old-token", renewedTo = unexpired))
        // The same unexpired token, rejected and left unchanged, is refreshed.
        assertEquals("new-access" to 1, retryAfterOne401(unexpired))
        // A token that expired 60 seconds ago is refreshed.
        assertEquals("new-access" to 1, retryAfterOne401(jwt(now - 60)))
        // A token with no readable exp is refreshed.
        assertEquals("new-access" to 1, retryAfterOne401("opaque-token"))
        // The force flag causes a refresh even though the token is unexpired.
        assertEquals("new-access" to 1, retryAfterOne401(unexpired, force = true))

        // After the refreshes, the new refresh token is stored and the force flag is cleared.
        assertEquals("new-refresh", prefs.refreshToken)
        assertFalse(prefs.forceTokenRefresh)
        // Every refresh request sends the stored refresh token, which retryAfterOne401 resets to
        // "refresh" before each case.
        assertTrue(server.calls("POST /auth/tokenRefresh").all { JSONObject(it.body).getString("refresh_token") == "refresh" })
    }

    @Test
    fun withoutRefreshTokenTheClientSignsInAsGuestAndRetries() {
        // No refresh token is stored, so the authenticator's only way forward is a guest sign-in.
        prefs.signIn = true
        server.on("GET /profile") { (if (it.headers["x-auth-token"] == "guest-access") 200 else 401) to "{}" }

        assertEquals(200, getProfile())
        assertEquals(1, server.calls("GET /auth").size)
        assertEquals("guest-access", prefs.accessToken)
        assertEquals("guest-refresh", prefs.refreshToken)
        // Signing in as guest clears the signIn flag.
        assertFalse(prefs.signIn)
    }

    @Test
    fun rejectedRefreshFallsBackToGuestAndLogsOutOnlyASignedInUser() {
        // The title and subtitle of the rejection message become the logout message shown to a
        // signed-in user.
        server.on("POST /auth/tokenRefresh") { 401 to """{"message":[{"code":"401","title":"Выход","subtitle":"Войдите снова"}]}""" }
        server.on("GET /profile") { (if (it.headers["x-auth-token"] == "guest-access") 200 else 401) to "{}" }

        prefs.refreshToken = "refresh"
        prefs.accessToken = "opaque-token"
        // Not signed in: the refresh fails, the client signs in as guest and the retry succeeds,
        // and no event is emitted.
        assertEquals(200, getProfile())
        assertTrue(events.isEmpty())

        prefs.refreshToken = "refresh"
        prefs.accessToken = "opaque-token"
        prefs.signIn = true
        // Signed in: the same path, plus one ShowLogoutMessage event. That makes two guest
        // sign-ins over both rounds.
        assertEquals(200, getProfile())
        assertEquals(listOf(LogoutEvent.ShowLogoutMessage("Выход", "Войдите снова")), events)
        assertEquals(2, server.calls("GET /auth").size)
    }

    @Test
    fun guestRefreshRejectedAgainOnTheRetryReportsAnAuthErrorAndGivesUp() {
        server.on("POST /auth/tokenRefresh") { 401 to """{"message":[{"code":"401"}]}""" }
        // The profile rejects every token, including the guest one, so the retry after the guest
        // sign-in also gets 401.
        server.on("GET /profile") { 401 to "{}" }
        prefs.refreshToken = "refresh"
        prefs.accessToken = "opaque-token"

        // The authenticator gives up: the caller sees the final 401, and a single auth-error event
        // is emitted.
        assertEquals(401, getProfile())
        assertEquals(listOf(AuthErrorEvent.SomethingGoingWrong), events)
    }

    /**
     * Answers the first profile request with 401, the saved token then being [renewedTo] if given (as by another
     * call's refresh meanwhile); returns the token of the retry and the refreshes made.
     */
    private fun retryAfterOne401(accessToken: String, force: Boolean = false, renewedTo: String? = null): Pair<String?, Int> {
        // These three values are reset so that each case in the first test starts from the same
        // state.
        prefs.refreshToken = "refresh"
        prefs.accessToken = accessToken
        prefs.forceTokenRefresh = force
        // Counts the profile requests of this case only, since each call to on replaces the
        // previous reply.
        val seen = AtomicInteger()
        server.on("GET /profile") {
            // The first request is answered 401, and renewedTo is stored before that answer is
            // sent. Later requests get 200.
            if (seen.getAndIncrement() > 0) 200 to "{}" else 401 to "{}".also { renewedTo?.let { prefs.accessToken = it } }
        }
        // Server calls accumulate across cases, so the number of refreshes is counted as a
        // difference from the total before this case.
        val refreshesBefore = server.calls("POST /auth/tokenRefresh").size
        assertEquals(200, getProfile())
        // The last profile request is the retry, so its token is the one the authenticator chose.
        return server.calls("GET /profile").last().headers["x-auth-token"] to
            server.calls("POST /auth/tokenRefresh").size - refreshesBefore
    }

    /**
     * OkHttp runs the authenticator and its retry inside execute, so only the final code is
     * returned.
     */
    private fun getProfile(): Int =
        client.newCall(Request.Builder().url(server.url + "profile").build()).execute().use { it.code }

    private fun tokens(access: String, refresh: String) =
        """{"response":{"access_token":"$access","refresh_token":"$refresh","user":null}}"""

    /**
     * Builds an unsigned token: a base64url "{}" header, a payload with only exp, and a literal
     * "sig" as the third part.
     */
    private fun jwt(exp: Long): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val payload = encoder.encodeToString("""{"exp":$exp}""".toByteArray())
        return "${encoder.encodeToString("{}".toByteArray())}.$payload.sig"
    }
}
