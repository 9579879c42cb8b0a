/*
 * Holds a user profile parsed from JSON by Gson, where @SerializedName maps snake_case keys and
 * unannotated properties use their own names as keys. Saved addresses arrive as wrapper entries,
 * each holding a saved address with a default flag.
 */
package com.pelsavia.app.remote.models.responses.profile

import com.google.gson.annotations.SerializedName
import com.pelsavia.app.remote.models.responses.address.SavedAddressesResponse
import com.pelsavia.app.remote.models.responses.bonus_card.BonusCardResponse
import com.pelsavia.app.remote.models.responses.cities.CityItemResponse

/**
 * The uuid property is read from the user_uuid key and is separate from id.
 */
data class UserResponse(
    val id: String?,
    val name: String?,
    val surname: String?,
    val patronymic: String?,
    val birthdate: String?,
    val gender: String?,
    val email: String?,
    val phone: String?,
    val city: CityItemResponse?,
    @SerializedName("saved_addresses")
    val savedAddresses: List<AddressUserResponse>?,
    @SerializedName("bonus_card")
    val bonusCard: BonusCardResponse,
    @SerializedName("is_email_active")
    val isEmailActive: Boolean?,
    @SerializedName("user_uuid")
    val uuid: String?
){
    /**
     * Each entry carries its own id apart from the wrapped address, and is_default is matched to
     * the JSON key spelled the same way.
     */
    data class AddressUserResponse(
        val is_default: Boolean,
        val address: SavedAddressesResponse?,
        val id: String
    )
}
