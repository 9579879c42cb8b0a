/*
 * Turns server error payloads into ErrorMessagesDom values and replaces each missing text field
 * with an empty string. mapToJson takes the body out of an HttpException, parses it with Gson as a
 * BaseResponse, and passes the first message to map. map hands the details list to mapDetails. Any
 * other Throwable yields null.
 */
package com.pelsavia.app.mappers.error

import by.kirich1409.result.HttpException

import com.google.gson.Gson
import com.pelsavia.app.models.error.ContentDetailsError
import com.pelsavia.app.models.error.DetailsError
import com.pelsavia.app.models.error.ErrorMessagesDom
import com.pelsavia.app.remote.models.responses.BaseResponse
import com.pelsavia.app.remote.models.responses.error.ErrorMessages

class ErrorMapper {
    private val gson = Gson()

    fun map(src: ErrorMessages?): ErrorMessagesDom {
        return ErrorMessagesDom(
            code = src?.code ?: "",
            type = src?.type ?: "",
            title = src?.title ?: "",
            subtitle = src?.subtitle ?: "",
            description = src?.description ?: "",
            code_description = src?.code_description ?: "",
            details = mapDetails(src?.details)
        )
    }

    private fun mapDetails(details: List<com.pelsavia.app.remote.models.responses.error.DetailsError?>?): List<DetailsError>? {
        // Only the first entry is checked. If it is missing or has no type, the whole list becomes
        // null, but later entries with null fields are still mapped.
        if (details?.firstOrNull()?.type == null) {
            return null
        }

        return details.map { e ->
            DetailsError(
                type = e?.type,
                content = ContentDetailsError(
                    id = e?.content?.id,
                    fieldType = e?.content?.fieldType,
                    description = e?.content?.description,
                    title = e?.content?.title,
                    subtitle = e?.content?.subtitle,
                )
            )
        }
    }

    fun mapToJson(error: Throwable): Any? {
        if (error is HttpException) {
            return error.errorBodyMessage?.let {
                try {
                    // A null message list goes through map(null) and becomes an all-empty
                    // ErrorMessagesDom. An empty list makes first() throw, which lands in the
                    // catch.
                    gson.fromJson(it, BaseResponse::class.java)
                        ?.message
                        ?.first()
                        .let(::map)
                } catch (e: Exception) {
                    // In that case the result is the exception's text, so callers can receive a
                    // String instead of an ErrorMessagesDom.
                    e.message
                }
            }
        }

        return null
    }
}
