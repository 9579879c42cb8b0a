/*
 * Signs in a user through the repository's authUser call and maps the reply. On success it saves
 * the user info and stores the tokens with signIn true, then returns the mapped result unchanged.
 * Unlike the guest flow, it never touches the user city.
 */
package com.pelsavia.app.domain.usecases.user

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.auth.AuthorizationMapper
import com.pelsavia.app.models.authorization.AuthorizationDom
import com.pelsavia.app.remote.models.responses.auth.Token
import com.pelsavia.app.repositories.user.IUserRepository
import javax.inject.Inject

class AuthUserUseCase @Inject constructor(
    private val userInteractor: UserInteractor,
    private val userRepo: IUserRepository,
    private val authorizationMapper: AuthorizationMapper
) : FlowResultUseCase<AuthorizationDom>() {

    override suspend fun retrieveData(): Result<AuthorizationDom> {
        val result = authorizationMapper.map(userRepo.authUser())
        if (result.isSuccess) {
            // The ?.let skips both saves when the success holds a null value, so nothing is
            // stored, yet the success is still returned to the caller.
            result.asSuccess().value?.let {
                userInteractor.saveUserInfo(it.user)

                userRepo.saveToken(
                    Token(
                        accessToken = it.accessToken,
                        refreshToken = it.refreshToken,
                        signIn = true
                    )
                )
            }
        }
        return result
    }
}
