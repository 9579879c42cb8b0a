/*
 * Uploads a photo file for an order return through the catalog repository and converts the
 * repository's result into an UploadFileDom with the upload-file mapper.
 */
package com.pelsavia.app.domain.usecases.orders

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.other.UploadFileResultMapper
import com.pelsavia.app.models.order_return.UploadFileDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import java.io.File
import javax.inject.Inject

class UploadReturnPhotoUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val uploadFileResultMapper: UploadFileResultMapper,
) : FlowResultWithParamsUseCase<File, UploadFileDom>() {

    /**
     * The File is passed to the repository unchanged. The mapper receives the repository's whole
     * Result, not just its value, and the mapper's return value is this use case's result.
     */
    override suspend fun retrieveData(params: File): Result<UploadFileDom> =
        uploadFileResultMapper.map(catalogRepo.uploadReturnPhoto(params))

}
