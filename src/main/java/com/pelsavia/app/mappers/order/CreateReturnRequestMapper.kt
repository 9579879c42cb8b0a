/*
 * Converts domain models of a return request into the remote request and response types. The
 * methods do not depend on each other, and none keeps state apart from the injected
 * cityItemMapper, which maps the saved address city. A null input mostly gives an object whose
 * fields stay null or take defaults, but mapCheckingAccount returns null instead.
 */
package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.order.CustomerDom
import com.pelsavia.app.models.order_return.CheckingAccountDom
import com.pelsavia.app.models.order_return.OrderReturnRequestProductDom
import com.pelsavia.app.models.order_return.PassportDom
import com.pelsavia.app.remote.models.requests.order.OrderReturnRequestProduct
import com.pelsavia.app.remote.models.responses.address.SavedAddressesResponse
import com.pelsavia.app.remote.models.responses.order.CustomerResponse
import com.pelsavia.app.remote.models.responses.order_return.CheckingAccountResponse
import com.pelsavia.app.remote.models.responses.order_return.PassportResponse
import javax.inject.Inject

class CreateReturnRequestMapper @Inject constructor(
    private val cityItemMapper: CityItemMapper
) {
    /**
     * Photos are sent by id only, and an empty defectPhotos list gives empty defectPhotoFiles.
     */
    fun mapProduct(product: OrderReturnRequestProductDom) = OrderReturnRequestProduct(
        sizeId = product.sizeId,
        basketId = product.basketId,
        count = product.count,
        price = product.price,
        reason = product.reason,
        defectDescription = product.defectDescription,
        defectPhotoFiles = product.defectPhotos.map {  it.id}
    )

    /**
     * Unlike CustomerMapper, a null name, phone or email stays null here rather than becoming an
     * empty string.
     */
    fun mapCustomer(customer: CustomerDom?) = CustomerResponse(
        name = customer?.name,
        surname = customer?.surname,
        phone = customer?.phone,
        email = customer?.email,
        patronymic = customer?.patronymic,
    )

    /**
     * number and releaseDate default to empty strings, while the other text fields may stay null.
     * releaseDate keeps only its first ten characters, so a yyyy-MM-dd date followed by a time
     * part is cut to the date alone. isResidentOfRussia defaults to true.
     */
    fun mapPassport(passport: PassportDom?) = PassportResponse(
        series = passport?.series,
        number = passport?.number ?: "",
        departmentCode = passport?.departmentCode,
        releaseDate = passport?.releaseDate?.take(10) ?: "",
        departmentName = passport?.departmentName,
        isResidentOfRussia = passport?.isResidentOfRussia ?: true,
    )

    /**
     * Returns null when no account is given, rather than an object with every field null.
     */
    fun mapCheckingAccount(account: CheckingAccountDom?) = account?.let {
        CheckingAccountResponse(
            name = it.name,
            surname = it.surname,
            patronymic = it.patronymic,
            bankName = it.bankName,
            bankIdentifyCode = it.bankIdentifyCode,
            bankCardNumber = it.bankCardNumber,
            personalAccountNumber = it.personalAccountNumber,
            inn = it.inn,
        )
    }

    /**
     * Optional address parts pass through mapAddressField, so empty text is sent as null, while a
     * missing FIAS id is sent as an empty string; city is mapped only when it is present.
     */
    fun mapSavedAddress(savedAddresses: SavedAddressesDom?) = SavedAddressesResponse(
        city = savedAddresses?.city?.let { cityItemMapper.map(it) },
        street = mapAddressField(savedAddresses?.street),
        house_number = mapAddressField(savedAddresses?.houseNumber),
        buildingNumber = mapAddressField(savedAddresses?.buildingNumber),
        appartementNumber = mapAddressField(savedAddresses?.appartementNumber),
        zipCode = mapAddressField(savedAddresses?.zipCode),
        kladrId = mapAddressField(savedAddresses?.kladrId),
        cityFiasId = savedAddresses?.cityFiasId ?: "",
        streetFiasId = savedAddresses?.streetFiasId ?: "",
        houseFiasId = savedAddresses?.houseFiasId ?: ""
    )

    private fun mapAddressField(field: String?) = if (field.isNullOrEmpty()) null else field
}
