package com.pelsavia.app.remote

import com.google.gson.JsonParser
import com.pelsavia.app.remote.network.api.IAuthApiService
import java.util.Base64
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A 401 on the app's main client goes through TokenAuthenticator, which logs in as guest or refreshes. */
@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {
    private val server = TestServer()
    private val prefs = AppNetwork.preferences()
    private val client = AppNetwork.headersClient(
        prefs, TokenAuthenticator(prefs, AppNetwork.api<IAuthApiService>(server.url, AppNetwork.headersClient(prefs)))
    )

    @After
    fun stop() = server.close()

    private fun jwt(expSeconds: Long) = "h." +
        Base64.getUrlEncoder().withoutPadding().encodeToString("""{"exp":$expSeconds}""".toByteArray()) + ".s"

    private fun tokens(access: String, refresh: String) =
        200 to """{"response":{"access_token":"$access","refresh_token":"$refresh"}}"""

    private fun getData(): Int {
        return client.newCall(Request.Builder().url(server.url + "data").build()).execute().use { it.code }
    }

    private fun dataAccepts(token: () -> String) =
        server.on("GET /data") { if (it.headers["x-auth-token"] == token()) 200 to "{}" else 401 to "" }

    private fun calls(methodAndPath: String) = server.calls.filter { "${it.method} ${it.path}" == methodAndPath }

    @Test
    fun withoutARefreshTokenTheGuestIsLoggedIn() {
        server.on("GET /auth") { tokens("guest", "g-r") }
        dataAccepts { "guest" }

        assertEquals(200, getData())
        assertEquals("guest" to "g-r", prefs.accessToken to prefs.refreshToken)
        assertFalse(prefs.signIn)
        val first = calls("GET /data").first().headers
        assertEquals("android" to "1.4.0", first["x-user-platform"] to first["x-app-version"])
        assertFalse("no token, no auth header", "x-auth-token" in first)
    }

    @Test
    fun anUnexpiredAccessTokenIsSentAgainAndAnExpiredOneIsRefreshed() {
        val now = System.currentTimeMillis() / 1000
        prefs.refreshToken = "r"
        prefs.accessToken = jwt(now + 600)
        var answered = 0
        server.on("GET /data") { if (answered++ == 0) 401 to "" else 200 to "{}" }
        assertEquals(200, getData())
        assertEquals(listOf(jwt(now + 600), jwt(now + 600)), calls("GET /data").map { it.headers["x-auth-token"] })
        assertEquals(0, calls("POST /auth/tokenRefresh").size)

        prefs.accessToken = jwt(now - 60)
        server.on("POST /auth/tokenRefresh") { tokens("fresh", "r2") }
        dataAccepts { "fresh" }
        assertEquals(200, getData())
        assertEquals("r", JsonParser.parseString(calls("POST /auth/tokenRefresh").single().body).asJsonObject["refresh_token"].asString)
        assertEquals("fresh" to "r2", prefs.accessToken to prefs.refreshToken)
    }

    @Test
    fun aRefusedRefreshFallsBackToTheGuestAndAGuestRefusedTwiceGivesUp() {
        prefs.refreshToken = "r"
        prefs.accessToken = "not-a-jwt"
        prefs.signIn = true
        server.on("POST /auth/tokenRefresh") { 401 to """{"message":[{"code":"401","title":"Сессия истекла"}]}""" }
        server.on("GET /auth") { tokens("guest", "g-r") }
        dataAccepts { "guest" }
        assertEquals(200, getData())
        assertEquals("guest", prefs.accessToken)
        assertFalse(prefs.signIn)

        dataAccepts { "nobody" }
        val before = calls("GET /data").size
        assertEquals(401, getData())
        assertEquals("one retry as guest, then the 401 stands", 2, calls("GET /data").size - before)
    }
}
