/*
 * Builds the order and return use cases on one catalogue repository and the app's mappers, against
 * the server started with the rig. It gives tests three kinds of help. Waits pump the main looper
 * (waitUntil, now, next, waitForDirection). Raw JSON calls prepare server state as a customer
 * (signIn, placeOrder, makeReturn). Groupie items are inflated and bound so their views can be
 * read and tapped. The usual order is signIn, then placeOrder and possibly makeReturn, then a view
 * model passed through prepare. Direct calls and the api client share prefs, whose accessToken
 * call sends as X-Auth-Token.
 */
package com.pelsavia.app.viewmodel

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelsavia.app.domain.usecases.orders.CancelOrderUseCase
import com.pelsavia.app.domain.usecases.orders.CreateReturnUseCase
import com.pelsavia.app.domain.usecases.orders.LoadOrderDetailedUseCase
import com.pelsavia.app.domain.usecases.orders.LoadOrderHistoryUseCase
import com.pelsavia.app.domain.usecases.orders.LoadOrderReturnDetailedUseCase
import com.pelsavia.app.domain.usecases.orders.LoadOrderReturnPdfUseCase
import com.pelsavia.app.domain.usecases.orders.LoadOrderReturnsUseCase
import com.pelsavia.app.domain.usecases.orders.SendReturnTrackNumberUseCase
import com.pelsavia.app.domain.usecases.orders.UploadReturnPhotoUseCase
import com.pelsavia.app.mappers.MapperGraph
import com.pelsavia.app.mappers.auth.AuthorizationMapper
import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.mappers.cities.LocationMapper
import com.pelsavia.app.mappers.order.CreateReturnRequestMapper
import com.pelsavia.app.mappers.order.CustomerMapper
import com.pelsavia.app.mappers.order.DeliveryInfoMapper
import com.pelsavia.app.mappers.catalog.InfoCartOrderMapper
import com.pelsavia.app.mappers.order.OrderLightMapper
import com.pelsavia.app.mappers.order.OrderMapper
import com.pelsavia.app.mappers.order.OrderReturnLightListResultMapper
import com.pelsavia.app.mappers.order.OrderReturnLightMapper
import com.pelsavia.app.mappers.order.OrderReturnLightResultMapper
import com.pelsavia.app.mappers.order.OrderReturnPdfResultMapper
import com.pelsavia.app.mappers.order.OrderReturnResultMapper
import com.pelsavia.app.mappers.catalog.PriceMapper
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.mappers.other.UploadFileResultMapper
import com.pelsavia.app.mappers.size_product.SizeProductMapper
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.events.NavigationEvent
import com.pelsavia.app.remote.AppNetwork
import com.pelsavia.app.remote.network.api.IApiService
import com.pelsavia.app.repositories.catalog.CatalogRepositoryImpl
import com.pelsavia.app.utils.ResourceProvider
import com.pelsavia.app.utils.order_return.OrderReturnHelper
import com.pelsavia.app.waitOnMainLooper
import com.pelsavia.base.BaseViewModel
import com.pelsavia.stub.server.ShopServer
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The use cases of orders and returns wired as the app's Dagger modules wire them, on the replacement API server,
 * with a signed-in customer whose orders are placed as the shop's website would place them, and the waits the
 * view-model tests need.
 */
@OptIn(ExperimentalStdlibApi::class)
class OrdersAndReturnsRig {
    val server: ShopServer = ShopServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    val prefs = AppNetwork.preferences()
    val api: IApiService = AppNetwork.api(server.baseUrl(), AppNetwork.headersClient(prefs))
    /**
     * The same api is passed as both of the repository's API arguments.
     */
    private val repo = CatalogRepositoryImpl(api, api, prefs)
    private val cityItemMapper = CityItemMapper(LocationMapper())
    /**
     * orderLightMapper and cityItemMapper are each built once and shared by several of the mappers
     * below.
     */
    private val orderLightMapper = OrderLightMapper(MapperGraph.productLightMapper)
    private val orderMapper = OrderMapper(
        PriceMapper(), MapperGraph.productLightMapper, AuthorizationMapper(cityItemMapper),
        InfoCartOrderMapper(SizeProductMapper(), DeliveryInfoMapper(), cityItemMapper), orderLightMapper, CustomerMapper()
    )
    private val returnLightMapper = OrderReturnLightMapper()

