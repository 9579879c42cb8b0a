package com.pelsavia.app.repositories.catalog

import com.pelsavia.app.remote.TestServer
import com.pelsavia.app.remote.testPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CatalogRepositoryImplTest {
    private val server = TestServer()
    private val api = server.api()
    private val repo = CatalogRepositoryImpl(api, api, testPreferences())

    @After
    fun tearDown() = server.stop()

    @Test
    fun compilationLinksKeepTheirParametersUnderTheCallersFiltersAndSorting() = runBlocking {
        server.on("GET /v3/compilation/sale") { 200 to "{}" }

        repo.loadCompilationProductList("sale?filters=color=red&sorting=new", 2, null, mapOf("size" to "M"), null)
        repo.loadCompilationProductList("sale?sorting=new", 1, "price", emptyMap(), "brand=7")
        repo.loadCompilationProductList("sale", 1, null, emptyMap(), null)

        val queries = server.calls("GET /v3/compilation/sale").map { it.query.orEmpty().split("&").toSet() }
        assertEquals(setOf("sorting=new", "page=2", "per_page=30", "filters=size=M", "color=red"), queries[0])
        assertEquals(setOf("page=1", "per_page=30", "sorting=price", "filters=brand=7"), queries[1])
        assertEquals(setOf("page=1", "per_page=30"), queries[2])
    }

    @Test
    fun listingsSendTheFilterMapAsOneFilterStringAndDropTheListSuffix() = runBlocking {
        server.on("GET /v2/category/women/dresses/list") { 200 to "{}" }

        repo.loadListing("women/dresses/list", 1, "new", linkedMapOf("color" to "red", "size" to "M"))
        repo.loadListing("women/dresses", 1, "new", mapOf("color" to "red"), "brand=7")

        val (first, second) = server.calls("GET /v2/category/women/dresses/list")
        assertEquals("page=1&per_page=30&sorting=new&filters=color=red&size=M", first.query)
        assertEquals("page=1&per_page=30&sorting=new&filters=brand=7", second.query)
    }
}
