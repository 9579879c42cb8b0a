/*
 * Declares Retrofit endpoints for profile and addresses, authorization, favorites, the checkout
 * steps under order/ and v2/order/, gift cards, bonuses, notifications, push token, city, file
 * upload and info pages. Every call except getUserBonuses is a suspend function returning Result
 * around BaseResponse. Bodies are typed request models, string maps or Any, and the configured
 * converter serializes them from the runtime object. The companion holds the default URLs that
 * cardPayment sends.
 */
package com.pelsavia.app.remote.network.api

import by.kirich1409.result.Result
import com.pelsavia.app.remote.models.requests.GiftCardsRequest
import com.pelsavia.app.remote.models.requests.giftCards.GiftCardsPaymentArgs
import com.pelsavia.app.remote.models.requests.giftCards.GiftCardsSendEmailArgs
import com.pelsavia.app.remote.models.requests.giftCards.GiftCardsSendPinSmsArgs
import com.pelsavia.app.remote.models.requests.user.ActivateBonusCardRequest
import com.pelsavia.app.remote.models.requests.user.BonusCardRegistrationRequest
import com.pelsavia.app.remote.models.requests.user.ChangeUserCityRequest
import com.pelsavia.app.remote.models.requests.user.UserAdInfoChangeDataRequest
import com.pelsavia.app.remote.models.requests.user.UserEmailAdInfoChangeDataRequest
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.GiftCardNominalsResponse
import com.pelsavia.app.remote.models.responses.GiftCardTemplatesResponse
import com.pelsavia.app.remote.models.responses.auth.AuthorizationResponse
import com.pelsavia.app.remote.models.responses.bonus_card.PurchaseListResponse
import com.pelsavia.app.remote.models.responses.cart.CartResponse
import com.pelsavia.app.remote.models.responses.catalog.UserFavoriteProductsResponse
import com.pelsavia.app.remote.models.responses.cities.CityItemResponse
import com.pelsavia.app.remote.models.responses.giftGards.GiftCardBalanceResponse
import com.pelsavia.app.remote.models.responses.giftGards.GiftCardCustomerResponse
import com.pelsavia.app.remote.models.responses.giftGards.GiftCardPinSmsResponse
import com.pelsavia.app.remote.models.responses.giftGards.GiftCardResponse
import com.pelsavia.app.remote.models.responses.order.AppPaymentResponse
import com.pelsavia.app.remote.models.responses.order.CardPaymentResponse
import com.pelsavia.app.remote.models.responses.order.ConfirmationOrderResponse
import com.pelsavia.app.remote.models.responses.order.DeliveryServiceOfferResponse
import com.pelsavia.app.remote.models.responses.order.EmptyResponse
import com.pelsavia.app.remote.models.responses.order.PaymentTypePriceResponse
import com.pelsavia.app.remote.models.responses.order.PickUpPointValidateResponse
import com.pelsavia.app.remote.models.responses.order.SetCardPayResponse
import com.pelsavia.app.remote.models.responses.other.UploadFileResponse
import com.pelsavia.app.remote.models.responses.profile.InfoPageResponse
import com.pelsavia.app.remote.models.responses.profile.NotificationGroupResponse
import com.pelsavia.app.remote.models.responses.profile.NotificationResponse
import com.pelsavia.app.remote.models.responses.profile.UserBonusesResponse
import com.pelsavia.app.remote.models.responses.profile.UserResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kotlin would otherwise emit wildcard types in the JVM signatures of generic parameters such as
 * the Map<String, Any?> bodies. Retrofit rejects parameter types that contain wildcards, so this
 * annotation keeps the signatures of all methods in the interface free of them.
 */
@JvmSuppressWildcards
interface IUserApiService {

    @GET("profile")
    suspend fun infoUser(): Result<BaseResponse<UserResponse>>

    /**
     * The body is Any?, so the request content is whatever the converter produces for the object
     * the caller passes. The reply carries only an EmptyResponse.
     */
    @PUT("profile")
    suspend fun changeUserData(
        @Body appPaymentArgs: Any?
    ): Result<BaseResponse<EmptyResponse>>

    @POST("profile/address")
    suspend fun savedAddress(
        @Body appPaymentArgs: Any?
    ): Result<BaseResponse<UserResponse>>

    /**
     * id is URL-encoded into the path. Like savedAddress and deleteAddress, this call replies with
     * a full UserResponse rather than an empty one.
     */
    @PUT("profile/address/{id}")
    suspend fun changeAddress(
        @Path("id") id: String,
        @Body body: Any?
    ): Result<BaseResponse<UserResponse>>

    @DELETE("profile/address/{id}")
    suspend fun deleteAddress(
        @Path("id") id: String,
    ): Result<BaseResponse<UserResponse>>

