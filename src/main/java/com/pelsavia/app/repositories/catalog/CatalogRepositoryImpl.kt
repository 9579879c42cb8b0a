/*
 * Implements ICatalogRepository as a thin layer over the remote API. Most methods pass their
 * arguments to ICatalogApiService and hand back its Result untouched. The return photo upload goes
 * through IUserApiService instead, and filter categories are read and written in
 * ApplicationPreferences. The listing, search and compilation loaders hold the real logic: they
 * turn a filter map, a raw filter string or a compilation path into one filter query string, and
 * they always request PAGE_SIZE items per page. Brands are the only data kept in memory, and that
 * cache is tied to the segment in preferences, so a segment change sends the next shop-less brand
 * request back to the server.
 */
package com.pelsavia.app.repositories.catalog

import by.kirich1409.result.Result
import by.kirich1409.result.isSuccess

import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.remote.models.requests.order.OrderReturnRequest
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.brands.BrandResponse
import com.pelsavia.app.remote.models.responses.cart.CartResponse
import com.pelsavia.app.remote.models.responses.cart.CartShortResponse
import com.pelsavia.app.remote.models.responses.cart.PayTypeResponse
import com.pelsavia.app.remote.models.responses.catalog.CatalogListingResponse
import com.pelsavia.app.remote.models.responses.catalog.CatalogResponse
import com.pelsavia.app.remote.models.responses.map.ReserveResponse
import com.pelsavia.app.remote.models.responses.order.EmptyResponse
import com.pelsavia.app.remote.models.responses.order.InfoCartOrderResponse
import com.pelsavia.app.remote.models.responses.order.OrderLightResponse
import com.pelsavia.app.remote.models.responses.order.OrderResponse
import com.pelsavia.app.remote.models.responses.order.PickupPointForMapResponse
import com.pelsavia.app.remote.models.responses.order.PickupPointResponse
import com.pelsavia.app.remote.models.responses.order_return.OrderReturnLightResponse
import com.pelsavia.app.remote.models.responses.order_return.OrderReturnPdfResponse
import com.pelsavia.app.remote.models.responses.order_return.OrderReturnResponse
import com.pelsavia.app.remote.models.responses.order_return.OrderReturnsLightResponse
import com.pelsavia.app.remote.models.responses.other.UploadFileResponse
import com.pelsavia.app.remote.models.responses.products.ProductResponse
import com.pelsavia.app.remote.models.responses.products.ProductSizeAvailabilityResponse
import com.pelsavia.app.remote.models.responses.search.SearchHintsResponse
import com.pelsavia.app.remote.network.api.ICatalogApiService
import com.pelsavia.app.remote.network.api.IUserApiService

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The injected preferences serve two roles: they supply the current segment for brand caching, and
 * they act as the key-value store for filter categories.
 */
