/*
 * Declares one suspend operation that fetches the size-matching list, wrapped in Result around
 * BaseResponse.
 */
package com.pelsavia.app.repositories.sizeMatching

import by.kirich1409.result.Result

import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.size_matching.SizeMatchingResponse

interface ISizeMatchingRepository {
    suspend fun getSizeMatching(): Result<BaseResponse<List<SizeMatchingResponse>>>
}
