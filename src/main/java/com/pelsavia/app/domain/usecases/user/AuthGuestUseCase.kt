/*
 * Signs in as a guest: the guest auth reply is mapped, and on success the user info and tokens are
 * saved and the stored city, when known, is sent back to the repository. Every path returns the
 * mapped result itself.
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

class AuthGuestUseCase @Inject constructor(
    private val userInteractor: UserInteractor,
    private val userRepo: IUserRepository,
    private val authorizationMapper: AuthorizationMapper
) : FlowResultUseCase<AuthorizationDom>() {

    override suspend fun retrieveData(): Result<AuthorizationDom> {
        val result = authorizationMapper.map(userRepo.authGuest())

        // Only a success carries data to save; a failure is returned untouched, and no user info,
        // token or city is written.
        return if (result.isSuccess) {
            val data = result.asSuccess().value
            userInteractor.saveUserInfo(data.user)

            // Guest tokens are stored with signIn false, while the user login in AuthUserUseCase
            // stores them as true.
            userRepo.saveToken(
                Token(
                    accessToken = data.accessToken,
                    refreshToken = data.refreshToken,
                    signIn = false
                )
            )

            // Both a stored city and its id are needed; if either is null, the early return skips
            // changeUserCity but still returns the success, with user info and token already
            // saved.
            val userCity = userRepo.getUserCity() ?: return result
            val cityId = userCity.id ?: return result
            userRepo.changeUserCity(cityId)

            result
        } else {
            result
        }
    }
}
