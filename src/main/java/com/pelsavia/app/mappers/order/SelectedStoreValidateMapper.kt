package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.remote.models.responses.order.PickUpPointValidateDom
import com.pelsavia.app.remote.models.responses.order.PickUpPointValidateResponse
import javax.inject.Inject

/**
 * Mapper class that converts response data of a selected store to domain model
 * "PickUpPointValidateDom".
 */
class SelectedStoreValidateMapper @Inject constructor() :
    ResultMapper<PickUpPointValidateResponse, PickUpPointValidateDom>() {

    /**
     * A missing response or flag maps to false, so the pick-up point counts as invalid unless the
     * server confirms it.
     */
    override fun mapSuccessResult(src: PickUpPointValidateResponse?): PickUpPointValidateDom =
        PickUpPointValidateDom(
            validPickUpPoint = src?.validPickUpPoint ?: false
        )
}