    /**
     * This GET and the POST to auth/ below resolve to different URLs, because Retrofit keeps the
     * trailing slash when joining a path with the base URL. Both return an AuthorizationResponse.
     */
    @GET("auth")
    suspend fun authGuest(): Result<BaseResponse<AuthorizationResponse>>

    @POST("auth/")
    suspend fun authUserGuest(): Result<BaseResponse<AuthorizationResponse>>

    @POST("auth/sendLoginLink")
    suspend fun sendLoginLink(@Body params: Map<String, String>): Result<BaseResponse<EmptyResponse>>

    /**
     * Both ids are required, non-null query parameters.
     */
    @GET("order/pickupPointValidate")
    suspend fun selectedStoreValidate(
        @Query("point_id") pointId: String,
        @Query("service_id") serviceId: String
    ): Result<BaseResponse<PickUpPointValidateResponse>>

    @POST("order/pickup")
    suspend fun selectedStore(@Body params: Map<String, String>): Result<BaseResponse<EmptyResponse>>

    @POST("feedback/rate")
    suspend fun sendReview(
        @Body body: Any
    ): Result<BaseResponse<EmptyResponse>>

    @POST("feedback")
    suspend fun leaveFeedback(
        @Body body: Any
    ): Result<BaseResponse<EmptyResponse>>

    /**
     * Adding sends the product id as a query parameter on a POST with no body, while
     * deleteProductToUserFavorite puts it in the path. Both replies are read as an untyped
     * BaseResponse<Any>.
     */
    @POST("favorites")
    suspend fun addProductToUserFavorite(
        @Query("id") id: Int
    ): Result<BaseResponse<Any>>

    @DELETE("favorites/{productId}")
    suspend fun deleteProductToUserFavorite(
        @Path("productId") productId: Int
    ): Result<BaseResponse<Any>>

    /**
     * page and per_page are always sent. filters must already be URL-encoded, because encoded =
     * true skips Retrofit's encoding. A null filters or sort is left out of the query.
     */
    @GET("favorites")
    suspend fun loadFavorites(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("filters", encoded = true) filters: String? = null,
        @Query("sorting") sort: String? = null,
    ): Result<BaseResponse<UserFavoriteProductsResponse>>

    @POST("order/address/")
    suspend fun selectedAddress(
        @Body nameAddress: CityItemResponse
    ): Result<BaseResponse<EmptyResponse>>

    @POST("order/delivery")
    suspend fun selectedDelivery(@Body nameDelivery: Map<String, String>): Result<BaseResponse<EmptyResponse>>

    @POST("v2/order/payment")
    suspend fun selectedOrderPay(@Body nameDelivery: Map<String, String>): Result<BaseResponse<PaymentTypePriceResponse>>

    /**
     * Two overloads post the same map to v2/order/bonuses. This one also adds payment_id to the
     * query, and both reply with a CartResponse.
     */
    @POST("v2/order/bonuses")
    suspend fun selectedBonuses(
        @Body nameDelivery: @JvmSuppressWildcards Map<String, Any?>,
        @Query("payment_id") paymentId: String,
    ): Result<BaseResponse<CartResponse>>

    @POST("v2/order/bonuses")
    suspend fun selectedBonuses(@Body nameDelivery: @JvmSuppressWildcards Map<String, Any?>): Result<BaseResponse<CartResponse>>

    @PUT("profile/notification")
    suspend fun changeProfileNotifications(@Body body: NotificationResponse): Result<BaseResponse<List<NotificationGroupResponse>>>

    @GET("profile/notification")
    suspend fun getProfileNotifications(): Result<BaseResponse<List<NotificationGroupResponse>>>

    @POST("order/submit")
    suspend fun submitOrder(@Body body: Any): Result<BaseResponse<ConfirmationOrderResponse>>

    /**
     * Callers that omit typePay send type=google_pay.
     */
    @GET("order/appPayment")
    suspend fun appPayment(
        @Query("type") typePay: String = "google_pay"
    ): Result<BaseResponse<AppPaymentResponse>>

    /**
     * success_url and fail_url default to the companion constants. paymentBank follows them with
     * no default, so a call that relies on those defaults must pass paymentBank by name, e.g.
     * cardPayment(orderNumber = n, paymentBank = b).
     */
    @GET("v2/order/cardPayment")
    suspend fun cardPayment(
        @Query("order_number") orderNumber: String,
        @Query("success_url") successUrl: String = SUCCESS_URL,
        @Query("fail_url") failUrl: String = FAIL_URL,
        @Query("payment_bank") paymentBank: String
    ): Result<BaseResponse<CardPaymentResponse>>

    @POST("order/appPayment")
    suspend fun setAppPayment(
        @Body appPaymentArgs: Any?
    ): Result<BaseResponse<EmptyResponse>>

    @POST("order/cardPayment")
    suspend fun setCardPayment(
        @Body orderNumber: Map<String, String>
    ): Result<BaseResponse<SetCardPayResponse>>


