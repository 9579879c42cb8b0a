/*
 * Checks the headers AddHeadersInterceptor puts on every request, against a TestServer that
 * records them. The client carries only this interceptor, so the recorded headers are exactly the
 * ones it adds. The first test makes one call before an access token is stored and one after. The
 * second checks the push-platform header on the push-token path.
 */
package com.pelsavia.app.remote.network.interceptors

import com.pelsavia.app.di.modules.HeadersInterceptorModule
import com.pelsavia.app.remote.TestServer
import com.pelsavia.app.remote.AppNetwork
import com.pelsavia.app.utils.CheckConnectionOverVPNDelegate
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddHeadersInterceptorTest {
    private val server = TestServer()
    private val prefs = AppNetwork.preferences()
    private val client = OkHttpClient.Builder()
        .addInterceptor(
            HeadersInterceptorModule().provideAddHeadersInterceptor(
                prefs, CheckConnectionOverVPNDelegate(RuntimeEnvironment.getApplication())
            )
        )
        .build()

    @After
    fun tearDown() = server.close()

    @Test
    fun everyCallNamesTheDeviceAndAppAndCarriesTheTokenOnlyOnceOneIsStored() {
        // The first request goes out before any access token is stored.
        server.on("GET /profile") { 200 to "{}" }
        get("profile")
        prefs.accessToken = "token"
        get("profile")

        val (first, second) = server.calls("GET /profile")
        assertEquals("android", first.headers["x-user-platform"])
        assertEquals("1.4.0", first.headers["x-app-version"])
        // The device id sent is the one kept in the preferences.
        assertEquals(prefs.deviceUid, first.headers["x-user-deviceid"])
        assertEquals("google", first.headers["x-os-platform"])
        assertEquals("false", first.headers["x-vpn-on"])
        // Before a token is stored, the auth header is left out entirely rather than sent empty.
        assertNull(first.headers["x-auth-token"])
        assertEquals("token", second.headers["x-auth-token"])
        // Each call gets its own trace id.
        assertNotEquals(first.headers["x-trace-id"], second.headers["x-trace-id"])
        // The push-platform header appears only on push-token calls.
        assertNull(first.headers["x-push-platform"])
    }

    @Test
    fun pushTokenCallsNameThePushServiceOfThePlatform() {
        server.on("POST /profile/pushToken") { 200 to "{}" }
        post("profile/pushToken")
        prefs.platform = "huawei"
        post("profile/pushToken")

        // With no platform set the header says "firebase". After setting "huawei", it says
        // "huawei".
        assertEquals(listOf("firebase", "huawei"), server.calls("POST /profile/pushToken").map { it.headers["x-push-platform"] })
    }

    private fun get(path: String) =
        client.newCall(Request.Builder().url(server.url + path).build()).execute().close()

    private fun post(path: String) = client.newCall(
        Request.Builder().url(server.url + path).post("{}".toRequestBody()).build()
    ).execute().close()
}
