/*
 * Submits a return for an order. Callers fill a Params value with domain models. retrieveData
 * converts each model into its request form with CreateReturnRequestMapper and packs them into one
 * OrderReturnRequest. It sends that request with the catalog repository's createReturn and maps
 * the reply through ValidationFieldMapper into an EmptyValidationDom.
 */
package com.pelsavia.app.domain.usecases.orders

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.CreateReturnRequestMapper
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.order.CustomerDom
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.models.order_return.CheckingAccountDom
import com.pelsavia.app.models.order_return.OrderReturnRequestProductDom
import com.pelsavia.app.models.order_return.PassportDom
import com.pelsavia.app.remote.models.requests.order.OrderReturnRequest
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalStdlibApi
@ExperimentalCoroutinesApi
@ExperimentalUnsignedTypes
@FlowPreview
class CreateReturnUseCase @Inject constructor(
    private val catalogRepo: ICatalogRepository,
    private val validationFieldMapper: ValidationFieldMapper,
    private val createReturnRequestMapper: CreateReturnRequestMapper
):
    FlowResultWithParamsUseCase<CreateReturnUseCase.Companion.Params, EmptyValidationDom>() {

    companion object {
        /**
         * Customer, passport, address, checking account and store code may be null. The four
         * nullable models reach their mapper calls as null, so the mapper decides what a missing
         * part becomes. An empty products list yields an empty request product list.
         */
        data class Params(
            val orderId: Int,
            val returnType: String,
            val products: List<OrderReturnRequestProductDom>,
            val customer: CustomerDom?,
            val passportInfo: PassportDom?,
            val address: SavedAddressesDom?,
            val checkingAccount: CheckingAccountDom?,
            val returnMethod: String,
            val returnStoreCode: String?
        )
    }

    /**
     * Arguments go to OrderReturnRequest by position, so their order must match that constructor's
     * parameters. returnMethod and returnStoreCode pass through unmapped, and products are mapped
     * one by one in list order.
     */
    override suspend fun retrieveData(params: Params) = validationFieldMapper.map(
        catalogRepo.createReturn(
            OrderReturnRequest(
                params.orderId,
                params.returnType,
                params.products.map { createReturnRequestMapper.mapProduct(it) },
                createReturnRequestMapper.mapCustomer(params.customer),
                createReturnRequestMapper.mapPassport(params.passportInfo),
                createReturnRequestMapper.mapSavedAddress(params.address),
                createReturnRequestMapper.mapCheckingAccount(params.checkingAccount),
                params.returnMethod,
                params.returnStoreCode
            )
        )
    )
}
