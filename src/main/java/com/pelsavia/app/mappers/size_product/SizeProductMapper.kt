/*
 * Converts a product size availability response into AvailableCitesMapDom, which holds a list of
 * cities and a list of stores. mapSuccessResult builds the cities inline and passes the store list
 * to mapStore, which converts each entry through mapStoreItem. mapStoreItem is public, so other
 * callers can supply delivery, storage and service values that the response does not carry.
 * Missing fields become empty strings, zero, empty lists or 0.0 coordinates rather than null.
 */
package com.pelsavia.app.mappers.size_product

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.map.LocationDom
import com.pelsavia.app.models.size_product.AvailableCitesMapDom
import com.pelsavia.app.models.size_product.AvailableStoreDom
import com.pelsavia.app.models.size_product.FilterValueDom
import com.pelsavia.app.remote.models.responses.products.ProductSizeAvailabilityResponse
import javax.inject.Inject

class SizeProductMapper @Inject constructor() : ResultMapper<ProductSizeAvailabilityResponse, AvailableCitesMapDom>() {
    override fun mapSuccessResult(src: ProductSizeAvailabilityResponse?): AvailableCitesMapDom {
        val cities = arrayListOf<AvailableCitesMapDom.AvailableCitesDom>()

        // Null entries in availableInCities are not skipped. Each one still adds a city with an
        // empty id, name and region and a location of 0.0, 0.0, so the output has one city per
        // input element.
        src?.availableInCities?.forEach { it ->
            cities.add(
                element = AvailableCitesMapDom.AvailableCitesDom(
                    id = it?.id ?: "",
                    name = it?.name ?: "",
                    region = it?.region ?: "",
                    location = LocationDom(
                        lat = it?.location?.lat ?: 0.0,
                        lon = it?.location?.lon ?: 0.0,
                    )
                )
            )
        }
        // When src is null, neither loop runs, so both lists come out empty.
        return AvailableCitesMapDom(
            availableAt = mapStore(src?.availableAt),
            availableInCities = cities
        )
    }

    private fun mapStore(availableAt: List<ProductSizeAvailabilityResponse.AvailableStore?>?): List<AvailableStoreDom> {
        val availableStore = mutableListOf<AvailableStoreDom>()
        // Null stores are kept as well. mapStoreItem turns each one into a store whose id and
        // shopCode are "0".
        availableAt?.forEach { it ->
            availableStore.add(
                mapStoreItem(
                    store = it
                )
            )
        }
        return availableStore
    }

    /**
     * mapStore passes only the store, so there the delivery, storage and service fields become
     * empty strings and isStore stays true. Other callers can override these, for example by
     * passing isStore = false together with a deliveryServiceId.
     */
    fun mapStoreItem(
        store: ProductSizeAvailabilityResponse.AvailableStore?,
        deliveryTime: String? = null,
        storageTime: String? = null,
        deliveryServiceId: String? = null,
        isStore: Boolean = true,
    ): AvailableStoreDom {

        // id and shopCode fall back to "0", the other text fields fall back to empty strings, and
        // offer falls back to 0.
        return AvailableStoreDom(
            id = store?.id ?: "0",
            shopCode = store?.shopCode ?: "0",
            name = store?.name ?: "",
            code = store?.code ?: "",
            isStore = isStore,
            address = store?.address ?: "",
            storageTime = storageTime ?: "",
            deliveryTime = deliveryTime ?: "",
            description = store?.description ?: "",
            openingHours = store?.openingHours ?: "",
            directions = store?.directions ?: "",
            mapImages = store?.mapImages ?: emptyList(),
            phoneNumbers = store?.phoneNumbers ?: emptyList(),
            listServices = store?.listServices ?: "",
            offer = store?.offer ?: 0,
            metros = store?.metros?.map {
                AvailableCitesMapDom.Metro(
                    name = it?.name ?: "",
                    icon = it?.icon ?: "",
                    icon_hex = it?.icon_hex ?: ""
                )
            } ?: emptyList(),
            location = LocationDom(
                lat = store?.location?.lat ?: 0.0,
                lon = store?.location?.lon ?: 0.0,
            ),
            selectedIco = store?.selectedIcon ?: "",
            defaultIco = store?.defaultIcon ?: "",
            deliveryServiceId = deliveryServiceId ?: "",
            filters = store?.filters?.map {
                // Filter entries and their values are read without null checks. Each filter's
                // multipleSelectionValues becomes a mutable list of FilterValueDom built from each
                // value's id and value.
                AvailableCitesMapDom.StoreFilterDom(
                    id = it.id,
                    multipleSelectionValues = it.multipleSelectionValues.map {
                        FilterValueDom(
                            it.id,
                            it.value,
                        )
                    }.toMutableList(),
                    title = it.title
                )
            } ?: emptyList(),

            hasFittingRoom = store?.filters?.firstOrNull { it.id == FITTING_ROOM_FILTER_ID } != null,
            hasPaymentUponReceipt = store?.filters?.firstOrNull { it.id == PAYMENT_UPON_RECEIPT_FILTER_ID } != null
        )
    }
    /**
     * hasFittingRoom and hasPaymentUponReceipt are true when any of the store's filters has the
     * matching id, and both are false when filters is null. For example, filters with ids "5" and
     * "2" give hasPaymentUponReceipt true and hasFittingRoom false.
     */
    companion object{
        const val FITTING_ROOM_FILTER_ID = "6"
        const val PAYMENT_UPON_RECEIPT_FILTER_ID = "5"
    }
}