    val helper = OrderReturnHelper()
    val sizeProductMapper = SizeProductMapper()
    val loadHistory = LoadOrderHistoryUseCase(repo, orderLightMapper)
    val loadOrder = LoadOrderDetailedUseCase(repo, orderMapper)
    val cancelOrder = CancelOrderUseCase(repo, orderMapper)
    val createReturn = CreateReturnUseCase(repo, ValidationFieldMapper(), CreateReturnRequestMapper(cityItemMapper))
    val uploadPhoto = UploadReturnPhotoUseCase(repo, UploadFileResultMapper())
    val loadReturns = LoadOrderReturnsUseCase(repo, OrderReturnLightListResultMapper(returnLightMapper))
    val loadReturn = LoadOrderReturnDetailedUseCase(
        repo, OrderReturnResultMapper(sizeProductMapper, CustomerMapper(), cityItemMapper, MapperGraph.productLightMapper)
    )
    val sendTrackNumber = SendReturnTrackNumberUseCase(repo, OrderReturnLightResultMapper(returnLightMapper))
    val loadPdf = LoadOrderReturnPdfUseCase(repo, OrderReturnPdfResultMapper())

    /**
     * Copy-on-write lists, so waits can read them while the collectors and observer started in
     * prepare append to them.
     */
    val alerts: MutableList<AlertParams> = CopyOnWriteArrayList()
    val directions: MutableList<NavDirections> = CopyOnWriteArrayList()

