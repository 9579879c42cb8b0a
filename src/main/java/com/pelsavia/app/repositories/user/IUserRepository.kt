/*
 * Defines the contract the app uses for user-bound operations: checkout steps, payment, gift
 * cards, bonuses, favorites, addresses, notifications, reviews and authorization. Every suspend
 * method except getUserBonuses returns a Result wrapping a BaseResponse, so callers first branch
 * on success or failure and then read the typed payload. The non-suspending functions at the end
 * read or write single values without a Result, such as the current city, auth flag, order step,
 * user info and tokens.
 */
package com.pelsavia.app.repositories.user

import by.kirich1409.result.Result

import com.pelsavia.app.remote.models.requests.GiftCardsRequest
import com.pelsavia.app.remote.models.requests.giftCards.GiftCardsPaymentArgs
import com.pelsavia.app.remote.models.requests.giftCards.GiftCardsSendEmailArgs
import com.pelsavia.app.remote.models.requests.giftCards.GiftCardsSendPinSmsArgs
import com.pelsavia.app.remote.models.requests.user.ActivateBonusCardRequest
import com.pelsavia.app.remote.models.requests.user.BonusCardRegistrationRequest
import com.pelsavia.app.remote.models.requests.user.UserAdInfoChangeDataRequest
import com.pelsavia.app.remote.models.requests.user.UserEmailAdInfoChangeDataRequest
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.GiftCardNominalsResponse
import com.pelsavia.app.remote.models.responses.GiftCardTemplatesResponse
import com.pelsavia.app.remote.models.responses.auth.AuthorizationResponse
import com.pelsavia.app.remote.models.responses.auth.Token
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

interface IUserRepository {
    suspend fun getDeliveryInfo(): Result<BaseResponse<List<DeliveryServiceOfferResponse>>>
    /**
     * The parameter is typed Any, so the interface does not fix the request shape; callers must
     * pass whatever the implementation expects.
     */
    suspend fun savedUserAddress(param: Any): Result<BaseResponse<UserResponse>>
    /**
     * Takes flat string pairs whose keys the type does not constrain, so the caller must supply
     * the field names the receiver expects.
     */
    suspend fun setOrderCustomer(params: Map<String, String>): Result<BaseResponse<EmptyResponse>>
    suspend fun submitOrder(body: Any): Result<BaseResponse<ConfirmationOrderResponse>>
    suspend fun setOrderDetails(params: Map<String, String>): Result<BaseResponse<EmptyResponse>>
    suspend fun setCardPayment(map: Map<String, String>): Result<BaseResponse<SetCardPayResponse>>
    suspend fun cardPayment(
        orderNumber: String,
        paymentBank: String
    ): Result<BaseResponse<CardPaymentResponse>>

    suspend fun appPayment(): Result<BaseResponse<AppPaymentResponse>>
    suspend fun setAppPayment(appPaymentArgs: Any): Result<BaseResponse<EmptyResponse>>
    /**
     * The file is identified only by name and path strings, so the caller must supply a path the
     * implementation can read.
     */
    suspend fun uploadFile(
        uploadFormType: String,
        filename: String,
        path: String
    ): Result<BaseResponse<UploadFileResponse>>

    suspend fun selectedAddress(nameAddress: CityItemResponse): Result<BaseResponse<EmptyResponse>>
    suspend fun selectedDelivery(name: String): Result<BaseResponse<EmptyResponse>>
    /**
     * The Triple's components are positional and unnamed, so callers must keep the Boolean,
     * String, String order exactly as the implementation reads it.
     */
    suspend fun selectedStore(params: Triple<Boolean,String,String>): Result<BaseResponse<EmptyResponse>>
    /**
     * Unlike selectedStore, this returns a validation payload rather than an EmptyResponse, so
     * callers can inspect the result for the chosen point and service.
     */
    suspend fun selectedStoreValidate(
        pointId: String,
        serviceId: String
    ): Result<BaseResponse<PickUpPointValidateResponse>>