class CatalogRepositoryImpl @Inject constructor(
    private val apiService: ICatalogApiService,
    private val userApiService: IUserApiService,
    private val appPreferences: ApplicationPreferences,
) : ICatalogRepository {

    override suspend fun loadCatalog(segment: String): Result<BaseResponse<CatalogResponse>> {

       return apiService.loadCatalog(
            segment = segment
        )
    }

    override suspend fun loadProduct(id: String): Result<BaseResponse<ProductResponse>> {
        return apiService.loadProduct(id = id)
    }

    override suspend fun loadCategories(categoryUrl: String): Result<BaseResponse<CatalogResponse>> {
        return apiService.loadCatalogCategories(url = categoryUrl)
    }

    /**
     * Holds the brand list only for requests without a shop code. It is returned only while the
     * segment it was loaded for is still the current one.
     */
    private var brandsCachedSuccessResult: Result<BaseResponse<List<BrandResponse>>>? = null
    /**
     * This is set together with the cached result, from the same segment value that was sent with
     * the request, so a cache hit always means the stored list was fetched for the segment now in
     * preferences.
     */
    private var brandsCachedSegment: String? = null
    override suspend fun loadBrands(shopCode: String?): Result<BaseResponse<List<BrandResponse>>> {
        // Возвращаем закэшированный результат, если shopCode пустой
        brandsCachedSuccessResult?.let {
            // Both conditions are needed. A request with a shop code is never served from cache. A
            // segment change since the last load makes this check fail, so the call falls through
            // to a new request; the old entry is not cleared and is only overwritten once the new
            // result succeeds.
            if (shopCode.isNullOrEmpty() && brandsCachedSegment == appPreferences.segment) {
                return it
            }
        }

        // The segment is read once and used for both the request and the cache tag, so a segment
        // change while the call is suspended cannot tag the result with a segment it was not
        // loaded for.
        val segment = appPreferences.segment
        val result = apiService.loadBrands(shopCode, segment)

        // Кэшируем только успешный результат с пустым shopCode
        if (result.isSuccess && shopCode.isNullOrEmpty()) {
            brandsCachedSuccessResult = result
            brandsCachedSegment = segment
        }

        return result
    }

    override suspend fun loadListing(
        url: String,
        page: Int,
        sort: String?,
        filters: Map<String, String>,
        filtersString: String?,
    ): Result<BaseResponse<CatalogListingResponse>> {
        // A non-empty filtersString is sent as given and the filters map is then ignored; the map
        // is encoded only when the string is null or empty.
        var formatFilters: String? = filtersString
        if (filtersString.isNullOrEmpty()) {
            val queryString = StringBuilder()
            // Each pair is written as key=value followed by '&', in the map's iteration order, so
            // {color=red, size=40} builds "color=red&size=40&".
            filters.forEach { (key, value) ->
                queryString.append("$key=$value&")
            }
            if (queryString.isNotEmpty()) {
                queryString.removeRange(queryString.length - 2, queryString.length)
            }
            // Dropping the last character strips the trailing '&', giving "color=red&size=40" for
            // the example above; an empty map leaves the builder empty, and the filters are then
            // sent as null.
            formatFilters = if (queryString.isNotEmpty()) {
                queryString.removeRange(queryString.length - 1, queryString.length).toString()
            } else {
                null
            }
        }

        return apiService.loadProductList(
            url = url.removeSuffix(suffix = "/list"),
            page = page,
            perPage = PAGE_SIZE,
            sort = sort,
            filters = formatFilters
        )
    }

    override suspend fun loadListingDeepLink(path: String): Result<BaseResponse<CatalogListingResponse>> {
        return apiService.loadProductListDeepLink(
            query = path
        )
    }

    override suspend fun loadCompilationProductList(
        compilationIdWithParams: String,
        page: Int,
        sort: String?,
        filters: Map<String, String>,
        filtersString: String?,
    ): Result<BaseResponse<CatalogListingResponse>> {
        // Splitting at the first '?' only keeps any later '?' inside the query part; "summer" with
        // no '?' gives id "summer" and null parameters.
        val (id, queryParameters) = compilationIdWithParams.split("?", limit = 2).let {
            it[0] to it.getOrNull(1)
        }

        // Every '&'-separated part must contain '=', or it[1] throws; when a name repeats, the
        // last value wins. For "summer?sorting=new&filters=brand=x" the map is {sorting=new,
        // filters=brand=x}, because limit 2 keeps the value's own '='.
        val paramsMap = queryParameters?.split("&")
            ?.map { it.split("=", limit = 2) }
            ?.associate { it[0] to it[1] }
            ?.toMutableMap()
            ?: mutableMapOf()

        val urlFiltersString = paramsMap["filters"]

        // Filters from filtersString have the highest priority, entries from the filters argument
        // come next, and filters carried in the compilation path only fill keys that neither of
        // them sets.
        val currentFilters = filtersString?.takeIf { it.isNotEmpty() }?.split("&")
            ?.map { it.split("=", limit = 2) }
            ?.associate { it[0] to it[1] }
            ?: emptyMap()

        val mutableFilters = filters.toMutableMap()

        urlFiltersString?.split("&")?.forEach { part ->
            val (key, value) = part.split("=", limit = 2)
            // With filters {size=40} and the path above, brand=x is added because no caller filter
            // names brand, giving {size=40, brand=x}.
            if (!currentFilters.containsKey(key) && !mutableFilters.containsKey(key)) {
                mutableFilters[key] = value
            }
        }

        // The string-derived filters come first and the map entries follow, all joined with '&'.
        // The example yields "size=40&brand=x", and empty input on both sides yields null. A key
        // present in both filtersString and filters appears twice.
        val formattedFilters = buildString {
            if (currentFilters.isNotEmpty()) {
                append(currentFilters.entries.joinToString("&") { "${it.key}=${it.value}" })
            }
            if (mutableFilters.isNotEmpty()) {
                if (isNotEmpty()) append("&")
                append(mutableFilters.entries.joinToString("&") { "${it.key}=${it.value}" })
            }
        }.takeIf { it.isNotEmpty() }

        // The path's filters were already merged into formattedFilters, so they are removed here
        // and are not sent a second time among the compilation parameters.
        paramsMap.remove("filters")

        // An explicit sort replaces the path's sorting parameter; when sort is null or empty, the
        // path's own sorting is still sent through compilationParams.
        if (!sort.isNullOrEmpty()) {
            paramsMap.remove("sorting")
        }

        return apiService.loadCompilationProductList(
            compilationId = id,
            compilationParams = paramsMap,
            page = page,
            perPage = PAGE_SIZE,
            sort = sort,
            filters = formattedFilters,
        )
    }

    override suspend fun loadSearchHints(query: String): Result<BaseResponse<SearchHintsResponse>> {
        return apiService.getSearchHints(
            query = query
        )
    }

    override suspend fun loadSearchResults(
        query: String,
        page: Int,
        sort: String?,
        filters: Map<String, String>,
        filtersString: String?,
        categoryUrl: String?,
    ): Result<BaseResponse<CatalogListingResponse>> {
        // This uses the same encoding as loadListing: a non-empty filtersString is sent as is;
        // otherwise the map becomes "k=v&k2=v2", or null when the map is empty.
        var formatFilters: String? = filtersString
        if (filtersString.isNullOrEmpty()) {
            val queryString = StringBuilder()
            filters.forEach { (key, value) ->
                queryString.append("$key=$value&")
            }

            if (queryString.isNotEmpty()) {
                queryString.removeRange(queryString.length - 2, queryString.length)
            }

            formatFilters = if (queryString.isNotEmpty()) {
                queryString.removeRange(queryString.length - 1, queryString.length).toString()
            } else {
                null
            }
        }

        val queryString = StringBuilder()
        filters.forEach { (key, value) ->
            queryString.append("$key=$value&")
        }

        if (queryString.isNotEmpty()) {
            queryString.removeRange(queryString.length - 2, queryString.length)
        }

        // categoryUrl may be null and is passed through unchanged, alongside the query and the
        // fixed page size.
        return apiService.getSearchResults(
            query = query,
            page = page,
            perPage = PAGE_SIZE,
            sort = sort,
            filters = formatFilters,
            categoryUrl = categoryUrl,
        )
    }

    override suspend fun loadAvailabilityProductOfSize(
        productId: String,
        cityId: String?,
    ): Result<BaseResponse<ProductSizeAvailabilityResponse>> {
        // The size identifier arrives as productId and is sent as idSize; a null cityId is passed
        // on unchanged.
        return apiService.getAvailabilityProductSize(
            idSize = productId,
            cityId = cityId,
        )
    }

    /**
     * The map becomes the request body as is; the wildcard suppression keeps the value type in the
     * JVM signature as plain Any rather than a wildcard type.
     */
    override suspend fun reserveProduct(map: Map<String, @JvmSuppressWildcards Any>): Result<BaseResponse<ReserveResponse>> {
        return apiService.reserveProduct(
            body = map,
        )
    }

    override suspend fun loadReservedProducts(): Result<BaseResponse<List<ReserveResponse>>> {
        return apiService.getReservedProducts()
    }

    override suspend fun deleteReserve(reserveId: String): Result<BaseResponse<EmptyResponse>> {
        return apiService.deleteReserve(
            reserveId = reserveId,
        )
    }

    override suspend fun getPickPoints(): Result<BaseResponse<List<PickupPointResponse>>> {
        return apiService.getPickPoints()
    }

    override suspend fun getPickPoint(serviceID: String, pointID: String): Result<BaseResponse<PickupPointResponse>> {
        return apiService.getPickPoint(serviceID, pointID)
    }

    override suspend fun getPickPointsForMap(): Result<BaseResponse<PickupPointForMapResponse>> {
        return apiService.getPickPointsForMap()
    }

    /**
     * An empty string is turned into null, so the API receives the same value for "no shop codes"
     * whether the caller passed null or "".
     */
    override suspend fun getStores(shopCodes: String?): Result<BaseResponse<List<ProductSizeAvailabilityResponse.AvailableStore>>> {
        return apiService.getStores(
            shopCodes = if (shopCodes.isNullOrEmpty()) null else shopCodes,
        )
    }

    override suspend fun getReturnStores(orderId: Int): Result<BaseResponse<List<ProductSizeAvailabilityResponse.AvailableStore>>> {
        return apiService.getReturnStores(
            orderId = orderId,
        )
    }

    override suspend fun getPaymentTypes(): Result<BaseResponse<List<PayTypeResponse>>> {
        return apiService.getPaymentTypes()
    }

    override suspend fun resetOrder(): Result<BaseResponse<EmptyResponse>> {
        return apiService.resetOrder()
    }

    override suspend fun addToCart(map: Map<String, Int>): Result<BaseResponse<CartResponse>> {
        return apiService.addToCart(
            body = map,
        )
    }

    override suspend fun deleteToCart(id: String): Result<BaseResponse<CartResponse>> {
        return apiService.removeToCart(
            id = id,
        )
    }

    override suspend fun getCart(): Result<BaseResponse<CartResponse>> {
        return apiService.getCart()
    }

    /**
     * This overload of getCart adds the payment id; the no-argument version above sends none.
     */
    override suspend fun getCart(paymentId: String): Result<BaseResponse<CartResponse>> {
        return apiService.getCart(
            paymentId = paymentId,
        )
    }

    override suspend fun getCartShort(): Result<BaseResponse<CartShortResponse>> {
        return apiService.getCartShort()
    }

    override suspend fun getFavoritesCount(): Result<BaseResponse<CartShortResponse>> {
        return apiService.getFavoritesCount()
    }

    override suspend fun getInfoCartOrder(): Result<BaseResponse<InfoCartOrderResponse>> {
        return apiService.getInfoCartOrder()
    }

    /**
     * An empty paymentId selects the API overload without a payment id, so "" is never sent as
     * one; either way the body is the single entry PROMOCODE to promo.
     */
    override suspend fun setPromo(promo: String, paymentId: String): Result<BaseResponse<CartResponse>> {
        return if (paymentId.isNotEmpty()) {
            apiService.setPromo(
                body = mapOf(
                    PROMOCODE to promo,
                ),
                paymentId = paymentId,
            )
        } else {
            apiService.setPromo(
                body = mapOf(
                    PROMOCODE to promo,
                ),
            )
        }
    }

    override suspend fun loadBarcodeProduct(barcode: String): Result<BaseResponse<ProductResponse>> {
        return apiService.loadBarcodeProduct(barcode = barcode)
    }

    /**
     * The category id is used directly as the preferences key, so saving again for the same id
     * overwrites the earlier value; getFilterCategory and removeCategory use the same key.
     */
    override suspend fun saveFilterCategory(categoryId: String, category: String) {
        appPreferences.putString(categoryId, category)
    }

    /**
     * This reads back the value that saveFilterCategory stored under the same category id.
     */
    override suspend fun getFilterCategory(categoryId: String): String? {
        return appPreferences.getString(key = categoryId)
    }

    /**
     * This is not a suspend function, so it can be called outside a coroutine; it clears the key
     * written by saveFilterCategory.
     */
    override fun removeCategory(categoryId: String) {
        appPreferences.remove(categoryId = categoryId)
    }

    override suspend fun getOrderHistory(): Result<BaseResponse<List<OrderLightResponse>>> {
        return apiService.getOrderHistory()
    }

    override suspend fun getOrderDetailed(id: String): Result<BaseResponse<OrderResponse>> {
        return apiService.getOrderDetailed(orderId = id)
    }

    override suspend fun cancelOrder(map: Map<String, Int>): Result<BaseResponse<OrderResponse>> {
        return apiService.cancelOrder(map)
    }

    override suspend fun getOrderReturns(page: Int): Result<BaseResponse<OrderReturnsLightResponse>> {
        return apiService.getOrderReturns(page)
    }

    override suspend fun getOrderReturnPdf(returnId: Int): Result<BaseResponse<OrderReturnPdfResponse>> {
        return apiService.getOrderReturnPdf(returnId)
    }

    override suspend fun getOrderReturnDetailed(returnNumber: String): Result<BaseResponse<OrderReturnResponse>> {
        return apiService.getOrderReturnDetailed(returnNumber = returnNumber)
    }

    override suspend fun sendReturnTrackNumber(
        returnId: String,
        map: Map<String, String>
    ): Result<BaseResponse<OrderReturnLightResponse>> {
        return apiService.sendReturnTrackNumber(returnId, map)
    }

    override suspend fun createReturn(body: OrderReturnRequest): Result<BaseResponse<EmptyResponse>> {
        return apiService.createReturn(body)
    }

    /**
     * Three multipart parts are sent to the user API: a text part with the fixed description
     * "return", a text part holding the file name, and the file contents.
     */
    override suspend fun uploadReturnPhoto(photo: File): Result<BaseResponse<UploadFileResponse>> {
        val description = "return".toRequestBody("text/plain".toMediaType())

        val requestFile = photo.name.toRequestBody("text/plain".toMediaType())
        val requestFile2 = photo.asRequestBody("image/*".toMediaType())
        val body = MultipartBody.Part.createFormData("data", photo.name, requestFile2)
        return userApiService.uploadFile(description, requestFile, body)
    }

    companion object {
        /**
         * This is the page size sent as perPage by the listing, compilation and search loaders,
         * whatever page number is requested.
         */
        const val PAGE_SIZE = 30
        const val POPULAR = "popular"
        const val PAYMENT_ID = "payment_id"
        const val PROMOCODE = "promocode"
        const val COMPILATION_POPULAR = "compilation/popular"
        const val HISTORY = "history"
    }
}
