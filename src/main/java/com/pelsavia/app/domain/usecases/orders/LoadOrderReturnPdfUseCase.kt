/*
 * Requests the PDF for an order return by an Int id from the catalog repository and maps the
 * response into a Result of OrderReturnPdfDom.
 */
package com.pelsavia.app.domain.usecases.orders

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.OrderReturnPdfResultMapper
import com.pelsavia.app.models.order_return.OrderReturnPdfDom
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject

class LoadOrderReturnPdfUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val orderReturnPdfResultMapper: OrderReturnPdfResultMapper
) : FlowResultWithParamsUseCase<Int, OrderReturnPdfDom>() {
    /**
     * The Int parameter goes to getOrderReturnPdf as given, with no range check. The mapper alone
     * decides how an empty or failed response appears in the Result.
     */
    override suspend fun retrieveData(params: Int): Result<OrderReturnPdfDom> {
        val response = catalogRepo.getOrderReturnPdf(params)
        return orderReturnPdfResultMapper.map(response)
    }
}
