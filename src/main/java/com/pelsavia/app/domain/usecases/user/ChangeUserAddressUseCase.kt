/*
 * Changes a user's address through the repository. The string parameter and the address go to
 * changeUserAddress, with the address first converted by the authorization mapper. The repository
 * result is then turned into a UserDom result by the profile mapper.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import com.pelsavia.app.domain.usecases.base.FlowResultWithDoubleParamsUseCase
import com.pelsavia.app.mappers.auth.AuthorizationMapper
import com.pelsavia.app.mappers.auth.UserInfoProfileMapper
import com.pelsavia.app.models.profile.AddressDom
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class ChangeUserAddressUseCase @Inject constructor(
  private val userRepo: IUserRepository,
  private val userInfoProfileMapper: UserInfoProfileMapper,
  private val authorizationMapper: AuthorizationMapper
) : FlowResultWithDoubleParamsUseCase<String, AddressDom, UserDom>() {
  override suspend fun retrieveData(params1: String, params2: AddressDom): Result<UserDom> {
    // If mapAddressUser yields null, -1 is sent to the repository in its place. The repository
    // result goes into the profile mapper with no check here, whether it succeeded or failed.
    return userInfoProfileMapper.map(
      userRepo.changeUserAddress(params1, authorizationMapper.mapAddressUser(params2) ?: -1)
    )
  }
}
