/*
 * Submits an address chosen by the user: the domain SendAddressDom is converted by the
 * authorization mapper into the repository's form, sent through the repository, and the reply is
 * read by the validation mapper into a Result of EmptyValidationDom.
 */
package com.pelsavia.app.domain.usecases.cities

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.auth.AuthorizationMapper
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.address.SendAddressDom
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.repositories.cities.ICitiesRepository

import javax.inject.Inject

class SendAddressUseCase @Inject constructor(
    private val citiesRepo: ICitiesRepository,
    private val validationFieldMapper: ValidationFieldMapper,
    private val authorizationMapper: AuthorizationMapper
) : FlowResultWithParamsUseCase<SendAddressDom, EmptyValidationDom>() {
    /**
     * The steps run inside out: mapAddress first, then the repository call, then validation
     * mapping of the reply.
     */
    override suspend fun retrieveData(params: SendAddressDom): Result<EmptyValidationDom> {
        return validationFieldMapper.map(
            citiesRepo.selectedAddress(
                authorizationMapper.mapAddress(
                    params
                )
            )
        )
    }
}
