/*
 * Fetches the size matching entries from cms/sizes with one parameterless GET, wrapped in
 * BaseResponse and Result.
 */
package com.pelsavia.app.remote.network.api

import by.kirich1409.result.Result
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.size_matching.SizeMatchingResponse
import retrofit2.http.GET

interface ISizeMatchingApiService {

    @GET("cms/sizes")
    suspend fun getSizeMatching(): Result<BaseResponse<List<SizeMatchingResponse>>>

}
