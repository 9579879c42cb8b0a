/*
 * Converts a nullable pickup-point-for-map response into its domain model and hands the field work
 * to InfoCartOrderMapper.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.cart.PickupPointForMapDom
import com.pelsavia.app.remote.models.responses.order.PickupPointForMapResponse
import javax.inject.Inject

class PickPointForMapMapper @Inject constructor(private val infoCartOrderMapper: InfoCartOrderMapper) :
    ResultMapper<PickupPointForMapResponse, PickupPointForMapDom>() {

    /**
     * A null src produces a model built from three empty lists, so the result is never null.
     */
    override fun mapSuccessResult(
        src: PickupPointForMapResponse?,
    ): PickupPointForMapDom = src?.let {
        infoCartOrderMapper.mapPickupPointForMap(it)
    } ?: PickupPointForMapDom(
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
