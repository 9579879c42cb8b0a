/*
 * Maps authorization and user profile responses to domain models and converts saved addresses in
 * both directions. Incoming data goes through mapUser, which builds the city with CityItemMapper,
 * each saved address with the response-to-domain mapSavedAddress, and the bonus card with
 * mapBonusCard, filling in defaults for missing values. Outgoing data goes the other way:
 * mapAddress and mapAddressUser call the domain-to-response mapSavedAddress, which sends blank
 * fields as null. Both directions share the one injected CityItemMapper.
 */
package com.pelsavia.app.mappers.auth

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.address.SendAddressDom
import com.pelsavia.app.models.authorization.AuthorizationDom
import com.pelsavia.app.models.bonus_card.BonusCardDom
import com.pelsavia.app.models.profile.AddressDom
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.remote.models.responses.address.AddressRequest
import com.pelsavia.app.remote.models.responses.address.SavedAddressesResponse
import com.pelsavia.app.remote.models.responses.auth.AuthorizationResponse
import com.pelsavia.app.remote.models.responses.bonus_card.BonusCardResponse
import com.pelsavia.app.remote.models.responses.profile.UserResponse
import javax.inject.Inject

class AuthorizationMapper @Inject constructor(
    private val cityItemMapper: CityItemMapper
) : ResultMapper<AuthorizationResponse, AuthorizationDom>() {
    /**
     * A null response still yields a complete AuthorizationDom, with empty tokens and a user built
     * from defaults.
     */
    override fun mapSuccessResult(src: AuthorizationResponse?): AuthorizationDom =
        AuthorizationDom(
            accessToken = src?.accessToken ?: "",
            refreshToken = src?.refreshToken ?: "",
            user = mapUser(src?.user)
        )

    /**
     * Handles null at every step: a null user gives empty strings, an empty saved address list and
     * a default bonus card. isEmailActive is the one field copied through without a default, so it
     * can stay null.
     */
    fun mapUser(user: UserResponse?): UserDom = UserDom(
        id = user?.id ?: "",
        name = user?.name ?: "",
        surname = user?.surname ?: "",
        patronymic = user?.patronymic ?: "",
        birthdate = user?.birthdate ?: "",
        gender = user?.gender ?: "",
        email = user?.email ?: "",
        phone = user?.phone ?: "",
        city = cityItemMapper.map(user?.city),
        savedAddresses = user?.savedAddresses?.map {
            // id and is_default are copied as they are, with no fallback values, unlike the user
            // fields around them.
            AddressDom(
                address = mapSavedAddress(it.address),
                id = it.id,
                isDefault = it.is_default
            )
        } ?: emptyList(),
        bonusCard = mapBonusCard(user?.bonusCard),
        isEmailActive = user?.isEmailActive,
        uuid = user?.uuid ?: ""
    )

    /**
     * Builds the outgoing address request. The nested address goes through the domain-to-response
     * overload, so its empty fields are sent as null.
     */
    fun mapAddress(params: SendAddressDom): AddressRequest {
        return AddressRequest(
            service_id = params.serviceId,
            date = params.date,
            time = params.time,
            address = mapSavedAddress(params.address)
        )
    }

    /**
     * This overload runs in the response-to-domain direction. kladrId and zipCode fall back to
     * "0", while every other text field falls back to an empty string.
     */
    fun mapSavedAddress(savedAddresses: SavedAddressesResponse?) =
        SavedAddressesDom(
            street = savedAddresses?.street ?: "",
            appartementNumber = savedAddresses?.appartementNumber ?: "",
            houseNumber = savedAddresses?.house_number ?: "",
            kladrId = savedAddresses?.kladrId ?: "0",
            zipCode = savedAddresses?.zipCode ?: "0",
            city = cityItemMapper.map(savedAddresses?.city),
            buildingNumber = savedAddresses?.buildingNumber ?: "",
            cityFiasId = savedAddresses?.cityFiasId ?: "",
            streetFiasId = savedAddresses?.streetFiasId ?: "",
            houseFiasId = savedAddresses?.houseFiasId?: ""

        )

    /**
     * Returns null for a null address instead of building an empty response object.
     */
    fun mapAddressUser(address: AddressDom?): UserResponse.AddressUserResponse? {
        if (address == null) return null
        return UserResponse.AddressUserResponse(
            id = address.id,
            is_default = address.isDefault,
            address = mapSavedAddress(address.address)
        )
    }

    /**
     * This overload, chosen by the SavedAddressesDom parameter type, runs in the
     * domain-to-response direction and returns null for a null input.
     */
    fun mapSavedAddress(savedAddresses: SavedAddressesDom?) =
        savedAddresses?.let {
            // The street, apartment, house, KLADR id, zip code and building number fields pass
            // through mapAddressField. The three FIAS ids fall back to empty strings, and the city
            // is mapped only when present. For example, a zipCode of "0" produced by the opposite
            // overload is sent as "0", not null, because only null or empty strings are dropped.
            SavedAddressesResponse(
                street = mapAddressField(savedAddresses.street),
                appartementNumber = mapAddressField(savedAddresses.appartementNumber),
                house_number = mapAddressField(savedAddresses.houseNumber),
                kladrId = mapAddressField(savedAddresses.kladrId),
                zipCode = mapAddressField(savedAddresses.zipCode),
                city = savedAddresses.city?.let { cityItemMapper.map(it) },
                buildingNumber = mapAddressField(savedAddresses.buildingNumber),
                cityFiasId = savedAddresses.cityFiasId ?: "",
                houseFiasId = savedAddresses.houseFiasId ?: "",
                streetFiasId = savedAddresses.streetFiasId?:""
            )
        }


    // Empty address fields are sent as null
    private fun mapAddressField(field: String?) = if (field.isNullOrEmpty()) null else field


    /**
     * Every bonus card field has a default, so a user without a card still gets a BonusCardDom
     * with empty strings and canSpendBonuses set to false.
     */
    private fun mapBonusCard(bonusCardResponse: BonusCardResponse?): BonusCardDom =
        BonusCardDom(
            number = bonusCardResponse?.number ?: "",
            totalBonuses = bonusCardResponse?.totalBonuses ?: "",
            availableBonuses = bonusCardResponse?.availableBonuses ?: "",
            state = bonusCardResponse?.state ?: "",
            canSpendBonuses = bonusCardResponse?.canSpendBonuses ?: false,
            percentFromNewCollection = bonusCardResponse?.percentFromNewCollection ?: "",
            percentFromSale = bonusCardResponse?.percentFromSale ?: "",
            purchasesAmount = bonusCardResponse?.purchasesAmount ?: "",
            minAmountForCard = bonusCardResponse?.minAmountForCard ?: "",
            maxAmountForCard = bonusCardResponse?.maxAmountForCard ?: "",
            cardUpdateDate = bonusCardResponse?.cardUpdateDate ?: "",
            hex = bonusCardResponse?.hex ?: "",
            typeDscription = bonusCardResponse?.typeDscription ?: "",
            nextLevelTypeDescription = bonusCardResponse?.nextLevelTypeDescription ?: "",
            textForStatus = bonusCardResponse?.textForStatus ?: ""
        )
}
