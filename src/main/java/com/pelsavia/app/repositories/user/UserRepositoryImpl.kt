/*
 * Implements the user repository on top of two backends. Every suspend method ends in one call to
 * the injected IUserApiService and returns that call's result unchanged. The plain getters and
 * setters read and write ApplicationPreferences for local state: order progress, first start,
 * tokens, the sign-in flag, push token, user info, city and favourites. Gson turns the city and
 * favourites values into JSON strings on set and parses them back on get, where a parse failure
 * becomes null. A few methods shape the request first: fixed-key maps, a multipart upload and a
 * favourites filter query string. saveToken also writes the sign-in flag, so token and auth state
 * change together.
 */
package com.pelsavia.app.repositories.user

import by.kirich1409.result.Result
import com.google.gson.Gson
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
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
import com.pelsavia.app.remote.network.api.IUserApiService
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no state beyond its three injected dependencies, so every value lives either in
 * preferences or on the server, and separate instances see the same local values.
 */
class UserRepositoryImpl @Inject constructor(
    private val apiService: IUserApiService,
    private val appPreferences: ApplicationPreferences,
    private val gson: Gson
) : IUserRepository {

    /**
     * The order-start flag and the order step are kept as two independent preference values;
     * setting one never resets the other.
     */
    override fun getOrderStart(): Boolean {
        return appPreferences.isOrderStart
    }

    override fun setOrderStart(orderStart: Boolean) {
        appPreferences.isOrderStart = orderStart
    }

    override fun setStepOrder(step: String) {
        appPreferences.orderStep = step
    }

    /**
     * Nullable, so callers must handle the case where no step is available.
     */
    override fun getStepOrder(): String? {
        return appPreferences.orderStep
    }

    override suspend fun authGuest() = apiService.authGuest()

    /**
     * The address is sent as a one-entry map under the key "email".
     */
    override suspend fun sendLoginLink(email: String) =
        apiService.sendLoginLink(mapOf("email" to email))

    override suspend fun setOrderCustomer(params: Map<String, String>) =
        apiService.orderCustomer(params)

    /**
     * The body maps pickup_point_id to param.second and delivery_service_id to param.third, with
     * the companion constants as keys.
     */
    override suspend fun selectedStore(param: Triple<Boolean, String, String>) =
        apiService.selectedStore(
            if (param.first)
                mapOf(pickup_point_id to param.second, delivery_service_id to param.third)
            else
                mapOf(pickup_point_id to param.second, delivery_service_id to param.third),
        )

    override suspend fun getGiftCardTemplates() = apiService.getGiftCardTemplates()
    override suspend fun getGiftCardNominals() = apiService.getGiftCardNominals()
    override suspend fun setGiftCards(params: GiftCardsRequest) = apiService.setGiftCards(params)

    override suspend fun selectedStoreValidate(pointId: String, serviceId: String) =
        apiService.selectedStoreValidate(pointId, serviceId)

    override suspend fun getInfoUser() = apiService.infoUser()

    override suspend fun getGiftCardCustomer() = apiService.giftCardCustomer()

    override suspend fun getGiftCardRecipient() = apiService.giftCardRecipient()

    override suspend fun giftCardPayment(param: GiftCardsPaymentArgs) =
        apiService.giftCardPayment(param)

    override suspend fun giftCardSendEmail(param: GiftCardsSendEmailArgs) =
        apiService.giftCardSendEmail(param)

    override suspend fun giftCardSendPinSms(param: GiftCardsSendPinSmsArgs) =
        apiService.giftCardSendPinSms(param)

    override suspend fun giftCardBalance(cardID: String) =
        apiService.giftCardBalance(cardID)

    override suspend fun changeUserData(param: Any) =
        apiService.changeUserData(param)

    override suspend fun changeAdInfo(param: List<UserAdInfoChangeDataRequest>) =
        apiService.changeAdInfo(param)

    override suspend fun changeEmailAdInfo(param: UserEmailAdInfoChangeDataRequest) =
        apiService.changeEmailAdInfo(param)

    override suspend fun savedUserAddress(param: Any) =
        apiService.savedAddress(param)

    override suspend fun deleteUserAddress(id: String) =
        apiService.deleteAddress(id)

    override suspend fun changeUserAddress(id: String, body: Any) =
        apiService.changeAddress(id, body)

    override suspend fun leaveFeedback(body: Any) =
        apiService.leaveFeedback(body)

    override suspend fun sendReview(body: Any) =
        apiService.sendReview(body)

    override suspend fun getInfoPage(id: String) =
        apiService.getInfoPage(id)

    /**
     * Builds a multipart request from the file at path. The form type and the file's own name go
     * as text/plain parts, and the file goes as a part named "data".
     */
    override suspend fun uploadFile(uploadFormType: String, filename: String, path: String): Result<BaseResponse<UploadFileResponse>> {
        val file = File(path)
        val filePart = MultipartBody.Part.createFormData(
            "data",
            file.name,
            file.asRequestBody("${file.extension}".toMediaTypeOrNull())
        )

        // The form type is wrapped as a plain-text request body so it travels as its own multipart
        // field.
        val upForType = uploadFormType.toRequestBody("text/plain".toMediaTypeOrNull())

        // The name sent to the server is taken from file.name, the last segment of path.
        val fName = file.name.toRequestBody("text/plain".toMediaTypeOrNull())

        // This part, with an application/octet-stream body, is the one handed to the API. Per
        // OkHttp's asRequestBody, the file is streamed when the request is written, not read here.
        val fileUpload = MultipartBody.Part.createFormData(
            "data",
            file.name,
            file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        )

        return apiService.uploadFile(upForType, fName, fileUpload)
    }

    override suspend fun setOrderDetails(params: Map<String, String>) =
        apiService.setOrderDetails(params)

    override suspend fun submitOrder(body: Any) =
        apiService.submitOrder(body)

    // The parameters between the order number and the bank keep their defaults
    override suspend fun cardPayment(orderNumber: String, paymentBank: String) =
        apiService.cardPayment(orderNumber, paymentBank = paymentBank)

    override suspend fun appPayment() =
        apiService.appPayment()

    override suspend fun setAppPayment(appPaymentArgs: Any) =
        apiService.setAppPayment(appPaymentArgs)


    /**
     * The first-start flag shares the same preference with getFirstApp, so a value set here is
     * what getFirstApp returns next.
     */
    override fun setStartApp(isStart: Boolean) {
        appPreferences.isFirstStartAPP = isStart
    }

    override fun getFirstApp() = appPreferences.isFirstStartAPP

    override suspend fun setCardPayment(map: Map<String, String>) =
        apiService.setCardPayment(map)

    override suspend fun authUser() = apiService.authUserGuest()

    /**
     * An empty paymentId chooses the API overload without an id. For example, "" calls
     * selectedBonuses(param), while "7" calls selectedBonuses(param, "7").
     */
    override suspend fun selectedBonuses(param: Map<String, Any?>, paymentId: String) =
        if (paymentId.isNotEmpty()) apiService.selectedBonuses(param, paymentId)
        else apiService.selectedBonuses(param)

    /**
     * The delivery name is sent under the fixed key "delivery_type".
     */
    override suspend fun selectedDelivery(name: String) =
        apiService.selectedDelivery(mapOf("delivery_type" to name))

    /**
     * The payment type id is sent under the fixed key "payment_type_id".
     */
    override suspend fun selectedOrderPay(name: String) =
        apiService.selectedOrderPay(mapOf("payment_type_id" to name))

    override suspend fun selectedAddress(nameAddress: CityItemResponse) =
        apiService.selectedAddress(nameAddress)

    override fun saveUserInfo(userInfo: String) {
        appPreferences.userInfo = userInfo
    }

    override suspend fun getDeliveryInfo() =
        apiService.getDeliveryInfo()

    override fun getUserInfo() = appPreferences.userInfo

    /**
     * Stores both tokens, then copies token.signIn into the sign-in flag through setUserAuth, so
     * isUserAuth reflects that value right after a save.
     */
    override fun saveToken(token: Token) {
        appPreferences.accessToken = token.accessToken
        appPreferences.refreshToken = token.refreshToken
        setUserAuth(token.signIn)
    }

    override suspend fun getNotificationsSettings() =
        apiService.getProfileNotifications()

    override suspend fun changeNotificationsSettings(body: NotificationResponse) =
        apiService.changeProfileNotifications(body)

    override suspend fun subscribeEmail(body: Map<String, String>) =
        apiService.subscribeEmail(body)


    override fun setPushToken(token: String) {
        appPreferences.pushToken = token
    }

    /**
     * Reads only the stored flag and does not check whether a token exists; use getHasToken for
     * that.
     */
    override fun isUserAuth() = appPreferences.signIn


    override fun setUserAuth(value: Boolean) {
        appPreferences.signIn = value
    }

    /**
     * True only when the access token is non-null and not blank. For example, null or "   " gives
     * false, and "abc" gives true.
     */
    override fun getHasToken(): Boolean {
        return appPreferences.accessToken?.isNotBlank() == true
    }

    /**
     * A null city is written as the JSON text "null", which getUserCity parses back to null.
     */
    override fun setUserCity(value: CityItemResponse?) {
        appPreferences.cityRaw = gson.toJson(value)
    }

    /**
     * Any parsing exception, such as malformed JSON, is swallowed and reported as null, the same
     * as having no city.
     */
    override fun getUserCity(): CityItemResponse? {
        return try {
            gson.fromJson(appPreferences.cityRaw, CityItemResponse::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Accepts any value, but getUserFavoriteProduct always parses it back as
     * UserFavoriteProductsResponse.
     */
    override fun setUserFavoriteProduct(value: Any?) {
        appPreferences.userFavorite = gson.toJson(value)
    }

    /**
     * Declared as Any? but yields a UserFavoriteProductsResponse or null, so callers must cast;
     * parse errors become null.
     */
    override fun getUserFavoriteProduct(): Any? {
        return try {
            gson.fromJson(appPreferences.userFavorite, UserFavoriteProductsResponse::class.java)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Only sends the new city id to the server; the locally stored city changes only through
     * setUserCity.
     */
    override suspend fun changeUserCity(cityId: String): Result<BaseResponse<CityItemResponse>> {
        val request = ChangeUserCityRequest(cityId)
        return apiService.changeUserCity(request)
    }

    override suspend fun addProductToUserFavorite(productId: Int): Result<BaseResponse<Any>> {
        return apiService.addProductToUserFavorite(productId)
    }

    override suspend fun deleteProductToUserFavorite(productId: Int): Result<BaseResponse<Any>> {
        return apiService.deleteProductToUserFavorite(productId)
    }

    override suspend fun getPurchasesHistory(): Result<BaseResponse<PurchaseListResponse>> {
        return apiService.getPurchasesHistory()
    }

    override suspend fun registerBonusCard(body: BonusCardRegistrationRequest): Result<BaseResponse<EmptyResponse>> {
        return apiService.registerBonusCard(body)
    }

    override suspend fun activateBonusCard(body: ActivateBonusCardRequest): Result<BaseResponse<EmptyResponse>> {
        return apiService.activateBonusCard(body)
    }

    /**
     * Sends the token under "push_token". This is separate from setPushToken, which only stores
     * the token locally.
     */
    override suspend fun sendPushToken(token: String): Result<BaseResponse<EmptyResponse>> {
        return apiService.sendPushToken(mapOf("push_token" to token))
    }

    override suspend fun loadFavorites(
        page: Int,
        sort: String?,
        filters: Map<String, String>,
        filtersString: String?
    ): Result<BaseResponse<UserFavoriteProductsResponse>> {
        // A non-empty filtersString takes precedence and is passed as is; otherwise the query is
        // built from the filters map in its iteration order.
        val filtersParam = if (filtersString.isNullOrEmpty()) {
            val builder = StringBuilder()
            filters.forEach { (key, value) ->
                builder.append(key).append("=").append(value).append("&")
            }
            // For example, {"brand":"x","size":"m"} builds "brand=x&size=m&", and the result sent
            // is "brand=x&size=m". An empty map leaves the builder empty, so filters become null.
            if (builder.isNotEmpty()) {
                builder.removeRange(builder.length - 2 until builder.length)
                // Drop the trailing '&'
                builder.removeRange(builder.length - 1 until builder.length).toString()
            } else {
                null
            }
        } else {
            filtersString
        }

        // The page size is always PAGE_SIZE; only page, sort and the filter string vary per call.
        return apiService.loadFavorites(
            page = page,
            perPage = PAGE_SIZE,
            filters = filtersParam,
            sort = sort
        )
    }

    override suspend fun getUserBonuses() = apiService.getUserBonuses()

    /**
     * pickup_point_id and delivery_service_id also serve as request keys in selectedStore.
     */
    companion object {
        const val PAYMENT_STATUS_SUCCESS = "success"
        const val PAYMENT_STATUS_FAIL = "fail"
        const val pickup_point_id = "pickup_point_id"
        const val delivery_service_id = "delivery_service_id"
        // Number of favourite products requested per page in loadFavorites.
        private const val PAGE_SIZE = 10
    }
}
