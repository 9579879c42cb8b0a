/*
 * Builds the same network, repositories, interactor and profile use case the app would use, all
 * against the stub server and all sharing one preferences store, so that view models can be tested
 * without any screens. signIn has to run first: it fills in the tokens that the other calls send
 * by default. The server is also driven directly over HTTP, acting as a second client of the same
 * account, with Gson reading the answers. Screen records a view model's navigation and alert
 * output, and the companion waits by running the main looper.
 */
package com.pelsavia.app

import android.os.Looper
import androidx.navigation.NavDirections
import by.kirich1409.result.asSuccess
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.user.InfoUserProfileUseCase
import com.pelsavia.app.mappers.auth.AuthorizationMapper
import com.pelsavia.app.mappers.auth.UserInfoMapper
import com.pelsavia.app.mappers.auth.UserInfoProfileMapper
import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.mappers.cities.LocationMapper
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.events.NavigationEvent
import com.pelsavia.app.remote.AppNetwork
import com.pelsavia.app.remote.network.api.IApiService
import com.pelsavia.app.repositories.authorization.AuthorizationRepositoryImpl
import com.pelsavia.app.repositories.user.UserRepositoryImpl
import com.pelsavia.app.utils.ResourceProvider
import com.pelsavia.base.BaseViewModel
import com.pelsavia.stub.server.ShopServer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The data layer under the loyalty-card and gift-card view models wired as the app's Dagger modules
 * wire it, against the replacement server, for their rule tests; with a signed-in user and the
 * events the view models send to their screens.
 */
class CardsTestGraph(val server: ShopServer) {
    val prefs = AppNetwork.preferences()
    /**
     * The client is built from the same prefs that signIn fills, so tokens stored there are what
     * the API layer has to work with.
     */
    val api: IApiService = AppNetwork.api(server.baseUrl(), AppNetwork.headersClient(prefs))
    val userRepo = UserRepositoryImpl(api, prefs, Gson())
    val authRepo = AuthorizationRepositoryImpl(api)
    val interactor = UserInteractor(prefs, userRepo, UserInfoMapper(Gson()), CityItemMapper(LocationMapper()))
    val profileUseCase = InfoUserProfileUseCase(userRepo, UserInfoProfileMapper(AuthorizationMapper(CityItemMapper(LocationMapper()))))

    /** Signs [phone] in by SMS code as the app does, keeps the tokens and the profile; returns the account's token. */
    fun signIn(phone: String): String {
        // A GET to auth with no token gives a guest token, which the next two calls use.
        val guest = call("GET", "auth", null, null)["access_token"].asString
        call("POST", "auth/sendCode", """{"phone":"$phone"}""", guest)
        // The code the server recorded for this phone, which a real user would read from the SMS.
        val code = server.lastSmsCode(phone)
        val token = call("POST", "auth", """{"type":"phone","login":"$phone","token":"$code"}""", guest)
        // The tokens are stored before the profile is loaded, because the profile call goes
        // through the API built on these prefs.
        prefs.accessToken = token["access_token"].asString
        prefs.refreshToken = token["refresh_token"].asString
        prefs.signIn = true
        // Blocks on the first result of the profile use case and saves it, as the app does after a
        // sign-in.
        interactor.saveUserInfo(runBlocking { profileUseCase().first().asSuccess().value })
        return prefs.accessToken!!
    }

    /** Calls the server as another client of the signed-in account (the shop's website) would. */
    fun call(method: String, path: String, json: String?, token: String? = prefs.accessToken): JsonObject {
        val body = json?.toRequestBody("application/json".toMediaType()) ?: if (method == "GET") null else "{}".toRequestBody()
        val request = Request.Builder().url(server.baseUrl() + path).method(method, body)
            .apply { token?.let { header("X-Auth-Token", it) } }.build()
        val answer = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()) }
        // Unwraps a top-level "response" object when there is one: {"response":{"id":1}} gives
        // {"id":1}, while {"id":1} comes back as it is. A top-level array throws in asJsonObject.
        return answer.asJsonObject.let { it.getAsJsonObject("response") ?: it }
    }

    /**
     * Buys a gift card of 5 000 as the signed-in account on the shop's website, for the receiver [to] (a phone),
     * and pays it when [paid]; returns its id.
     */
    fun buyGiftCard(to: String, paid: Boolean): String {
        // Uses the signed-in token by default, so the card is bought by that account; the answer's
        // payment_link is kept for paying later.
        val link = call("POST", "v2/giftCards", """{"amount":5000,"nominal_id":"n2","template_id":"t1","recipient_type":"friend",
            "customer":{"email":"anna@example.com","name":"Анна","phone":"+79990000001"},
            "recipient":{"name":"Ольга","phone":"$to","congratulation_comment":"С праздником!"}}""")["payment_link"].asString
        // Takes the last card in the account's list as the one just bought.
        val id = call("GET", "giftCards/customer", null).getAsJsonArray("gift_cards").last().asJsonObject["id"].asString
        if (paid) {
            // Marks the payment as succeeded on the server, then opens the payment link once
            // without following its redirect and closes the answer. The link is visited only when
            // paid is true.
            server.succeedPayment(id)
            OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(link).build()).execute().close()
        }
        return id
    }

    /** Gives [viewModel] what Dagger injects into every view model and records what it sends to its screen. */
    fun <T : BaseViewModel> watch(viewModel: T): Screen<T> = Screen(viewModel.apply {
        // Only this field is set, so a view model that needs more injected members is not fully
        // wired by watch.
        resourceProvider = ResourceProvider(RuntimeEnvironment.getApplication())
    })

    class Screen<T : BaseViewModel>(val viewModel: T) {
        // Fills in the order the events arrive, so tests can assert on the last entry or on the
        // full sequence.
        val directions = mutableListOf<NavDirections>()
        val alerts = mutableListOf<AlertParams>()

        init {
            // Keeps only Navigate events; the cast throws if their direction is not NavDirections.
            // observeForever is never removed, so the observer lives as long as the LiveData.
            viewModel.navigationEventLiveData.observeForever { (it as? NavigationEvent.Navigate)?.let { e -> directions += e.direction as NavDirections } }
            // Both alert flows feed one list, in arrival order; these collectors run on
            // viewModelScope, so they stop when the view model is cleared.
            viewModel.viewModelScope.launch { viewModel.alertsFlow.collect { alerts += it } }
            viewModel.viewModelScope.launch { viewModel.alertsTopFlow.collect { alerts += it } }
        }
    }

    companion object {
        /** Runs the main looper until [condition] holds, while the view model's calls to the server go on. */
        fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) =
            waitOnMainLooper(what, timeoutMs, condition = condition)

        /** Lets the view model's pending work run for [ms] milliseconds. */
        fun settle(ms: Long = 300) {
            // Unlike AppTest's step, idle() runs only the tasks already due and does not move the
            // looper's clock, so delayed posts wait. The loop still makes at least one pass
            // whenever ms is greater than zero.
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
