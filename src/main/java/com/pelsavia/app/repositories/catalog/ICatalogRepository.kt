/*
 * Declares the catalog-side operations: catalog and listing loads, search, product availability,
 * cart, orders, returns, reservations, brands and pickup points. Nearly all of them are suspending
 * calls that return a Result around a BaseResponse. The filter-category trio is the exception: it
 * stores and reads plain strings keyed by category id, and its removal method is the only one that
 * does not suspend.
 */
package com.pelsavia.app.repositories.catalog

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
import com.pelsavia.app.remote.models.responses.other.UploadFileResponse
import com.pelsavia.app.remote.models.responses.products.ProductResponse
import com.pelsavia.app.remote.models.responses.products.ProductSizeAvailabilityResponse
import com.pelsavia.app.remote.models.responses.search.SearchHintsResponse
import java.io.File

interface ICatalogRepository {

    suspend fun loadCatalog(segment: String): Result<BaseResponse<CatalogResponse>>

    suspend fun loadCategories(categoryUrl: String): Result<BaseResponse<CatalogResponse>>

    suspend fun loadProduct(id: String): Result<BaseResponse<ProductResponse>>

    /**
     * Page and sort choose the slice and its order. Filters can be given both as a key-value map
     * and as an optional preformatted string, which defaults to null when omitted.
     */
    suspend fun loadListing(
        url: String,
        page: Int,
        sort: String?,
        filters: Map<String, String>,
        filtersString: String? = null,
    ): Result<BaseResponse<CatalogListingResponse>>

    /**
     * The result is nullable, so callers must handle a missing value. It pairs with
     * saveFilterCategory, which takes the same categoryId.
     */
    suspend fun getFilterCategory(categoryId: String): String?

    suspend fun saveFilterCategory(categoryId: String, category: String)

    /**
     * Not suspending, unlike its two neighbours, so it can be called outside a coroutine.
     */
    fun removeCategory(categoryId: String)

    /**
     * Takes the same paging, sort and filter parameters as loadListing but is keyed by a
     * compilation id string, and filtersString has no default here.
     */
    suspend fun loadCompilationProductList(
        compilationIdWithParams: String,
        page: Int,
        sort: String?,
        filters: Map<String, String>,
        filtersString: String?,
    ): Result<BaseResponse<CatalogListingResponse>>

    /**
     * Takes a single path in place of the page, sort and filter parameters, and returns the same
     * listing type.
     */
    suspend fun loadListingDeepLink(path: String): Result<BaseResponse<CatalogListingResponse>>

    /**
     * Search shares the listing result and paging parameters. The nullable categoryUrl and
     * filtersString have no defaults, so callers pass null explicitly to leave them out.
     */
    suspend fun loadSearchResults(
        query: String,
        page: Int,
        sort: String?,
        filters: Map<String, String>,
        filtersString: String?,
        categoryUrl: String?,
    ): Result<BaseResponse<CatalogListingResponse>>

    suspend fun loadSearchHints(query: String): Result<BaseResponse<SearchHintsResponse>>

    suspend fun loadAvailabilityProductOfSize(
        productId: String,
        cityId: String?
    ): Result<BaseResponse<ProductSizeAvailabilityResponse>>

    /**
     * shopCodes arrives as one nullable string rather than a list, and the result reuses the store
     * type nested in ProductSizeAvailabilityResponse.
     */
    suspend fun getStores(shopCodes: String?): Result<BaseResponse<List<ProductSizeAvailabilityResponse.AvailableStore>>>

    suspend fun loadBarcodeProduct(barcode: String): Result<BaseResponse<ProductResponse>>

    /**
     * Both addToCart and deleteToCart return a CartResponse, the same type getCart yields.
     */
    suspend fun addToCart(map: Map<String, Int>): Result<BaseResponse<CartResponse>>

    suspend fun deleteToCart(id: String): Result<BaseResponse<CartResponse>>

    suspend fun cancelOrder(map: Map<String, Int>): Result<BaseResponse<OrderResponse>>

    /**
     * Overloaded: this form takes a paymentId, while the no-argument getCart below omits it, and
     * both return a CartResponse.
     */
    suspend fun getCart(paymentId: String): Result<BaseResponse<CartResponse>>

    suspend fun getCart(): Result<BaseResponse<CartResponse>>

    suspend fun getCartShort(): Result<BaseResponse<CartShortResponse>>

    suspend fun getOrderHistory(): Result<BaseResponse<List<OrderLightResponse>>>

    suspend fun getInfoCartOrder(): Result<BaseResponse<InfoCartOrderResponse>>

    suspend fun getOrderDetailed(id: String): Result<BaseResponse<OrderResponse>>

    suspend fun createReturn(body: OrderReturnRequest): Result<BaseResponse<EmptyResponse>>

    suspend fun uploadReturnPhoto(photo: File): Result<BaseResponse<UploadFileResponse>>

    suspend fun getOrderReturns(page: Int): Result<BaseResponse<OrderReturnsLightResponse>>

    suspend fun getOrderReturnDetailed(returnNumber: String): Result<BaseResponse<OrderReturnResponse>>

    /**
     * The return id is passed separately from the map of string fields sent with it.
     */
    suspend fun sendReturnTrackNumber(
        returnId: String,
        map: Map<String, String>,
    ): Result<BaseResponse<OrderReturnLightResponse>>

    /**
     * Reuses the CartShortResponse type that getCartShort returns.
     */
    suspend fun getFavoritesCount(): Result<BaseResponse<CartShortResponse>>

    /**
     * shopCode defaults to null, so loadBrands() can be called with no shop.
     */
    suspend fun loadBrands(shopCode: String? = null): Result<BaseResponse<List<BrandResponse>>>

    suspend fun getPaymentTypes(): Result<BaseResponse<List<PayTypeResponse>>>

    suspend fun setPromo(promo: String, paymentId: String): Result<BaseResponse<CartResponse>>

    suspend fun resetOrder(): Result<BaseResponse<EmptyResponse>>

    suspend fun getPickPoints(): Result<BaseResponse<List<PickupPointResponse>>>

    /**
     * A single pickup point is selected by both a service id and a point id.
     */
    suspend fun getPickPoint(serviceID: String, pointID: String): Result<BaseResponse<PickupPointResponse>>

    suspend fun getPickPointsForMap(): Result<BaseResponse<PickupPointForMapResponse>>

    suspend fun loadReservedProducts(): Result<BaseResponse<List<ReserveResponse>>>

    suspend fun reserveProduct(map: Map<String, Any>): Result<BaseResponse<ReserveResponse>>

    suspend fun deleteReserve(reserveId: String): Result<BaseResponse<EmptyResponse>>

    /**
     * Unlike the String ids used elsewhere, orderId here and returnId in getOrderReturnPdf are
     * Int.
     */
    suspend fun getReturnStores(orderId: Int): Result<BaseResponse<List<ProductSizeAvailabilityResponse.AvailableStore>>>

    suspend fun getOrderReturnPdf(returnId: Int): Result<BaseResponse<OrderReturnPdfResponse>>
}
