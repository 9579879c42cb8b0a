/*
 * Checks that the recommendation events the use case sends carry the right fields, by running it
 * against a local test server that records every request it gets. Each test builds its own server,
 * API and use case, because JUnit makes a new instance per test method, and the server is closed
 * after each one. The repository and the user interactor share one API, which points at that
 * server.
 */
package com.pelsavia.analytics.retail_rocket.network

import com.google.gson.Gson
import com.pelsavia.analytics.retail_rocket.network.repo.RetailRocketRepositoryImpl
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.mappers.auth.UserInfoMapper
import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.mappers.cities.LocationMapper
import com.pelsavia.app.remote.TestServer
import com.pelsavia.app.remote.network.api.IApiService
import okhttp3.OkHttpClient
import com.pelsavia.app.remote.AppNetwork
import com.pelsavia.app.repositories.user.UserRepositoryImpl
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SendRetailRocketEventUseCaseTest {
    private val server = TestServer()
    private val prefs = AppNetwork.preferences()
    /**
     * A plain OkHttpClient with no extra interceptors, so the recorded bodies are exactly what the
     * repository serialises.
     */
    private val api = AppNetwork.api<IApiService>(server.url, OkHttpClient())
    private val useCase = SendRetailRocketEventUseCase(
        RetailRocketRepositoryImpl(api),
        UserInteractor(prefs, UserRepositoryImpl(api, prefs, Gson()), UserInfoMapper(Gson()), CityItemMapper(LocationMapper()))
    )

    @After
    fun tearDown() = server.close()

    @Test
    fun recommendationEventsCarryTheBlockIdAndTheTappedProduct() = runBlocking {
        // Answers every event post with 200 and an empty JSON object, so both calls end without an
        // error.
        server.on("POST /event") { 200 to "{}" }
        prefs.installID = "install-1"

        // The Pair overload sends a block id with a product id, and the String overload sends only
        // a block id; single() collects each flow and throws unless it emits exactly one value, so
        // each request has been sent before the next line runs.
        useCase(Pair("HOME_POPULAR", 42L), "tapRecommendation").single()
        useCase("HOME_POPULAR", "viewRecommendation").single()

        // The recorded calls come back in send order, so the tap comes first; the destructuring
        // throws IndexOutOfBoundsException if fewer than two posts arrived.
        val (tap, view) = server.calls("POST /event").map { JSONObject(it.body) }
        assertEquals("tapRecommendation", tap.getString("type"))
        with(tap.getJSONObject("payload")) {
            assertEquals("HOME_POPULAR", getString("recomBlockId"))
            assertEquals(42L, getLong("productId"))
            assertEquals("install-1", getString("installID"))
        }
        assertEquals("viewRecommendation", view.getString("type"))
        with(view.getJSONObject("payload")) {
            assertEquals("HOME_POPULAR", getString("recomBlockId"))
            // The view event built from a bare block id leaves out the productId key entirely,
            // rather than sending it as null or zero.
            assertFalse(has("productId"))
        }
    }
}
