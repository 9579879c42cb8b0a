/*
 * Deletes the user address identified by the given string through the repository. It maps the
 * repository result into a UserDom result with the profile mapper.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.auth.UserInfoProfileMapper
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class DeleteUserAddressUseCase @Inject constructor(
  private val userRepo: IUserRepository,
  private val userInfoProfileMapper: UserInfoProfileMapper
) : FlowResultWithParamsUseCase<String, UserDom>() {
  override suspend fun retrieveData(params: String): Result<UserDom> {
    // The mapper receives failures from deleteUserAddress as well, because nothing branches on the
    // result here.
    return userInfoProfileMapper.map(userRepo.deleteUserAddress(params))
  }
}
