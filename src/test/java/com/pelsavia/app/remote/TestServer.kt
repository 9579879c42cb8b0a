/*
 * Runs a real HTTP server on a free local port. It records each request as a Call and answers with
 * the reply registered under "METHOD /path", or 404 with an empty body if none is registered.
 * Creating the server starts it, replies must be registered with on before the request they
 * answer, and close stops it. AppNetwork builds the app's Gson, preferences, header-adding OkHttp
 * client and Retrofit services the way the app's modules do, so tests exercise the real wiring
 * against this server.
 */
package com.pelsavia.app.remote

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * A tiny HTTP server on 127.0.0.1 for tests: each "METHOD /path" answers what the test sets with
 * [on] (404 otherwise), and every request it gets is kept in [calls].
 */
class TestServer : AutoCloseable {
    /**
     * Header names are lowercased and only the first value of each is kept, so tests can look up
     * "x-auth-token" whatever case the client sent. query is the raw, still-encoded query string.
     */
    class Call(val method: String, val path: String, val headers: Map<String, String>, val body: String, val query: String? = null)

    /**
     * Requests are appended on the server's handler thread while the test thread reads the list,
     * hence the synchronized wrapper.
     */
    val calls: MutableList<Call> = java.util.Collections.synchronizedList(mutableListOf())
    private val replies = java.util.concurrent.ConcurrentHashMap<String, (Call) -> Pair<Int, String>>()

    /**
     * Port 0 lets the system choose a free port, and url reads the chosen one back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val call = Call(
                exchange.requestMethod,
                exchange.requestURI.path,
                exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
                exchange.requestBody.readBytes().decodeToString(),
                exchange.requestURI.rawQuery
            )
            calls += call
            // The key uses the path without the query, so "POST /auth/sendCode?again=1" is
            // answered by the reply for "POST /auth/sendCode".
            val (code, body) = replies["${call.method} ${call.path}"]?.invoke(call) ?: (404 to "")
            val bytes = body.toByteArray()
            // For HttpServer a length of -1 means no body, while 0 would mean a chunked body of
            // unknown length.
            exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val url = "http://127.0.0.1:${server.address.port}/"

    fun on(methodAndPath: String, reply: (Call) -> Pair<Int, String>) {
        // Registering the same key again replaces the earlier reply, which lets a test change an
        // answer partway through.
        replies[methodAndPath] = reply
    }

    fun calls(methodAndPath: String) = calls.filter { "${it.method} ${it.path}" == methodAndPath }

    override fun close() = server.stop(0)
}

/** The app's Gson, preferences and header-adding client, built as its Dagger modules build them. */
object AppNetwork {
    /**
     * Built once, on first use, and shared by every test that reads it.
     */
    val gson: com.google.gson.Gson by lazy {
        com.pelsavia.app.di.modules.NetworkModule().run { provideGson(provideBlockRuntimeTypeAdapterFactory()) }
    }

    /**
     * Builds a new ApplicationPreferences over the Robolectric application's shared preferences on
     * every call, so it needs a Robolectric test runner.
     */
    fun preferences(): com.pelsavia.app.persistance.preferences.ApplicationPreferences {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        return com.pelsavia.app.persistance.preferences.ApplicationPreferences(
            com.pelsavia.app.di.modules.AppModule().provideSharedPreferences(context), gson
        )
    }

    /**
     * "1.4.0" is the app version this client sends, which AddHeadersInterceptorTest checks. A null
     * authenticator leaves 401 answers unhandled.
     */
    fun headersClient(
        prefs: com.pelsavia.app.persistance.preferences.ApplicationPreferences,
        authenticator: TokenAuthenticator? = null
    ) = com.pelsavia.app.remote.network.ApiServiceFactory.createOkHttpClient(
            com.pelsavia.app.remote.network.interceptors.AddHeadersInterceptor(
                prefs, "1.4.0",
                com.pelsavia.app.utils.CheckConnectionOverVPNDelegate(org.robolectric.RuntimeEnvironment.getApplication())
            ),
            com.pelsavia.app.remote.network.interceptors.NonFatalEventsInterceptor(),
            authenticator
        )

    /**
     * reified lets callers name the API interface as the type argument, for example
     * api<IApiService>(url, client).
     */
    inline fun <reified T> api(baseUrl: String, client: okhttp3.OkHttpClient): T =
        com.pelsavia.app.remote.network.ApiServiceFactory.createRetrofit(baseUrl, client, gson).create(T::class.java)
}
