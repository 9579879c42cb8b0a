/*
 * Declares the location endpoints. They turn coordinates into a city or address, list and search
 * cities, search and suggest addresses within a city, save an address, and fetch delivery options
 * for an address.
 */
package com.pelsavia.app.remote.network.api

import by.kirich1409.result.Result
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.address.SavedAddressesResponse
import com.pelsavia.app.remote.models.responses.cities.CityItemResponse
import com.pelsavia.app.remote.models.responses.cities.DeliveryOptionsResponse
import com.pelsavia.app.remote.models.responses.order.EmptyResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ICitiesApiService {
    /**
     * Latitude and longitude are sent as query values in their Double text form, for example 53.9.
     */
    @GET("location/city")
    suspend fun loadCityByLocation(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
    ): Result<BaseResponse<CityItemResponse>>

    @GET("location/address")
    suspend fun loadAddressByLocation(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
    ): Result<BaseResponse<SavedAddressesResponse>>

    /* City */
    @GET("city")
    suspend fun loadPopularCities(): Result<BaseResponse<List<CityItemResponse>>>

    /**
     * Sends exactly the same request as loadPopularCities.
     */
    @GET("city")
    suspend fun loadAvailableCities(): Result<BaseResponse<List<CityItemResponse>>>

    @GET("city/search")
    suspend fun searchCities(@Query("query") q: String): Result<BaseResponse<List<CityItemResponse>>>

    /* Address */
    @GET(value = "city/address/search")
    suspend fun searchAddress(
        @Query("query") q: String,
        @Query("city_id") city: String,
    ): Result<BaseResponse<List<SavedAddressesResponse>>>

    /**
     * Uses the same query and city_id pair as searchAddress, but on the suggestions path.
     */
    @GET(value = "city/address/suggestions")
    suspend fun suggestionsAddress(
        @Query("query") q: String,
        @Query("city_id") city: String,
    ): Result<BaseResponse<List<SavedAddressesResponse>>>

    /**
     * The body is untyped, and Retrofit rejects a null value when it builds the request, because
     * body parameters must not be null.
     */
    @POST(value = "order/address")
    suspend fun sendAddress(@Body savedAddresses: Any?): Result<BaseResponse<EmptyResponse>>

    //Delivery Options
    @POST(value = "/city/address/deliveryOptions")
    suspend fun getDeliveryOptions(@Body address: Any?): Result<BaseResponse<DeliveryOptionsResponse>>
}
