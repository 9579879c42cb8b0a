/*
 * Maps an info page response into an InfoPageDom, replacing a null response or any null id, title
 * or html with an empty string.
 */
package com.pelsavia.app.mappers.other

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.profile.InfoPageDom
import com.pelsavia.app.remote.models.responses.profile.InfoPageResponse

import javax.inject.Inject

class InfoPageMapper @Inject constructor() : ResultMapper<InfoPageResponse, InfoPageDom>() {
    override fun mapSuccessResult(src: InfoPageResponse?): InfoPageDom {
        return InfoPageDom(src?.id ?: "", src?.title ?: "", src?.html ?: "")
    }
}
