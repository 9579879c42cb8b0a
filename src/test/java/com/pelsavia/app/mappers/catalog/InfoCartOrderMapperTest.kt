/*
 * Checks how InfoCartOrderMapper turns a cart-order response into domain values. The delivery
 * type, email flag and confirmation type come from their JSON keys, and unmatched or missing
 * values fall back to defaults. Pickup-point logos are resolved through a logo list sorted by
 * numeric key. The order helper parses JSON with the app's Gson, wraps it in a successful
 * BaseResponse and unwraps the mapped value.
 */
package com.pelsavia.app.mappers.catalog

import by.kirich1409.result.Result
import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.mappers.cities.LocationMapper
import com.pelsavia.app.mappers.order.DeliveryInfoMapper
import com.pelsavia.app.mappers.size_product.SizeProductMapper
import com.pelsavia.app.models.cart.DeliveryType
import com.pelsavia.app.models.cart.PayTypesDom
import com.pelsavia.app.remote.AppNetwork
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.order.InfoCartOrderResponse
import com.pelsavia.app.remote.models.responses.order.PickupPointForMapResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class InfoCartOrderMapperTest {
    private val mapper = InfoCartOrderMapper(SizeProductMapper(), DeliveryInfoMapper(), CityItemMapper(LocationMapper()))

    /**
     * A null json gives a BaseResponse with no body, and the mapper still has to produce a value,
     * because the !! fails the test otherwise.
     */
    private fun order(json: String?) = (mapper.map(Result.Success.Value(
        BaseResponse(json?.let { AppNetwork.gson.fromJson(it, InfoCartOrderResponse::class.java) }, null, null)
    )) as Result.Success).value!!

    @Test
    fun deliveryTypeAndConfirmationComeFromTheirKeysAndAnythingElseIsUnset() {
        order("""{"delivery_type":"pickup","email_can_be_changed":false,"details":{"order_confirmation_type":"bogus"}}""").run {
            assertEquals(DeliveryType.PICKUP, deliveryType)
            assertEquals(false, emailCanBeChanged)
            assertEquals(PayTypesDom.PayType.UNKNOWN, details.orderConfirmationType)
        }
        // "courier" matches no DeliveryType here, so it ends up as NO_SELECTED, the same as an
        // absent key.
        order("""{"delivery_type":"courier"}""").run { assertEquals(DeliveryType.NO_SELECTED, deliveryType) }
        // With no response body, the defaults are NO_SELECTED and an email that can be changed.
        order(null).run { assertEquals(DeliveryType.NO_SELECTED to true, deliveryType to emailCanBeChanged) }
    }

    @Test
    fun pickupPointsOnTheMapTakeTheirLogoByItsNumberInTheNumericallySortedLogos() {
        val response = AppNetwork.gson.fromJson(
            """{"logos":{"10":"ten.png","2":"two.png","1":"one.png"},"filters":{},
               "points":[{"id":"p","logo":"2","filters":[]},{"id":"q","logo":"3","filters":[]},{"id":"r","logo":"9","filters":[]}]}""",
            PickupPointForMapResponse::class.java
        )
        val map = mapper.mapPickupPointForMap(response)
        // The keys sort as numbers (1, 2, 10), not as strings ("1", "10", "2"), so "ten.png" comes
        // last.
        assertEquals(listOf("one.png", "two.png", "ten.png"), map.logos)
        // A point's logo number n picks the n-th entry counting from one: "2" gives two.png and
        // "3" gives ten.png. "9" is past the three entries and gives an empty string.
        assertEquals(listOf("two.png", "ten.png", ""), map.points.map { it.logo })
    }
}
