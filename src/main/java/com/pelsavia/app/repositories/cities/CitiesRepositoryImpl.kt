/*
 * Serves city and address data by forwarding each ICitiesRepository call to ICitiesApiService and
 * returning its Result as is. Only the two geolocation lookups do more work. They first ask
 * ILocationProvider for the last known location, then pass its latitude and longitude to the
 * service. The class holds no state of its own, so calls may come in any order.
 */
package com.pelsavia.app.repositories.cities

import by.kirich1409.result.Result

import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.address.SavedAddressesResponse
import com.pelsavia.app.remote.models.responses.cities.CityItemResponse
import com.pelsavia.app.remote.models.responses.cities.DeliveryOptionsResponse
import com.pelsavia.app.remote.models.responses.order.EmptyResponse
import com.pelsavia.app.remote.network.api.ICitiesApiService
import com.pelsavia.appcity.data.location.ILocationProvider

import javax.inject.Inject

class CitiesRepositoryImpl @Inject constructor(
    private val citiesApiService: ICitiesApiService,
    private val locationProvider: ILocationProvider,
) : ICitiesRepository {
    override suspend fun loadPopularCities(): Result<BaseResponse<List<CityItemResponse>>> =
        citiesApiService.loadPopularCities()

    override suspend fun loadCityByGeolocation(): Result<BaseResponse<CityItemResponse>> {
        // An Exception thrown by the location lookup becomes a Result.Failure.Error carrying that
        // exception, and the method returns early. No request is made, and callers get an ordinary
        // failed result instead of a thrown exception.
        val location = try { locationProvider.lastKnownLocation() } catch (e: Exception) { return Result.Failure.Error(e) }
        return citiesApiService.loadCityByLocation(location.latitude, location.longitude)
    }

    override suspend fun loadAddressByGeolocation(): Result<BaseResponse<SavedAddressesResponse>> {
        // This uses the same early return as loadCityByGeolocation. On success, the coordinates go
        // to loadAddressByLocation instead of loadCityByLocation.
        val location = try { locationProvider.lastKnownLocation() } catch (e: Exception) { return Result.Failure.Error(e) }
        return citiesApiService.loadAddressByLocation(location.latitude, location.longitude)
    }

    /**
     * The caller's coordinates go to the same service call as loadAddressByGeolocation, and the
     * location provider is skipped.
     */
    override suspend fun loadAddressBySelectedPosition(
        latitude: Double,
        longitude: Double,
    ): Result<BaseResponse<SavedAddressesResponse>> =
        citiesApiService.loadAddressByLocation(latitude, longitude)

    override suspend fun searchCities(
        q: String,
    ): Result<BaseResponse<List<CityItemResponse>>> =
        citiesApiService.searchCities(q)

    /**
     * cityItem is untyped and may be null; it reaches sendAddress unchanged.
     */
    override suspend fun selectedAddress(cityItem: Any?): Result<BaseResponse<EmptyResponse>> =
        citiesApiService.sendAddress(cityItem)

    override suspend fun searchAddress(
        q: String,
        city: String,
    ): Result<BaseResponse<List<SavedAddressesResponse>>> =
        citiesApiService.searchAddress(
            q = q,
            city = city,
        )

    override suspend fun suggestionsAddress(
        q: String,
        city: String,
    ): Result<BaseResponse<List<SavedAddressesResponse>>> =
        citiesApiService.suggestionsAddress(
            q = q,
            city = city,
        )

    override suspend fun loadAvailableCities(): Result<BaseResponse<List<CityItemResponse>>> =
        citiesApiService.loadAvailableCities()

    override suspend fun getDeliveryOptions(address: Any?): Result<BaseResponse<DeliveryOptionsResponse>> =
        citiesApiService.getDeliveryOptions(address = address)
}
