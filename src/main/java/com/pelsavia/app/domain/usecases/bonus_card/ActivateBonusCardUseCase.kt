/*
 * Activates a bonus card. The inherited invoke(params) returns a flow that runs retrieveData. That
 * call copies Params into an ActivateBonusCardRequest and sends it through the user repository. It
 * then turns the repository's Result into a Result of EmptyValidationDom with
 * validationFieldMapper.
 */
package com.pelsavia.app.domain.usecases.bonus_card

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.order.ValidationFieldMapper
import com.pelsavia.app.models.order.EmptyValidationDom
import com.pelsavia.app.remote.models.requests.user.ActivateBonusCardRequest
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class ActivateBonusCardUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val validationFieldMapper: ValidationFieldMapper
) : FlowResultWithParamsUseCase<ActivateBonusCardUseCase.Params, EmptyValidationDom>() {

    /**
     * Request field names differ from Params: bonusCardNumber→bonusCard, gender→sex. The
     * repository Result then goes through validationFieldMapper.
     */
    override suspend fun retrieveData(params: Params): Result<EmptyValidationDom> =
        userRepo.activateBonusCard(
            ActivateBonusCardRequest(
                bonusCard = params.bonusCardNumber,
                name = params.name,
                surname = params.surname,
                phone = params.phone,
                email = params.email,
                patronymic = params.patronymic,
                birthdate = params.birthdate,
                sex = params.gender
            )
        ).let(validationFieldMapper::map)

    /**
     * Form input for activation. Patronymic is the only optional field and defaults to null, so
     * callers may leave it out, while every other field must be given.
     */
    data class Params(
        val bonusCardNumber: String,
        val name: String,
        val surname: String,
        val phone: String,
        val email: String,
        val patronymic: String? = null,
        val birthdate: String,
        val gender: String
    )
}
