/*
 * Uses FullResultMapper to turn a phone response into the toString() text of the entire
 * BaseResponse, not just its payload.
 */
package com.pelsavia.app.mappers.auth

import com.pelsavia.app.mappers.FullResultMapper
import com.pelsavia.app.remote.models.responses.BaseResponse
import javax.inject.Inject

class PhoneModelMapper @Inject constructor() : FullResultMapper<Map<Any, Any>, String>() {
    override fun mapSuccessResult(src: BaseResponse<Map<Any, Any>>): String {
        return src.toString()
    }
}
