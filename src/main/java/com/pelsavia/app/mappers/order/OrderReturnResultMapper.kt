/*
 * Turns a nullable order-return network response into a fully populated OrderReturnDom in which no
 * field is left null except the address city and the account inn. mapSuccessResult builds the
 * top-level object, and private helpers build the nested return, customer, address, passport,
 * account and product sections. Store, customer, city and product values go to the injected
 * mappers. The class holds no state besides those mappers, so calls are independent and can come
 * in any order.
 */
package com.pelsavia.app.mappers.order

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.mappers.cities.CityItemMapper
import com.pelsavia.app.mappers.products.ProductLightMapper
import com.pelsavia.app.mappers.size_product.SizeProductMapper
import com.pelsavia.app.models.address.SavedAddressesDom
import com.pelsavia.app.models.order_return.CheckingAccountDom
import com.pelsavia.app.models.order_return.CustomerDataDom
import com.pelsavia.app.models.order_return.OrderReturnDom
import com.pelsavia.app.models.order_return.OrderReturnProductDom
import com.pelsavia.app.models.order_return.PassportDom
import com.pelsavia.app.models.order_return.RefundDataDom
import com.pelsavia.app.models.order_return.ReturnDataDom
import com.pelsavia.app.models.products.ProductLightDom
import com.pelsavia.app.remote.models.responses.order.AddressResponse
import com.pelsavia.app.remote.models.responses.order_return.CheckingAccountResponse
import com.pelsavia.app.remote.models.responses.order_return.CustomerDataResponse
import com.pelsavia.app.remote.models.responses.order_return.OrderReturnProductResponse
import com.pelsavia.app.remote.models.responses.order_return.OrderReturnResponse
import com.pelsavia.app.remote.models.responses.order_return.PassportResponse
import com.pelsavia.app.remote.models.responses.order_return.ReturnDataResponse
import javax.inject.Inject

/**
 * Mapper class that converts response data of an order return to domain model "OrderReturnDom".
 */
class OrderReturnResultMapper @Inject constructor(
    private val sizeProductMapper: SizeProductMapper,
    private val customerMapper: CustomerMapper,
    private val cityItemMapper: CityItemMapper,
    private val productLightMapper: ProductLightMapper
) : ResultMapper<OrderReturnResponse, OrderReturnDom>() {

    /**
     * A null src still yields a complete object: id 0, every string "", hasPdf false and products
     * empty. refundData is built inline, so a missing refund section gives refundMethod "" and a
     * default-filled account from mapCheckingAccount(null).
     */
    override fun mapSuccessResult(src: OrderReturnResponse?): OrderReturnDom {
        // Products keep their response order, and each element goes through mapOrderReturnProduct
        // even if null, so a two-entry list always gives two products.
        return OrderReturnDom(
            id = src?.id ?: 0,
            returnNumber = src?.returnNumber ?: "",
            returnOrderNumber = src?.returnOrderNumber ?: "",
            creationDate = src?.creationDate ?: "",
            status = src?.status ?: "",
            returnType = src?.returnType ?: "",
            returnData = mapReturnData(src?.returnData),
            customerData = mapCustomerData(src?.customerData),
            refundData = RefundDataDom(
                refundMethod = src?.refundData?.refundMethod ?: "",
                checkingAccount = mapCheckingAccount(src?.refundData?.checkingAccount)
            ),
            trackNumber = src?.trackNumber ?: "",
            hasPdf = src?.hasPdf ?: false,
            products = src?.products?.map { mapOrderReturnProduct(it) } ?: listOf()
        )
    }

    /**
     * returnStore is passed to sizeProductMapper.mapStoreItem unchanged, null included, so the
     * store value depends entirely on that mapper.
     */
    private fun mapReturnData(src: ReturnDataResponse?): ReturnDataDom {
        return ReturnDataDom(
            returnMethod = src?.returnMethod ?: "",
            returnStore = sizeProductMapper.mapStoreItem(src?.returnStore)
        )
    }

    /**
     * All three parts are built even when src is null. The customer goes to customerMapper.map as
     * is, while the address and passport come back filled with defaults.
     */
    private fun mapCustomerData(src: CustomerDataResponse?): CustomerDataDom {
        return CustomerDataDom(
            customer = customerMapper.map(src?.customer),
            address = mapAddress(src?.address),
            passport = mapPassport(src?.passport)
        )
    }

    /**
     * city is the only field here that can stay null, when the response has no city. Every
     * other field falls back to "", the three FIAS ids included.
     */
    private fun mapAddress(details: AddressResponse?) = SavedAddressesDom(
        street = details?.street ?: "",
        houseNumber = details?.houseNumber ?: "",
        kladrId = details?.kladrId ?: "",
        city = details?.city?.let { cityItemMapper.map(it) },
        appartementNumber = details?.appartementNumber ?: "",
        buildingNumber = details?.buildingNumber ?: "",
        zipCode = details?.zipCode ?: "",
        cityFiasId = details?.cityFiasId ?: "",
        streetFiasId = details?.streetFiasId ?: "",
        houseFiasId = details?.houseFiasId ?: ""
    )

    /**
     * Text fields fall back to "", but isResidentOfRussia falls back to true, so a missing
     * passport or flag is treated as resident.
     */
    private fun mapPassport(src: PassportResponse?): PassportDom {
        return PassportDom(
            series = src?.series ?: "",
            number = src?.number ?: "",
            departmentCode = src?.departmentCode ?: "",
            departmentName = src?.departmentName ?: "",
            releaseDate = src?.releaseDate ?: "",
            isResidentOfRussia = src?.isResidentOfRussia ?: true
        )
    }

    /**
     * bankCardNumber is a Long that falls back to 0L. inn has no fallback, so unlike the other
     * fields it can stay null.
     */
    private fun mapCheckingAccount(src: CheckingAccountResponse?): CheckingAccountDom {
        return CheckingAccountDom(
            name = src?.name ?: "",
            surname = src?.surname ?: "",
            patronymic = src?.patronymic ?: "",
            bankName = src?.bankName ?: "",
            bankIdentifyCode = src?.bankIdentifyCode ?: "",
            bankCardNumber = src?.bankCardNumber ?: 0L,
            personalAccountNumber = src?.personalAccountNumber ?: "",
            inn = src?.inn
        )
    }

    /**
     * productLightMapper is called only with a non-null product. Without one,
     * ProductLightDom.empty() is used. defectPhotoLinks is passed on as received, or as an empty
     * list when missing.
     */
    private fun mapOrderReturnProduct(src: OrderReturnProductResponse?): OrderReturnProductDom {
        return OrderReturnProductDom(
            product = src?.product?.let { productLightMapper.map(it) } ?: ProductLightDom.empty(),
            reason = src?.reason ?: "",
            defectDescription = src?.defectDescription ?: "",
            defectPhotoLinks = src?.defectPhotoLinks ?: listOf()
        )
    }
}
