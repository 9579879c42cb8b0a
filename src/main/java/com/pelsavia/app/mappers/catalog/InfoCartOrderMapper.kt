/*
 * Converts the cart-order info response into an InfoCartOrderDom, putting a default (empty string,
 * false or true) wherever a nullable field is missing. Because of this, even a null response
 * produces a fully populated object. mapSuccessResult builds the top-level object and hands each
 * nested part to a helper. The helpers pass city, store and date-slot data on to the injected
 * CityItemMapper, SizeProductMapper and DeliveryInfoMapper. The public helpers can also be called
 * directly, and no state is kept between calls.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.mappers.order.DeliveryInfoMapper
import com.pelsavia.app.mappers.size_product.SizeProductMapper
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.cart.DeliveryType
import com.pelsavia.app.models.cart.DetailsDom
import com.pelsavia.app.models.cart.DiscountModel
import com.pelsavia.app.models.cart.InfoCartOrderDom
import com.pelsavia.app.models.cart.PayTypesDom
import com.pelsavia.app.models.cart.PaymentTypeDom
import com.pelsavia.app.models.cart.PickupPointDataDom
import com.pelsavia.app.models.cart.PickupPointDom
import com.pelsavia.app.models.cart.PickupPointForMapDom
import com.pelsavia.app.models.order.DeliveryDataDom
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import com.pelsavia.app.models.size_product.FilterValueDom
import com.pelsavia.app.remote.models.responses.order.AddressResponse
import com.pelsavia.app.remote.models.responses.order.DeliveryDataResponse
import com.pelsavia.app.remote.models.responses.order.DetailsResponse
import com.pelsavia.app.remote.models.responses.order.InfoCartOrderResponse
import com.pelsavia.app.remote.models.responses.order.PaymentTypeResponse
import com.pelsavia.app.remote.models.responses.order.PickupPointForMapResponse
import com.pelsavia.app.remote.models.responses.order.PickupPointResponse

import javax.inject.Inject

class InfoCartOrderMapper @Inject constructor(
    private val sizeProductMapper: SizeProductMapper,
    private val deliveryInfoMapper: DeliveryInfoMapper,
    private val cityItemMapper: CityItemMapper
) : ResultMapper<InfoCartOrderResponse?, InfoCartOrderDom?>() {
    /**
     * A null src still returns an object. Note the differing defaults: emailCanBeChanged falls
     * back to true, while isNeedSaveNewAddress falls back to false.
     */
    override fun mapSuccessResult(src: InfoCartOrderResponse?): InfoCartOrderDom? {
        return InfoCartOrderDom(
            src?.name ?: "",
            src?.surname ?: "",
            src?.phone ?: "",
            src?.email ?: "",
            src?.emailCanBeChanged ?: true,
            src?.patronymic ?: "",
            when (src?.deliveryType) {
                // The raw delivery type string is compared with each enum's key. A null or any
                // unmatched string ends up as NO_SELECTED.
                DeliveryType.DELIVERY.key -> {
                    DeliveryType.DELIVERY
                }

                DeliveryType.PICKUP.key -> {
                    DeliveryType.PICKUP
                }

                else -> {
                    DeliveryType.NO_SELECTED
                }
            },
            mapDeliveryType(src?.paymentType),
            mapPickupPoint(src?.pickup_point),
            mapDeliveryData(src?.deliveryData),
            mapDetails(src?.details),
            src?.isNeedSaveNewAddress ?: false
        )
    }

    /**
     * isExactDate defaults to true when absent. The date slots are passed to dateSlopMap as they
     * are, null included.
     */
    private fun mapDeliveryData(deliveryData: DeliveryDataResponse?): DeliveryDataDom {
        return DeliveryDataDom(
            deliveryData?.serviceId ?: "",
            mapAddress(deliveryData?.address),
            deliveryInfoMapper.dateSlopMap(deliveryData?.dateSlots),
            deliveryData?.isExactDate ?: true,
            deliveryData?.dateMin ?: "",
            deliveryData?.dateMax ?: ""
        )
    }

    /**
     * Maps a response address to the domain form. The city is mapped only when present; otherwise
     * it stays null.
     */
    private fun mapAddress(details: AddressResponse?) = SavedAddressesDom(
        details?.city?.let { cityItemMapper.map(it) },
        details?.street ?: "",
        details?.houseNumber ?: "",
        details?.appartementNumber ?: "",
        details?.buildingNumber ?: "",
        details?.zipCode ?: "",
        details?.kladrId ?: "",
        cityFiasId = details?.cityFiasId ?: "",
        streetFiasId = details?.streetFiasId ?: "",
        houseFiasId = details?.houseFiasId ?: ""
    )

    /**
     * Maps in the reverse direction. The arguments follow AddressResponse's positional order,
     * which differs from the order used above. Since every one of them is a String, moving an
     * argument would still compile but would swap values.
     */
    fun mapAddress(details: SavedAddressesDom?) = AddressResponse(
        details?.street ?: "",
        details?.houseNumber ?: "",
        details?.buildingNumber ?: "",
        details?.zipCode ?: "",
        details?.appartementNumber ?: "",
        details?.kladrId ?: "",
        details?.city?.let { cityItemMapper.map(it) },
        details?.cityFiasId ?: "",
        details?.streetFiasId ?: "",
        details?.houseFiasId ?: ""
    )

    /**
     * A null details object yields an UNKNOWN confirmation type, an empty comment and no gift
     * wrapping.
     */
    private fun mapDetails(details: DetailsResponse?) = DetailsDom(
        payTypeMap(details?.orderConfirmationType),
        details?.userComment ?: "",
        details?.isNeedGiftWrapping ?: false
    )

    /**
     * Null or an unrecognised confirmation type yields UNKNOWN.
     */
    private fun payTypeMap(orderConfirmationType: String?): PayTypesDom.PayType {
        // Matching is exact string equality, so a value that differs only in case is treated as
        // UNKNOWN.
        return when (orderConfirmationType) {
            PayTypesDom.PayType.CALL.type -> {
                PayTypesDom.PayType.CALL
            }

            PayTypesDom.PayType.EMAIL.type -> {
                PayTypesDom.PayType.EMAIL
            }

            else -> {
                PayTypesDom.PayType.UNKNOWN
            }
        }
    }

    /**
     * The raw, possibly null, delivery time, storage time and service id go to mapStoreItem.
     * PickupPointDom itself receives empty-string defaults for the same values.
     */
    fun mapPickupPoint(paymentType: PickupPointResponse?): PickupPointDom = PickupPointDom(
        paymentType?.deliveryTime ?: "",
        paymentType?.storageTime ?: "",
        sizeProductMapper.mapStoreItem(
            paymentType?.store,
            paymentType?.deliveryTime,
            paymentType?.storageTime,
            paymentType?.delivery_serviceId,
            paymentType?.isLgStore ?: true
        ),
        paymentType?.isLgStore ?: false,
        paymentType?.delivery_serviceId ?: "",
        paymentType?.city?.let { cityItemMapper.map(it) }
    )

    /**
     * A DiscountModel is always built. When the discount is missing, its label and description are
     * empty strings.
     */
    fun mapDeliveryType(paymentType: PaymentTypeResponse?) = PaymentTypeDom(
        paymentType?.id ?: "",
        paymentType?.name ?: "",
        DiscountModel(
            paymentType?.discount?.label ?: "",
            paymentType?.discount?.description ?: ""
        )
    )

    /**
     * Keys are compared as Ints, so "2" sorts before "10", unlike a plain string sort. A key that
     * does not parse as an Int makes the comparator throw NumberFormatException.
     */
    fun mapPickupPointForMap(paymentType: PickupPointForMapResponse?): PickupPointForMapDom {
        // Logos sorted by their numeric keys; points refer to them by 1-based position
        val logos = paymentType?.logos?.toSortedMap { number1, number2 ->
            number1.toInt().compareTo(number2.toInt())
        }?.values?.toMutableList()
        // Filters are sorted numerically by key in the same way as logos. Each filter's selection
        // values become FilterValueDom items in their original order.
        return PickupPointForMapDom(
            logos ?: listOf(),
            paymentType?.filters?.toSortedMap { number1, number2 ->
                number1.toInt().compareTo(number2.toInt())
            }?.map {
                AvailableCitesMapDom.StoreFilterDom(
                    it.value.id,
                    it.value.multipleSelectionValues.map {
                        FilterValueDom(it.id, it.value)
                    }.toMutableList(),
                    it.value.title
                )
            } ?: listOf(),
            paymentType?.points?.map {
                // For each point, isLgStore defaults to true and a missing coordinate defaults to
                // 0.0.
                PickupPointDataDom(
                    it.id ?: "",
                    it.delivery_serviceId ?: "",
                    it.isLgStore ?: true,
                    it.filters,
                    it.lat ?: 0.0,
                    it.lon ?: 0.0,
                    it.logo?.let { number ->
                        logos?.let { list ->
                            try {
                                // Examples with two logos: logo "1" gives list[0], and "3" throws
                                // IndexOutOfBoundsException, which is caught and gives "". A
                                // non-numeric logo fails in toInt, which is also caught. A null
                                // logo or null logos gives "" through the elvis.
                                list[number.toInt() - 1]
                            } catch (e: Exception) {
                                ""
                            }
                        }
                    } ?: ""
                )
            } ?: listOf()
        )
    }
}
