/*
 * Wires the dependencies of the home, news, support and information use cases by hand, through the
 * app's own module methods. Requests therefore carry the app's headers, and a 401 is answered by
 * the token authenticator calling the auth API. Tests build a view model from these repositories
 * and mappers and pass it to prepare. They then use next or waitUntil, which pump the main looper
 * while server calls complete. signIn writes tokens into prefs, the object the header interceptor
 * and authenticator were given, so it must run before any call that needs a customer.
 */
package com.pelsavia.app.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.pelsavia.app.di.modules.AuthModule
import com.pelsavia.app.di.modules.HeadersInterceptorModule
import com.pelsavia.app.di.modules.NonFatalEventsInterceptorModule
import com.pelsavia.app.mappers.auth.AuthorizationMapper
import com.pelsavia.app.mappers.auth.UserInfoProfileMapper
import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.mappers.cities.LocationMapper
import com.pelsavia.app.mappers.news.NewsDetailedResultMapper
import com.pelsavia.app.mappers.news.NewsGroupMapper
import com.pelsavia.app.mappers.news.NewsMapper
import com.pelsavia.app.mappers.news.NewsTotalResultMapper
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.mappers.other.InfoPageMapper
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.remote.AppNetwork
import com.pelsavia.app.remote.network.ApiServiceFactory
import com.pelsavia.app.remote.network.api.IApiService
import com.pelsavia.app.repositories.home.HomeRepositoryImpl
import com.pelsavia.app.repositories.user.UserRepositoryImpl
import com.pelsavia.app.utils.CheckConnectionOverVPNDelegate
import com.pelsavia.app.utils.ResourceProvider
import com.pelsavia.app.waitOnMainLooper
import com.pelsavia.base.BaseViewModel
import com.pelsavia.stub.server.ShopServer
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The use cases of the home feed, news, support and information pages wired as the app's Dagger modules wire
 * them (headers, guest sign-in on a 401, the app's Gson), on the replacement API server, and the waits their
 * view-model tests need.
 */
class HomeNewsAndSupportRig(val server: ShopServer = ShopServer.start(0)) {
    private val context = RuntimeEnvironment.getApplication()
    val prefs = AppNetwork.preferences()
    val api: IApiService

    init {
        // The same header interceptor serves both the auth client and the main client, so requests
        // from both carry the same headers.
        val headers = HeadersInterceptorModule().provideAddHeadersInterceptor(prefs, CheckConnectionOverVPNDelegate(context))
        val nonFatal = NonFatalEventsInterceptorModule().provideNonFatalEventsInterceptor()
        val auth = AuthModule()
        // The auth Retrofit is built on a client without the authenticator, so a 401 from the auth
        // API is not answered by another token request.
        val authApi = auth.provideAuthApiService(
            auth.provideRetrofit(server.baseUrl(), auth.provideOkHttpClient(headers, nonFatal), AppNetwork.gson)
        )
        // Only this client carries the token authenticator.
        val client = ApiServiceFactory.createOkHttpClient(headers, nonFatal, auth.provideTokenAuthenticator(prefs, authApi))
        api = AppNetwork.api(server.baseUrl(), client)
    }

    /**
     * Property initializers run after the init block in declaration order, so api is already
     * assigned when these repositories receive it.
     */
    val userRepo = UserRepositoryImpl(api, prefs, AppNetwork.gson)
    val homeRepo = HomeRepositoryImpl(api)
    val newsMapper = NewsMapper(NewsGroupMapper())
    val newsTotalMapper = NewsTotalResultMapper(NewsGroupMapper(), newsMapper)
    val newsDetailedMapper = NewsDetailedResultMapper(newsMapper, NewsGroupMapper())
    val infoPageMapper = InfoPageMapper()
    val validationMapper = ValidationFieldMapper()
    val profileMapper = UserInfoProfileMapper(AuthorizationMapper(CityItemMapper(LocationMapper())))

    /** Gives the view model what Hilt injects into BaseViewModel, and records the alerts it shows. */
    fun <T : BaseViewModel> prepare(viewModel: T): T {
        viewModel.resourceProvider = ResourceProvider(context)
        // The Unconfined collectors subscribe in the calling thread before prepare returns, so
        // alerts raised by the very first call are caught.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.alertsFlow.collect { alerts += it } }
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.alertsTopFlow.collect { alerts += it } }
        return viewModel
    }

    /**
     * Initialised at construction like every property, so it exists before any call to prepare
     * even though it is declared after it.
     */
    val alerts: MutableList<AlertParams> = CopyOnWriteArrayList()

    /** Runs the main looper until [condition] holds, while the view model's calls to the server go on. */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) =
        waitOnMainLooper(what, timeoutMs, { "; alerts: $alerts" }, condition)

    /** Waits for the next value [live] takes after [action]. */
    fun <T> next(live: LiveData<T>, action: () -> Unit): T {
        val values = CopyOnWriteArrayList<T>()
        val observer = androidx.lifecycle.Observer<T> { values += it }
        // Idling first lands any pending postValue. observeForever then replays the current value,
        // which before counts. For example, if live holds A, values becomes [A] and before is 1;
        // when action posts B, the size reaches 2 and B is returned.
        shadowOf(Looper.getMainLooper()).idle()
        live.observeForever(observer)
        val before = values.size
        action()
        // Returns the last value seen, which is the newest if the action produced several.
        waitUntil("a new value") { values.size > before }
        live.removeObserver(observer)
        return values.last()
    }

    /** Signs a seed customer in (e-mail and password) and keeps the session as the app keeps it. */
    fun signIn(email: String, password: String) {
        val http = okhttp3.OkHttpClient()
        // A local helper that expects every answer to carry a JSON object under response and
        // returns that object.
        fun call(request: okhttp3.Request) = http.newCall(request).execute().use {
            com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject["response"].asJsonObject
        }
        // The guest token from GET auth authorises the following e-mail sign-in request.
        val guest = call(okhttp3.Request.Builder().url(server.baseUrl() + "auth").build())["access_token"].asString
        val body = """{"type":"email","login":"$email","token":"$password"}"""
            .toRequestBody("application/json".toMediaType())
        val user = call(okhttp3.Request.Builder().url(server.baseUrl() + "auth").header("X-Auth-Token", guest).post(body).build())
        // Written into prefs, the object the interceptor and authenticator built in init were
        // given, so later api calls go out as this customer.
        prefs.accessToken = user["access_token"].asString
        prefs.refreshToken = user["refresh_token"].asString
        prefs.signIn = true
    }

    fun stop() = server.stop()
}
