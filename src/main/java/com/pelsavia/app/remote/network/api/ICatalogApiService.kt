/*
 * Declares the Retrofit endpoints for catalog browsing, product lookup, search, cart, promo codes,
 * reservations, pickup points, orders and order returns. Each suspend call returns the converted
 * BaseResponse wrapped in Result. Several listings take a page and per_page pair plus optional
 * sorting and filters. Null query values are left out of the URL. Values marked encoded are
 * inserted exactly as given, so callers must percent-encode them first.
 */
package com.pelsavia.app.remote.network.api

import by.kirich1409.result.Result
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
import com.pelsavia.app.remote.models.responses.products.ProductResponse
import com.pelsavia.app.remote.models.responses.products.ProductSizeAvailabilityResponse
import com.pelsavia.app.remote.models.responses.search.SearchHintsResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Prevents wildcard generic signatures, for example on Map<String, Any> bodies, because Retrofit
 * refuses wildcards in parameter types.
 */
@JvmSuppressWildcards
interface ICatalogApiService {

    /**
     * Both filters are optional, and a null omits that query parameter, so loadBrands() with no
     * arguments sends a bare request.
     */
    @GET("catalog/brand")
    suspend fun loadBrands(
        @Query("shop_code") shopCode: String? = null,
        @Query("segment") segment: String? = null
    ): Result<BaseResponse<List<BrandResponse>>>

    @GET("catalog")
    suspend fun loadCatalog(
        @Query("segment") segment: String,
    ): Result<BaseResponse<CatalogResponse>>

    /**
     * The url path value here is not marked encoded, so a slash in it is sent as %2F. In
     * loadProductList below, encoded = true lets slashes form real path segments.
     */
    @GET("catalog/{url}")
    suspend fun loadCatalogCategories(
        @Path("url") url: String,
    ): Result<BaseResponse<CatalogResponse>>

    //Category list & Compilation
    @GET("v2/category/{url}/list")
    suspend fun loadProductList(
        @Path(value = "url", encoded = true) url: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sorting") sort: String? = null,
        @Query(value = "filters", encoded = true) filters: String? = null,
    ): Result<BaseResponse<CatalogListingResponse>>

    //Category list by full URL
    @GET
    suspend fun loadProductListDeepLink(
        @Url query: String
    ): Result<BaseResponse<CatalogListingResponse>>

    /**
     * Retrofit adds query parameters in declaration order, so the QueryMap entries are appended as
     * given before page and per_page. An empty map adds nothing. The id is also encoded, so it may
     * contain slashes.
     */
    @GET("v3/compilation/{id}")
    suspend fun loadCompilationProductList(
        @Path(value = "id", encoded = true) compilationId: String,
        @QueryMap(encoded = true) compilationParams: Map<String, String> = emptyMap(),
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sorting") sort: String? = null,
        @Query(value = "filters", encoded = true) filters: String? = null,
    ): Result<BaseResponse<CatalogListingResponse>>

    //History
    @GET("product/viewHistory")
    suspend fun loadProductsViewHistory(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
    ): Result<BaseResponse<CatalogListingResponse>>

    //Product
    @GET("v2/product/{id}")
    suspend fun loadProduct(
        @Path("id") id: String,
    ): Result<BaseResponse<ProductResponse>>

    /**
     * Looks up one product by barcode and returns the same shape as loadProduct.
     */
    @GET("search/barcode")
    suspend fun loadBarcodeProduct(
        @Query("code") barcode: String,
    ): Result<BaseResponse<ProductResponse>>

    /* Search */
    @GET("search")
    suspend fun getSearchResults(
        @Query("query") query: String,
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 10,
        @Query("sorting") sort: String? = null,
        @Query(value = "filters", encoded = true) filters: String? = null,
        @Query(value = "categoryUrl", encoded = true) categoryUrl: String? = null
    ): Result<BaseResponse<CatalogListingResponse>>

    /**
     * Takes only the query text, with no paging or filters.
     */
    @GET("search/hints")
    suspend fun getSearchHints(
        @Query("query") query: String
    ): Result<BaseResponse<SearchHintsResponse>>

    /**
     * cityId is optional, and a null omits the cityId parameter.
     */
    @GET("product/availability/{idSize}")
    suspend fun getAvailabilityProductSize(
        @Path("idSize") idSize: String,
        @Query("cityId") cityId: String? = null,
    ): Result<BaseResponse<ProductSizeAvailabilityResponse>>

    /* Cart */
    @GET("cart/counters")
    suspend fun getCartShort(): Result<BaseResponse<CartShortResponse>>

    /**
     * Two getCart overloads share this path. This one sends no payment_id, and the next one adds
     * it as a query parameter.
     */
    @GET("v2/cart")
    suspend fun getCart(): Result<BaseResponse<CartResponse>>

    @GET("v2/cart")
    suspend fun getCart(
        @Query("payment_id") paymentId: String,
    ): Result<BaseResponse<CartResponse>>

    /**
     * The body is a string-to-int map, so every value sent is an integer.
     */
    @POST("cart")
    suspend fun addToCart(
        @Body body: Map<String, Int>,
    ): Result<BaseResponse<CartResponse>>

