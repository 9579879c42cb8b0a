/*
 * Converts a network Result wrapping a BaseResponse into a Result of a domain type, handing the
 * whole response body to a subclass to build the success value. On success it also attaches the
 * first server message, passed through ErrorMapper, and the debug field as text. On failure it
 * keeps the original error and adds ErrorMapper's JSON form of it.
 */
package com.pelsavia.app.mappers

import by.kirich1409.result.Result
import by.kirich1409.result.asFailure
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.mappers.error.ErrorMapper
import com.pelsavia.app.remote.models.responses.BaseResponse

abstract class FullResultMapper<Source, Target> : Mapper<Result<BaseResponse<Source>>, Result<Target>> {
    private val errorMapper: ErrorMapper = ErrorMapper()

    override fun map(src: Result<BaseResponse<Source>>): Result<Target> {
        return if (src.isSuccess()) {
            Result.Success.Value(
                mapSuccessResult(src.asSuccess().value)
            ).apply {
                messages = Result.Messages(errorMapper.map(
                    src.asSuccess().value.message.let {
                        // A null or empty message gives ErrorMapper null instead of calling
                        // first(), which throws on empty input.
                        if (it.isNullOrEmpty()) {
                            null
                        } else {
                            it.first()
                        }
                    }
                ))
                debug = src.asSuccess().value.debug.toString()
            }
        } else {
            Result.Failure.ErrorMessages(
                src.asFailure().error,
                errorMapper.mapToJson(src.asFailure().error)
            )
        }
    }

    /**
     * Receives the full BaseResponse, not just its payload, so a subclass can read every field of
     * it.
     */
    protected abstract fun mapSuccessResult(src: BaseResponse<Source>): Target
}
