/*
 * Maps a nullable list of pickup point responses to domain pickup points, passing each element
 * through InfoCartOrderMapper.
 */
package com.pelsavia.app.mappers.catalog

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.cart.PickupPointDom
import com.pelsavia.app.remote.models.responses.order.PickupPointResponse
import javax.inject.Inject

class PickPointsMapper @Inject constructor(private val infoCartOrderMapper: InfoCartOrderMapper) :
    ResultMapper<List<PickupPointResponse>, List<PickupPointDom>>() {
    override fun mapSuccessResult(src: List<PickupPointResponse>?): List<PickupPointDom> {
        // The output keeps the input's order and size, and a null list becomes an empty one.
        return src?.map { infoCartOrderMapper.mapPickupPoint(it) } ?: emptyList()
    }
}
