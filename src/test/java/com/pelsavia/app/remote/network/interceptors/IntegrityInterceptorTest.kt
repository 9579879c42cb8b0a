/*
 * Checks which calls the integrity interceptor gives a verdict: only listed paths, only with the
 * switch on, only on the "google" platform. A verdict requires first fetching a challenge from GET
 * /challenge on the same TestServer. Calls run on a background thread while the test thread idles
 * the main looper, since Robolectric's main looper runs queued work only when idled. The last test
 * shows a connection failure coming back as code 599.
 */
package com.pelsavia.app.remote.network.interceptors

import android.os.Looper
import android.util.Base64
import com.google.gson.JsonParser
import com.pelsavia.app.di.modules.IntegrityInterceptorModule
import com.pelsavia.app.remote.AppNetwork
import com.pelsavia.app.remote.TestServer
import com.pelsavia.app.utils.IntegrityCheckManager
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Which calls go with the integrity verdict: the listed paths only, with the switch on, on Google's services. */
@RunWith(RobolectricTestRunner::class)
class IntegrityInterceptorTest {
    private val server = TestServer()
    private val prefs = AppNetwork.preferences()
    /**
     * The challenge API uses a plain OkHttpClient pointed at the same server, so challenge
     * requests are recorded in server.calls.
     */
    private val client = OkHttpClient.Builder().addInterceptor(
        IntegrityInterceptorModule().provideIntegrityInterceptor(
            prefs, IntegrityCheckManager(RuntimeEnvironment.getApplication()), AppNetwork.api(server.url, OkHttpClient())
        )
    ).build()
    private val background = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        background.shutdownNow()
        server.close()
    }

    /** Posts to [path] from a background thread, as the app's calls go, while the main looper runs; the answer's code. */
    private fun post(path: String): Int {
        // The call runs off the main thread, and the loop idles the main looper until it is done,
        // so any work the call posts there gets run.
        val call = background.submit<Int> {
            client.newCall(Request.Builder().url(server.url + path).post("{}".toRequestBody()).build()).execute().use { it.code }
        }
        while (!call.isDone) shadowOf(Looper.getMainLooper()).idle()
        return call.get()
    }

    /**
     * The verdict header is JSON, and the nonce sits under requestDetails. Returns null if the
     * header is absent, and last() throws if the path was never posted.
     */
    private fun verdictNonce(path: String): String? = server.calls("POST $path").last().headers["x-verdict"]?.let {
        JsonParser.parseString(it).asJsonObject.getAsJsonObject("requestDetails")["nonce"].asString
    }

    @Test
    fun onlyTheListedPathsAskForAChallengeAndCarryItsVerdict() {
        server.on("GET /challenge") { 200 to """{"response":{"challenge":"c-1"}}""" }
        server.on("POST /auth/sendCode") { 200 to "{}" }
        server.on("POST /cart") { 200 to "{}" }
        prefs.isVerdictOn = true
        prefs.platform = "google"

        post("auth/sendCode")
        // The nonce is the challenge bytes Base64-encoded without line breaks: "c-1" is encoded
        // as-is.
        assertEquals(Base64.encodeToString("c-1".toByteArray(), Base64.NO_WRAP), verdictNonce("/auth/sendCode"))
        // Other paths, and a listed one with a query, are matched whole: no challenge, no verdict.
        post("cart")
        post("auth/sendCode?again=1")
        assertNull(verdictNonce("/cart"))
        // This checks the last sendCode request, the one with the query, which carries no verdict.
        assertNull(verdictNonce("/auth/sendCode"))
        // Only the first sendCode request fetched a challenge.
        assertEquals(1, server.calls("GET /challenge").size)
    }

    @Test
    fun theVerdictIsLeftOutWhenSwitchedOffOffGoogleOrWithoutAChallenge() {
        server.on("POST /auth/checkEmail") { 200 to "{}" }
        prefs.platform = "google"
        prefs.isVerdictOn = false
        post("auth/checkEmail")
        // With the switch off, no challenge is requested.
        assertEquals(0, server.calls("GET /challenge").size)

        prefs.isVerdictOn = true
        post("auth/checkEmail") // the challenge fails (404): the call goes on without a verdict
        prefs.platform = "huawei"
        server.on("GET /challenge") { 200 to """{"response":{"challenge":"c-2"}}""" }
        post("auth/checkEmail")

        // The "huawei" request still fetches a challenge, making the second fetch, yet it sends no
        // verdict.
        assertEquals(2, server.calls("GET /challenge").size)
        assertEquals(listOf(null, null, null), server.calls("POST /auth/checkEmail").map { it.headers["x-verdict"] })
    }

    @Test
    fun aCallThatFailsBeforeAnAnswerComesBackAs599() {
        prefs.isVerdictOn = false
        // The server is closed, so the connection fails before any answer.
        server.close()
        // Only the integrity interceptor is on this client, so the code 599, rather than an
        // exception, comes from it.
        assertEquals(599, post("cart"))
    }
}
