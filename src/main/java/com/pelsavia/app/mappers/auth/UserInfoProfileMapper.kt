/*
 * Adapts the user profile response to the result-mapping base class by handing the whole
 * conversion to AuthorizationMapper.mapUser, which receives the possibly null response as is.
 */
package com.pelsavia.app.mappers.auth

import com.pelsavia.app.mappers.ResultMapper
import com.pelsavia.app.models.profile.UserDom
import com.pelsavia.app.remote.models.responses.profile.UserResponse
import javax.inject.Inject

class UserInfoProfileMapper @Inject constructor(
    private val authorizationMapper: AuthorizationMapper
) : ResultMapper<UserResponse, UserDom>() {
    override fun mapSuccessResult(src: UserResponse?): UserDom {
        return authorizationMapper.mapUser(src)
    }
}
