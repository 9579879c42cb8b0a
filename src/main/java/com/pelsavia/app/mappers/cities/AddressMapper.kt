/*
 * Turns a saved-addresses response list into domain addresses by passing each element to
 * AuthorizationMapper.mapSavedAddress.
 */
package com.pelsavia.app.mappers.cities

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.auth.AuthorizationMapper
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.remote.models.responses.address.SavedAddressesResponse

import javax.inject.Inject

class AddressMapper @Inject constructor(
    private val authorizationMapper: AuthorizationMapper
) : ResultMapper<List<SavedAddressesResponse>, List<SavedAddressesDom>>() {
    /**
     * A null response yields an empty list instead of failing. Order is kept, with one output
     * address for each input element.
     */
    override fun mapSuccessResult(src: List<SavedAddressesResponse>?): List<SavedAddressesDom> =
        (src ?: emptyList()).map { authorizationMapper.mapSavedAddress(it) }
}
