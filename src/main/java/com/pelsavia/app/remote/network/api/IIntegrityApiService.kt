/*
 * Declares one parameterless GET of challenge, whose body is read as a ChallengeResponse inside
 * BaseResponse and Result.
 */
package com.pelsavia.app.remote.network.api

import by.kirich1409.result.Result
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.challenge.ChallengeResponse
import retrofit2.http.GET

interface IIntegrityApiService {

    @GET("challenge")
    suspend fun getChallenge(): Result<BaseResponse<ChallengeResponse>>
}
