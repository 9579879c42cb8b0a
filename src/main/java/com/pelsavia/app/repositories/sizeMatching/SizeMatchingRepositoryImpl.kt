/*
 * Implements ISizeMatchingRepository by delegating directly to the injected
 * ISizeMatchingApiService. Its Result is returned unchanged, with no caching or mapping.
 */
package com.pelsavia.app.repositories.sizeMatching

import by.kirich1409.result.Result

import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.size_matching.SizeMatchingResponse
import com.pelsavia.app.remote.network.api.ISizeMatchingApiService

import javax.inject.Inject

class SizeMatchingRepositoryImpl @Inject constructor(
    private val sizeMatchingApi: ISizeMatchingApiService
) : ISizeMatchingRepository {
    /**
     * Nothing here catches or converts errors; callers receive whatever the API service returns.
     */
    override suspend fun getSizeMatching(): Result<BaseResponse<List<SizeMatchingResponse>>> =
        sizeMatchingApi.getSizeMatching()
}
