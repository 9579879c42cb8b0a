/*
 * Maps an upload response to an UploadFileDom holding the file's id and url.
 */
package com.pelsavia.app.mappers.other

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.order_return.UploadFileDom
import com.pelsavia.app.remote.models.responses.other.UploadFileResponse

import javax.inject.Inject

class UploadFileResultMapper @Inject constructor() :
        ResultMapper<UploadFileResponse, UploadFileDom>() {

    override fun mapSuccessResult(src: UploadFileResponse?): UploadFileDom {
        // -1 stands for a missing id and an empty url for a missing url, also when the whole
        // response is null.
        val id: Int = src?.id ?: -1
        val url: String = src?.url ?: ""
        return UploadFileDom(id, url)
    }
}