    /**
     * Removes an item with DELETE by id, and the reply is a full CartResponse.
     */
    @DELETE("cart/{id}")
    suspend fun removeToCart(
        @Path("id") id: String,
    ): Result<BaseResponse<CartResponse>>

    /**
     * As with getCart, this overload sends no payment_id and the next one adds it. The promo body
     * is the same in both.
     */
    @POST("v2/order/promocode")
    suspend fun setPromo(
        @Body body: Map<String, String>,
    ): Result<BaseResponse<CartResponse>>

    @POST("v2/order/promocode")
    suspend fun setPromo(
        @Body body: Map<String, String>,
        @Query("payment_id") paymentId: String,
    ): Result<BaseResponse<CartResponse>>

    /**
     * Reservations are created here, listed by getReservedProducts and removed by deleteReserve,
     * all under product/reserve.
     */
    @POST("product/reserve")
    suspend fun reserveProduct(@Body body: Map<String, Any>): Result<BaseResponse<ReserveResponse>>

    @DELETE("product/reserve/{reserveId}")
    suspend fun deleteReserve(@Path("reserveId") reserveId: String): Result<BaseResponse<EmptyResponse>>

    @GET("product/reserve")
    suspend fun getReservedProducts(): Result<BaseResponse<List<ReserveResponse>>>

    @GET("v2/cart/paymentTypes")
    suspend fun getPaymentTypes(): Result<BaseResponse<List<PayTypeResponse>>>

    //Order Cart Info
    @GET("cart/order")
    suspend fun getInfoCartOrder(): Result<BaseResponse<InfoCartOrderResponse>>

    @POST("cart/order/reset")
    suspend fun resetOrder(): Result<BaseResponse<EmptyResponse>>

    //Map of Pick Points
    @GET("cart/pickupOffers")
    suspend fun getPickPoints(): Result<BaseResponse<List<PickupPointResponse>>>

    /**
     * Returns a single map-oriented object rather than the list that getPickPoints gives.
     */
    @GET("cart/pickupOffersForMap")
    suspend fun getPickPointsForMap(): Result<BaseResponse<PickupPointForMapResponse>>

    /**
     * Both service_id and point_id are required to pick out one pickup point.
     */
    @GET("cart/pickupOffer")
    suspend fun getPickPoint(
        @Query("service_id") serviceID: String,
        @Query("point_id") pointID: String,
    ): Result<BaseResponse<PickupPointResponse>>

    /**
     * shopCodes is a single string, and a null omits shop_code from the request.
     */
    @GET("store")
    suspend fun getStores(
        @Query("shop_code") shopCodes: String?
    ): Result<BaseResponse<List<ProductSizeAvailabilityResponse.AvailableStore>>>

    //Order Detailed
    @GET("order/{orderId}")
    suspend fun getOrderDetailed(
        @Path("orderId") orderId: String,
    ): Result<BaseResponse<OrderResponse>>

    //Order: Canceled
    @POST("order/cancel")
    suspend fun cancelOrder(
        @Body body: Map<String, Int>,
    ): Result<BaseResponse<OrderResponse>>

    //Order History
    @GET("order/history")
    suspend fun getOrderHistory(): Result<BaseResponse<List<OrderLightResponse>>>

    /**
     * Reuses CartShortResponse as the counter shape for favorites.
     */
    @GET("favorites/counters")
    suspend fun getFavoritesCount(): Result<BaseResponse<CartShortResponse>>

    /* Order return */

    @GET("v2/order/return")
    suspend fun getOrderReturns(
        @Query("page") page: Int? = null,
        @Query("per_page") perPage: Int? = 20
    ): Result<BaseResponse<OrderReturnsLightResponse>>

    /**
     * Loads one return by its number, unlike the paged getOrderReturns above, which defaults to no
     * page and 20 per page.
     */
    @GET("order/return/{returnNumber}")
    suspend fun getOrderReturnDetailed(
        @Path(value = "returnNumber") returnNumber: String,
    ): Result<BaseResponse<OrderReturnResponse>>

    /**
     * Sends the tracking data with PUT in a string map body, and the reply is the light return
     * form.
     */
    @PUT("order/return/{returnId}/sendTrackNumber")
    suspend fun sendReturnTrackNumber(
        @Path(value = "returnId") returnId : String,
        @Body body: Map<String, String>
    ) : Result<BaseResponse<OrderReturnLightResponse>>

    /**
     * Takes a typed OrderReturnRequest body rather than a map.
     */
    @POST("order/return")
    suspend fun createReturn(@Body body : OrderReturnRequest): Result<BaseResponse<EmptyResponse>>

    /**
     * The Int returnId is written into the path as its decimal text.
     */
    @GET("order/return/{returnId}/pdf")
    suspend fun getOrderReturnPdf(
        @Path(value = "returnId")
        returnId: Int
    ): Result<BaseResponse<OrderReturnPdfResponse>>

    //Return stores
    @GET("returnStore")
    suspend fun getReturnStores(
        @Query("order_id") orderId: Int,
    ): Result<BaseResponse<List<ProductSizeAvailabilityResponse.AvailableStore>>>
}