    @POST("order/details")
    suspend fun setOrderDetails(
        @Body params: Map<String, String>
    ): Result<BaseResponse<EmptyResponse>>

    @POST("order/customer")
    suspend fun orderCustomer(
        @Body params: Map<String, String>
    ): Result<BaseResponse<EmptyResponse>>

    /**
     * Both gift card purchase calls reply with CardPaymentResponse, the same type that cardPayment
     * returns.
     */
    @POST("v2/giftCards/payment")
    suspend fun giftCardPayment(
        @Body giftCardPayment: GiftCardsPaymentArgs
    ): Result<BaseResponse<CardPaymentResponse>>

    @POST("v2/giftCards")
    suspend fun setGiftCards(
        @Body params: GiftCardsRequest,
    ): Result<BaseResponse<CardPaymentResponse>>

    @GET("giftCards/nominals")
    suspend fun getGiftCardNominals(): Result<BaseResponse<GiftCardNominalsResponse>>

    @GET("giftCards/templates")
    suspend fun getGiftCardTemplates(): Result<BaseResponse<GiftCardTemplatesResponse>>

    /**
     * Sending by email and by PIN SMS both use PUT. The email call replies with a list of
     * GiftCardResponse.
     */
    @PUT("giftCards/sendEmail")
    suspend fun giftCardSendEmail(
        @Body giftCardsSendEmailArgs: GiftCardsSendEmailArgs
    ): Result<BaseResponse<List<GiftCardResponse>>>

    @PUT("giftCards/sendPinSms")
    suspend fun giftCardSendPinSms(
        @Body giftCardsSendPinSmsArgs: GiftCardsSendPinSmsArgs
    ): Result<BaseResponse<GiftCardPinSmsResponse>>

    /**
     * cardID is URL-encoded into the path segment.
     */
    @GET("giftCards/balance/{cardID}")
    suspend fun giftCardBalance(
        @Path("cardID") id: String,
    ): Result<BaseResponse<GiftCardBalanceResponse>>

    @GET("giftCards/customer")
    suspend fun giftCardCustomer(): Result<BaseResponse<GiftCardCustomerResponse>>

    @GET("giftCards/recipient")
    suspend fun giftCardRecipient(): Result<BaseResponse<GiftCardCustomerResponse>>

    /**
     * Unlike every other method, this one reads the body directly, with no Result or BaseResponse
     * wrapper. An HTTP error or network failure therefore reaches the caller as an exception
     * thrown from this suspend call.
     */
    @GET("api/v1/widgets/loyalty/bonuses/user")
    suspend fun getUserBonuses(): UserBonusesResponse

    @GET("profile/purchasesHistory")
    suspend fun getPurchasesHistory(): Result<BaseResponse<PurchaseListResponse>>

    @GET("cart/deliveryOffers")
    suspend fun getDeliveryInfo(): Result<BaseResponse<List<DeliveryServiceOfferResponse>>>

    @POST("profile/pushToken")
    suspend fun sendPushToken(@Body body: Map<String, String>): Result<BaseResponse<EmptyResponse>>

    @POST("city")
    suspend fun changeUserCity(@Body request: ChangeUserCityRequest): Result<BaseResponse<CityItemResponse>>

    @POST("profile/bonusCard/registrate")
    suspend fun registerBonusCard(@Body request: BonusCardRegistrationRequest): Result<BaseResponse<EmptyResponse>>

    @POST("subscribe/email")
    suspend fun subscribeEmail(@Body body: Map<String, String>): Result<BaseResponse<EmptyResponse>>

    @Multipart
    @POST("upload")
    suspend fun uploadFile(
        @Part("upload_form_type") uploadFormType: RequestBody,
        @Part("filename") fileName: RequestBody,
        @Part file: MultipartBody.Part
    ): Result<BaseResponse<UploadFileResponse>>

    @GET("infoPage/{pageId}")
    suspend fun getInfoPage(@Path("pageId") id: String): Result<BaseResponse<InfoPageResponse>>

    @POST("profile/bonusCard/activate")
    suspend fun activateBonusCard(@Body body: ActivateBonusCardRequest): Result<BaseResponse<EmptyResponse>>

    @PUT("v2/profile")
    suspend fun changeEmailAdInfo(
        @Body userAdInfoChangeArgs: UserEmailAdInfoChangeDataRequest
    ): Result<BaseResponse<EmptyResponse>>

    /**
     * Both profile updates use PUT on v2 paths. changeAdInfo sends the whole list as the body.
     */
    @PUT("v2/profile/notification")
    suspend fun changeAdInfo(
        @Body userAdInfoChangeArgs: List<UserAdInfoChangeDataRequest>
    ): Result<BaseResponse<EmptyResponse>>

    /**
     * Default values for the success_url and fail_url query parameters of cardPayment.
     */
    companion object {
        const val SUCCESS_URL = "https://shop.example/successUrl"
        const val FAIL_URL = "https://shop.example/failUrl"
    }
}
