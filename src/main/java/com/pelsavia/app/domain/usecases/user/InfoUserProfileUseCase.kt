/*
 * Loads the current user's info from the repository and maps it to the UserDom profile model.
 */
package com.pelsavia.app.domain.usecases.user

import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.auth.UserInfoProfileMapper
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.repositories.user.IUserRepository

import javax.inject.Inject

class InfoUserProfileUseCase @Inject constructor(
    private val userRepo: IUserRepository,
    private val userInfoProfileMapper: UserInfoProfileMapper,
) : FlowResultUseCase<UserDom>() {

    /**
     * Takes no parameters, and the return type is inferred from UserInfoProfileMapper.map, so it
     * must match the UserDom that the base class is typed on.
     */
    override suspend fun retrieveData() =
        userInfoProfileMapper.map(userRepo.getInfoUser())
}