    suspend fun getGiftCardCustomer(): Result<BaseResponse<GiftCardCustomerResponse>>
    suspend fun getGiftCardTemplates(): Result<BaseResponse<GiftCardTemplatesResponse>>
    /**
     * Shares GiftCardCustomerResponse with getGiftCardCustomer, so the customer and the recipient
     * are read through the same model.
     */
    suspend fun getGiftCardRecipient(): Result<BaseResponse<GiftCardCustomerResponse>>
    suspend fun getGiftCardNominals(): Result<BaseResponse<GiftCardNominalsResponse>>
    suspend fun giftCardSendEmail(param: GiftCardsSendEmailArgs): Result<BaseResponse<List<GiftCardResponse>>>
    suspend fun giftCardSendPinSms(param: GiftCardsSendPinSmsArgs): Result<BaseResponse<GiftCardPinSmsResponse>>
    suspend fun giftCardBalance(cardID: String): Result<BaseResponse<GiftCardBalanceResponse>>
    /**
     * Reuses CardPaymentResponse, the same reply type as cardPayment and setGiftCards, so all
     * three payment results can be handled by one code path.
     */
    suspend fun giftCardPayment(param: GiftCardsPaymentArgs): Result<BaseResponse<CardPaymentResponse>>
    /**
     * Returns the payload directly instead of a Result, so a failure cannot be reported through
     * Result; callers have nothing to branch on and depend on how the implementation handles
     * errors.
     */
    suspend fun getUserBonuses(): UserBonusesResponse
    suspend fun selectedOrderPay(name: String): Result<BaseResponse<PaymentTypePriceResponse>>
    /**
     * Map values may be null, and paymentId travels separately from the map. The reply is the
     * updated cart rather than an empty body.
     */
    suspend fun selectedBonuses(param: Map<String, Any?>, paymentId: String): Result<BaseResponse<CartResponse>>
    suspend fun getPurchasesHistory(): Result<BaseResponse<PurchaseListResponse>>
    suspend fun getInfoPage(id: String): Result<BaseResponse<InfoPageResponse>>
    suspend fun changeAdInfo(param: List<UserAdInfoChangeDataRequest>): Result<BaseResponse<EmptyResponse>>
    suspend fun changeEmailAdInfo(param: UserEmailAdInfoChangeDataRequest): Result<BaseResponse<EmptyResponse>>
    suspend fun getNotificationsSettings(): Result<BaseResponse<List<NotificationGroupResponse>>>
    suspend fun changeNotificationsSettings(body: NotificationResponse): Result<BaseResponse<List<NotificationGroupResponse>>>
    /**
     * This function does not suspend and is typed Any?, so it may return null and gives callers no
     * element type; setUserFavoriteProduct stores the same Any? shape.
     */
    fun getUserFavoriteProduct(): Any?
    suspend fun addProductToUserFavorite(productId: Int): Result<BaseResponse<Any>>
    suspend fun deleteProductToUserFavorite(productId: Int): Result<BaseResponse<Any>>
    /**
     * Only page and filters are required. sort is nullable, and filtersString defaults to null, so
     * callers holding only the map may omit it.
     */
    suspend fun loadFavorites(
        page: Int,
        sort: String?,
        filters: Map<String, String>,
        filtersString: String? = null
    ): Result<BaseResponse<UserFavoriteProductsResponse>>

    suspend fun sendReview(body: Any): Result<BaseResponse<EmptyResponse>>
    suspend fun leaveFeedback(body: Any): Result<BaseResponse<EmptyResponse>>
    suspend fun changeUserAddress(id: String, body: Any): Result<BaseResponse<UserResponse>>
    suspend fun deleteUserAddress(id: String): Result<BaseResponse<UserResponse>>
    suspend fun sendLoginLink(email: String): Result<BaseResponse<EmptyResponse>>
    suspend fun changeUserCity(cityId: String): Result<BaseResponse<CityItemResponse>>
    suspend fun subscribeEmail(body: Map<String, String>): Result<BaseResponse<EmptyResponse>>
    suspend fun registerBonusCard(body: BonusCardRegistrationRequest): Result<BaseResponse<EmptyResponse>>
    suspend fun activateBonusCard(body: ActivateBonusCardRequest): Result<BaseResponse<EmptyResponse>>
    suspend fun authGuest(): Result<BaseResponse<AuthorizationResponse>>
    suspend fun authUser(): Result<BaseResponse<AuthorizationResponse>>
    suspend fun setGiftCards(params: GiftCardsRequest): Result<BaseResponse<CardPaymentResponse>>

    /**
     * This suspend call returns a Result; setPushToken below is the synchronous setter taking the
     * same String.
     */
    suspend fun sendPushToken(token: String): Result<BaseResponse<EmptyResponse>>

    suspend fun changeUserData(param: Any): Result<BaseResponse<EmptyResponse>>
    suspend fun getInfoUser(): Result<BaseResponse<UserResponse>>
    /**
     * Pairs with setUserCity to read and write a nullable city without a Result, so null is a
     * legitimate value for callers to handle.
     */
    fun getUserCity(): CityItemResponse?
    fun setUserCity(city: CityItemResponse?)
    fun getOrderStart(): Boolean
    fun setOrderStart(orderStart: Boolean)
    /**
     * Exposes only whether a token is present, as a Boolean; the token itself is written through
     * saveToken.
     */
    fun getHasToken(): Boolean
    fun getFirstApp(): Boolean
    fun isUserAuth(): Boolean
    fun setUserAuth(userAuth: Boolean)
    /**
     * User info is held as a possibly null String, the same form saveUserInfo takes.
     */
    fun getUserInfo(): String?
    fun setStartApp(isStart: Boolean)
    /**
     * The step is a free-form String, and getStepOrder's return is nullable, so readers must
     * handle null.
     */
    fun setStepOrder(step: String)
    fun getStepOrder(): String?
    fun saveUserInfo(userInfo: String)
    /**
     * Takes the Token model, while setPushToken takes a bare String, so the two tokens are stored
     * through different shapes.
     */
    fun saveToken(token: Token)
    fun setPushToken(token: String)
    fun setUserFavoriteProduct(product: Any?)
}
