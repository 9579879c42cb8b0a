/*
 * Saves a user address by turning it into an integer id, having the repository save it and mapping
 * the reply into a UserDom result for the flow-based base use case.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.auth.AuthorizationMapper
import com.pelsavia.app.mappers.auth.UserInfoProfileMapper
import com.pelsavia.app.models.profile.AddressDom
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class SavedUserAddressUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val userInfoProfileMapper: UserInfoProfileMapper,
    private val authorizationMapper: AuthorizationMapper
) : FlowResultWithParamsUseCase<AddressDom, UserDom>() {

    override suspend fun retrieveData(params: AddressDom): Result<UserDom> {
        // A null id from the mapper does not stop the call; -1 is sent to the repository instead.
        val intAddressId = authorizationMapper.mapAddressUser(params) ?: -1
        return userInfoProfileMapper.map(userRepo.savedUserAddress(intAddressId))
    }
}
