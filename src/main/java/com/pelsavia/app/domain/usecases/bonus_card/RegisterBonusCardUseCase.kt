/*
 * Registers a bonus card for the user: the fields of Params are copied into a registration
 * request, the user repository sends it, and the validation field mapper turns the repository's
 * result into this use case's result. No state is kept between calls.
 */
package com.pelsavia.app.domain.usecases.bonus_card

import by.kirich1409.result.Result

import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.remote.models.requests.user.BonusCardRegistrationRequest
import com.pelsavia.app.repositories.user.IUserRepository

import javax.inject.Inject

class RegisterBonusCardUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val validationFieldMapper: ValidationFieldMapper
) : FlowResultWithParamsUseCase<RegisterBonusCardUseCase.Params, EmptyValidationDom>() {
    override suspend fun retrieveData(params: Params): Result<EmptyValidationDom> =
        validationFieldMapper.map(
            userRepo.registerBonusCard(
                with(params) {
                    // The arguments are positional and all but one are plain strings, so their
                    // order must match the request constructor's order; reordering fields in
                    // either class without changing this call would quietly swap values such as
                    // name and surname.
                    BonusCardRegistrationRequest(
                        name, surname, phone, email, patronymic, birthdate, gender
                    )
                }
            )
        )

    /**
     * Only patronymic may be left out, and it then defaults to null; every other field must be
     * given.
     */
    data class Params(
        val name: String,
        val surname: String,
        val phone: String,
        val email: String,
        val patronymic: String? = null,
        val birthdate: String,
        val gender: String
    )
}