    /** Gives the view model what Hilt injects into BaseViewModel, and records the alerts and navigation it emits. */
    fun <T : BaseViewModel> prepare(viewModel: T): T {
        viewModel.resourceProvider = ResourceProvider(context)
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.alertsFlow.collect { alerts += it } }
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.alertsTopFlow.collect { alerts += it } }
        // Keeps only Navigate events whose direction is a NavDirections, so that waitForDirection
        // can match them by actionId.
        viewModel.navigationEventLiveData.observeForever { event ->
            ((event as? NavigationEvent.Navigate)?.direction as? NavDirections)?.let { directions += it }
        }
        return viewModel
    }

    /** Runs the main looper until [condition] holds, while the view model's calls to the server go on. */
    fun waitUntil(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) =
        waitOnMainLooper(what, timeoutMs, { "; alerts: $alerts" }, condition)

    /** The value [live] holds once what the view model posted has arrived. */
    fun <T> now(live: LiveData<T>): T {
        // Returns as soon as any non-null value is present, which may be a value held from before
        // rather than one posted later.
        waitUntil("a value") { live.value != null }
        return live.value!!
    }

    /** Waits for the next value [live] takes after [action]. */
    fun <T> next(live: LiveData<T>, action: () -> Unit = {}): T {
        val values = CopyOnWriteArrayList<T>()
        // Pending posts are delivered first, and observeForever then replays the current value,
        // which before counts. Only a value arriving after that counts as new. For example, if
        // live holds A, values is [A] and before is 1; when action posts B, B is returned.
        shadowOf(Looper.getMainLooper()).idle()
        val observer = androidx.lifecycle.Observer<T> { values += it }
        live.observeForever(observer)
        val before = values.size
        action()
        waitUntil("a new value") { values.size > before }
        live.removeObserver(observer)
        return values.last()
    }

    /**
     * Inflates with the app theme so that layouts resolve their theme attributes as they do on
     * screen.
     */
    private val themed = android.view.ContextThemeWrapper(context, com.pelsavia.app.R.style.Theme_LGCity)

    /** The list's items laid out and bound as the screen's adapter does it. */
    fun render(groups: List<Group>): List<View> = groups.flatMap { g -> (0 until g.itemCount).map { g.getItem(it) } }
        .mapIndexed { position, item ->
            @Suppress("UNCHECKED_CAST")
            val bindable = item as Item<GroupieViewHolder>
            // The FrameLayout parent supplies layout params, and attachToRoot false leaves the
            // view detached.
            val view = LayoutInflater.from(themed).inflate(bindable.layout, FrameLayout(themed), false)
            // Binds through the item's own view holder, as an adapter would.
            bindable.bind(bindable.createViewHolder(view), position)
            view
        }

    /** The texts the rendered items show. */
    fun texts(views: List<View>): List<String> = views.flatMap(::descendants)
        .filter { it is TextView && isShown(it) && !it.text.isNullOrBlank() }.map { (it as TextView).text.toString() }

    /** Taps the shown view whose text is [text] (or its nearest clickable parent). */
    fun click(views: List<View>, text: String) {
        // The first match in depth-first order wins. If nothing matches, the assertion lists the
        // texts that were found.
        var target: View? = views.flatMap(::descendants).firstOrNull { it is TextView && isShown(it) && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" in ${texts(views)}")
        // Climbs to the nearest ancestor that has a click listener. If none has one, target ends
        // null and the !! below throws.
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        target!!.performClick()
    }

    private fun isShown(view: View): Boolean =
        generateSequence(view) { it.parent as? View }.all { it.visibility == View.VISIBLE }

    private fun descendants(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()

    fun waitForDirection(actionId: Int): NavDirections {
        // Returns the latest matching direction, so repeated navigations by the same action yield
        // the newest arguments.
        waitUntil("navigation by $actionId") { directions.any { it.actionId == actionId } }
        return directions.last { it.actionId == actionId }
    }

    /** The seed customer signed in with e-mail and password, the session kept as the app keeps it. */
    fun signIn(email: String = "anna@example.com", password: String = "anna-2026") {
        // The guest token is stored first so that call sends it on the sign-in request. It is then
        // replaced by the customer's token.
        prefs.accessToken = call("GET", "auth")["access_token"].asString
        val user = call("POST", "auth", """{"type":"email","login":"$email","token":"$password"}""")
        prefs.accessToken = user["access_token"].asString
        prefs.refreshToken = user["refresh_token"].asString
    }

    /** Places an order of the given sizes (for pickup, or by courier), paid by [payment], as the website would; returns (id, number). */
    fun placeOrder(vararg sizeIds: String, payment: String = "cash_upon_receipt", courier: Boolean = false): Pair<Int, String> {
        // The cart, delivery, payment and submit calls all run under the token signIn stored, so
        // signIn must come first.
        sizeIds.forEach { call("POST", "cart", """{"size_id":"$it"}""") }
        if (courier) {
            // The courier order uses a fixed address and delivery slot; the pickup order uses the
            // POINT and SERVICE constants.
            call("POST", "order/address", """{"address":{"street":"Тверская","house_number":"7"},"service_id":"courier","date":"2030-01-10","time":"10-14"}""")
        } else {
            call("POST", "order/pickup", """{"pickup_point_id":"$POINT","delivery_service_id":"$SERVICE"}""")
        }
        call("POST", "v2/order/payment", """{"payment_type_id":"$payment"}""")
        // The submit answer supplies both the numeric id and the order number that this method
        // returns.
        val order = call("POST", "order/submit", "{}")
        return order["id"].asInt to order["order_number"].asString
    }

    /** A return of the order's first product as the app sends it (the form the server keeps), by post. */
    fun makeReturn(orderId: Int, sizeId: String) {
        // sizeId is placed unquoted, so it must be numeric text for the body to be valid JSON. The
        // return covers one unit at a fixed price, for a fixed reason.
        call("POST", "order/return", """{"order_id":$orderId,"return_type":"product_good","return_method":"post",
            "products":[{"size_id":$sizeId,"basket_id":0,"count":"1","price":1000,"reason":"wrong_model"}],
            "customer":{"name":"Анна","surname":"Иванова","phone":"+79990000001","email":"anna@example.com"}}""")
    }

    fun call(method: String, path: String, json: String? = null): JsonObject {
        // A JSON body is sent when given. Otherwise GET sends none and other methods send an empty
        // JSON object, since OkHttp rejects a missing body for POST.
        val body = json?.toRequestBody("application/json".toMediaType()) ?: if (method == "GET") null else "{}".toRequestBody()
        val request = Request.Builder().url(server.baseUrl() + path).method(method, body)
            .apply { prefs.accessToken?.let { header("X-Auth-Token", it) } }.build()
        val answer = OkHttpClient().newCall(request).execute().use {
            val text = it.body!!.string()
            // Any non-2xx answer fails the test and reports the method, path, status and body.
            if (!it.isSuccessful) throw AssertionError("$method $path: ${it.code} $text")
            JsonParser.parseString(text).asJsonObject
        }
        // Unwraps the response envelope when it holds an object. Otherwise, for example when
        // response is an array or absent, the whole answer is returned.
        return answer["response"]?.takeIf { it.isJsonObject }?.asJsonObject ?: answer
    }

    /**
     * Reads the server's record for the stored token; the !! throws if no token has been stored.
     */
    fun account(): JsonObject = server.account(prefs.accessToken!!)

    fun stop() = server.stop()

    /**
     * The pickup service and point ids that placeOrder sends for a pickup order.
     */
    companion object {
        const val SERVICE = "boxberry"
        const val POINT = "BX-101"
    }
}
