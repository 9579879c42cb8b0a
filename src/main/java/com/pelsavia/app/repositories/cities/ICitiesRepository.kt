/*
 * Declares the city and address operations that CitiesRepositoryImpl serves. Every method suspends
 * and returns a Result wrapping a BaseResponse, so callers match on success or failure instead of
 * catching.
 */
package com.pelsavia.app.repositories.cities

import by.kirich1409.result.Result

import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.address.SavedAddressesResponse
import com.pelsavia.app.remote.models.responses.cities.CityItemResponse
import com.pelsavia.app.remote.models.responses.cities.DeliveryOptionsResponse
import com.pelsavia.app.remote.models.responses.order.EmptyResponse

interface ICitiesRepository {
    suspend fun loadPopularCities(): Result<BaseResponse<List<CityItemResponse>>>

    /**
     * CitiesRepositoryImpl takes the coordinates from the last known location, while
     * loadAddressBySelectedPosition takes them from the caller.
     */
    suspend fun loadCityByGeolocation(): Result<BaseResponse<CityItemResponse>>

    suspend fun loadAddressByGeolocation(): Result<BaseResponse<SavedAddressesResponse>>

    suspend fun loadAddressBySelectedPosition(
        latitude: Double,
        longitude: Double,
    ): Result<BaseResponse<SavedAddressesResponse>>

    suspend fun searchCities(
        q: String,
    ): Result<BaseResponse<List<CityItemResponse>>>

    /**
     * cityItem is typed Any? and accepts null; CitiesRepositoryImpl hands it to the API service
     * unchanged.
     */
    suspend fun selectedAddress(
        cityItem: Any?,
    ): Result<BaseResponse<EmptyResponse>>

    /**
     * searchAddress and suggestionsAddress take the same parameters and return the same result
     * type.
     */
    suspend fun searchAddress(
        q: String,
        city: String,
    ): Result<BaseResponse<List<SavedAddressesResponse>>>

    suspend fun suggestionsAddress(
        q: String,
        city: String,
    ): Result<BaseResponse<List<SavedAddressesResponse>>>

    suspend fun loadAvailableCities(): Result<BaseResponse<List<CityItemResponse>>>

    suspend fun getDeliveryOptions(
        address: Any?,
    ): Result<BaseResponse<DeliveryOptionsResponse>>
}
