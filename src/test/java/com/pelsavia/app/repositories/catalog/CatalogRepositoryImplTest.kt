/*
 * Tests how CatalogRepositoryImpl builds catalogue requests, against a TestServer that records
 * each call. params() turns a recorded query into a map of decoded values for comparison. The
 * brand test also covers the repository's caching by segment.
 */
package com.pelsavia.app.repositories.catalog

import com.pelsavia.app.remote.TestServer
import com.pelsavia.app.remote.network.api.IApiService
import okhttp3.OkHttpClient
import com.pelsavia.app.remote.AppNetwork
import java.net.URLDecoder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogRepositoryImplTest {
    private val server = TestServer()
    private val api = AppNetwork.api<IApiService>(server.url, OkHttpClient())
    /**
     * The same api serves both of the repository's service parameters.
     */
    private val repo = CatalogRepositoryImpl(api, api, AppNetwork.preferences())

    @After
    fun tearDown() = server.close()

    @Test
    fun compilationLinksKeepTheirParametersUnderTheCallersFiltersAndSorting() = runBlocking {
        server.on("GET /v3/compilation/sale") { 200 to "{}" }

        // The link's own sorting "new" is kept because the caller gives none. The caller's size=M
        // goes before the link's color=red in filters, and page is 2 with per_page 30.
        repo.loadCompilationProductList("sale?filters=color=red&sorting=new", 2, null, mapOf("size" to "M"), null)
        // The caller's sorting "price" replaces the link's "new", and the filter string "brand=7"
        // is sent as filters.
        repo.loadCompilationProductList("sale?sorting=new", 1, "price", emptyMap(), "brand=7")
        // A bare id sends only the paging parameters.
        repo.loadCompilationProductList("sale", 1, null, emptyMap(), null)

        val queries = server.calls("GET /v3/compilation/sale").map { it.params() }
        assertEquals(mapOf("sorting" to "new", "page" to "2", "per_page" to "30", "filters" to "size=M&color=red"), queries[0])
        assertEquals(mapOf("page" to "1", "per_page" to "30", "sorting" to "price", "filters" to "brand=7"), queries[1])
        assertEquals(mapOf("page" to "1", "per_page" to "30"), queries[2])
    }

    @Test
    fun aCompilationAskedWithoutParametersIsStillRequested() = runBlocking {
        server.on("GET /v3/compilation/popular") { 200 to "{}" }

        // Calls the api directly, with no repository, so the request goes out with nothing but
        // paging.
        api.loadCompilationProductList(compilationId = "popular", page = 1, perPage = 30)

        assertEquals(listOf(mapOf("page" to "1", "per_page" to "30")), server.calls("GET /v3/compilation/popular").map { it.params() })
    }

    @Test
    fun listingsSendTheFilterMapAsOneFilterStringAndDropTheListSuffix() = runBlocking {
        server.on("GET /v2/category/women/dresses/list") { 200 to "{}" }

        // The path ends in /list either way; the map is joined in insertion order, giving
        // color=red&size=M.
        repo.loadListing("women/dresses/list", 1, "new", linkedMapOf("color" to "red", "size" to "M"))
        // A filter string given with the map is what gets sent as filters.
        repo.loadListing("women/dresses", 1, "new", mapOf("color" to "red"), "brand=7")

        val (first, second) = server.calls("GET /v2/category/women/dresses/list").map { it.params() }
        assertEquals(mapOf("page" to "1", "per_page" to "30", "sorting" to "new", "filters" to "color=red&size=M"), first)
        assertEquals("brand=7", second["filters"])
    }

    @Test
    fun brandsAreKeptForTheirSegmentOnly() = runBlocking {
        server.on("GET /catalog/brand") { 200 to "{}" }

        AppNetwork.preferences().segment = "women"
        repo.loadBrands(null)
        // The repeated call for the same segment makes no request, so only a segment change asks
        // the server again.
        repo.loadBrands(null)
        AppNetwork.preferences().segment = "men"
        repo.loadBrands(null)

        assertEquals(listOf("women", "men"), server.calls("GET /catalog/brand").map { it.params()["segment"] })
    }
}

/** The query's parameters, decoded. */
private fun TestServer.Call.params(): Map<String, String> = query.orEmpty().split("&").filter { it.isNotEmpty() }
    .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
