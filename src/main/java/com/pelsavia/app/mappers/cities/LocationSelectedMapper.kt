/*
 * Maps a single saved-address response to its domain form by passing it to
 * AuthorizationMapper.mapSavedAddress, the same conversion AddressMapper applies to each element
 * of an address list.
 */
package com.pelsavia.app.mappers.cities

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.auth.AuthorizationMapper
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.remote.models.responses.address.SavedAddressesResponse

import javax.inject.Inject

class LocationSelectedMapper @Inject constructor(
    private val authorizationMapper: AuthorizationMapper
) : ResultMapper<SavedAddressesResponse, SavedAddressesDom>() {
    override fun mapSuccessResult(src: SavedAddressesResponse?): SavedAddressesDom =
        authorizationMapper.mapSavedAddress(src!!)

}
