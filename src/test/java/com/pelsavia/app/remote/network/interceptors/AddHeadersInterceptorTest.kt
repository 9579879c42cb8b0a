package com.pelsavia.app.remote.network.interceptors

import com.pelsavia.app.di.modules.HeadersInterceptorModule
import com.pelsavia.app.remote.TestServer
import com.pelsavia.app.remote.testPreferences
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
    private val prefs = testPreferences()
    private val client = OkHttpClient.Builder()
        .addInterceptor(
            HeadersInterceptorModule().provideAddHeadersInterceptor(
                prefs, CheckConnectionOverVPNDelegate(RuntimeEnvironment.getApplication())
            )
        )
        .build()

    @After
    fun tearDown() = server.stop()

    @Test
    fun everyCallNamesTheDeviceAndAppAndCarriesTheTokenOnlyOnceOneIsStored() {
        server.on("GET /profile") { 200 to "{}" }
        get("profile")
        prefs.accessToken = "token"
        get("profile")

        val (first, second) = server.calls("GET /profile")
        assertEquals("android", first.header("X-User-Platform"))
        assertEquals("1.4.0", first.header("X-App-Version"))
        assertEquals(prefs.deviceUid, first.header("X-User-DeviceId"))
        assertEquals("google", first.header("X-OS-Platform"))
        assertEquals("false", first.header("X-VPN-On"))
        assertNull(first.header("X-Auth-Token"))
        assertEquals("token", second.header("X-Auth-Token"))
        assertNotEquals(first.header("X-Trace-ID"), second.header("X-Trace-ID"))
        assertNull(first.header("X-Push-Platform"))
    }

    @Test
    fun pushTokenCallsNameThePushServiceOfThePlatform() {
        server.on("POST /profile/pushToken") { 200 to "{}" }
        post("profile/pushToken")
        prefs.platform = "huawei"
        post("profile/pushToken")

        assertEquals(listOf("firebase", "huawei"), server.calls("POST /profile/pushToken").map { it.header("X-Push-Platform") })
    }

    @Test
    fun aCallThatNeverReachesTheServerComesBackAs599() {
        val closedPort = java.net.ServerSocket(0).use { it.localPort }
        val request = Request.Builder().url("http://127.0.0.1:$closedPort/profile").build()
        assertEquals(599, client.newCall(request).execute().use { it.code })
    }

    private fun get(path: String) =
        client.newCall(Request.Builder().url(server.baseUrl + path).build()).execute().close()

    private fun post(path: String) = client.newCall(
        Request.Builder().url(server.baseUrl + path).post("{}".toRequestBody()).build()
    ).execute().close()
}
