package com.pelsavia.app.remote

import android.content.Context
import com.google.gson.Gson
import com.pelsavia.app.di.modules.NetworkModule
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.remote.network.api.IApiService
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment

/**
 * A small HTTP server on 127.0.0.1 for the tests: each route ("GET /auth") answers with a status
 * and a JSON body, and every request is recorded.
 */
class TestServer {
    class Call(val method: String, val path: String, val query: String?, val headers: Headers, val body: String) {
        fun header(name: String): String? = headers.getFirst(name)
    }

    val calls = CopyOnWriteArrayList<Call>()
    private val routes = ConcurrentHashMap<String, (Call) -> Pair<Int, String>>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val call = Call(
                exchange.requestMethod,
                exchange.requestURI.path,
                exchange.requestURI.rawQuery,
                exchange.requestHeaders,
                exchange.requestBody.readBytes().decodeToString()
            )
            calls += call
            val (code, body) = routes["${call.method} ${call.path}"]?.invoke(call) ?: (404 to "{}")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val baseUrl = "http://127.0.0.1:${server.address.port}/"

    fun on(route: String, answer: (Call) -> Pair<Int, String>) {
        routes[route] = answer
    }

    fun calls(route: String) = calls.filter { "${it.method} ${it.path}" == route }

    fun stop() = server.stop(0)

    /** The app's Retrofit proxy on this server, built as NetworkModule builds it. */
    fun api(): IApiService = NetworkModule().run {
        provideApiService(provideRetrofit(baseUrl, OkHttpClient(), provideGson(provideBlockRuntimeTypeAdapterFactory())))
    }
}

fun testPreferences() = ApplicationPreferences(
    RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE),
    Gson()
)
