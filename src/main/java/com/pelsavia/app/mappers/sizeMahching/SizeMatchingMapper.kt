/*
 * Converts a list of size matching responses into domain entries, one for each element and in the
 * same order, through their mapToDomain conversion.
 */
package com.pelsavia.app.mappers.sizeMahching

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.remote.models.responses.size_matching.SizeMatching
import com.pelsavia.app.remote.models.responses.size_matching.SizeMatchingResponse
import javax.inject.Inject

class SizeMatchingMapper @Inject constructor(
) : ResultMapper<List<SizeMatchingResponse>, List<SizeMatching>>() {

    override fun mapSuccessResult(src: List<SizeMatchingResponse>?): List<SizeMatching> {
        // A null list maps to an empty list rather than null.
        return src?.map { it.mapToDomain() }.orEmpty()
    }
}
