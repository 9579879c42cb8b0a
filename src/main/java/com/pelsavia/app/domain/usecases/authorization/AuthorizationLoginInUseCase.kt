/*
 * Logs a user in by sending the parameter map to the authorization repository and mapping the
 * reply into a Result of AuthorizationDom. Only on success does it save the profile and tokens,
 * reset the order-start flag and mark favorites for refresh. It also picks the catalog segment
 * from the user's gender and reloads cart and favorites counts for the bottom navigation bar. A
 * failed result is returned unchanged, with none of these side effects.
 */
package com.pelsavia.app.domain.usecases.authorization

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.base.FlowResultWithParamsUseCase
import com.pelsavia.app.mappers.auth.AuthorizationMapper
import com.pelsavia.app.models.authorization.AuthorizationDom
import com.pelsavia.app.models.catalog.CatalogSegment
import com.pelsavia.app.remote.models.responses.auth.Token
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository
import com.pelsavia.app.repositories.catalog.ICatalogRepository
import com.pelsavia.app.repositories.user.IUserRepository

import javax.inject.Inject

class AuthorizationLoginInUseCase @Inject constructor(
    private val authorizationRepo: IAuthorizationRepository,
    private val userRepo: IUserRepository,
    private val catalogRepo: ICatalogRepository,
    private val userInteractor: UserInteractor,
    private val bottomNavBarInteractor: BottomNavBarInteractor,
    private val authorizationMapper: AuthorizationMapper,
) : FlowResultWithParamsUseCase<Map<String, Any>, AuthorizationDom>() {

    companion object {
        private const val MALE = "male"
        private const val FEMALE = "female"
    }

    override suspend fun retrieveData(params: Map<String, Any>): Result<AuthorizationDom> {
        val result = authorizationMapper.map(authorizationRepo.authorization(params))
        if (result.isSuccess) {
            with(result.asSuccess().value) {
                userInteractor.saveUserInfo(user)
                userRepo.saveToken(Token(accessToken, refreshToken, true))
                userInteractor.setOrderStart(false)
                userInteractor.setFavoritesNeedUpdate(true)
                // A gender of "male" maps to men and "female" maps to women. Any other value keeps
                // the current selection, which itself falls back to women when nothing valid is
                // stored.
                userInteractor.setSelectedSegment(
                    when(user.gender) {
                        MALE -> CatalogSegment.men
                        FEMALE -> CatalogSegment.women
                        else -> userInteractor.getSelectedSegment()
                    }
                )
                // Runs last and suspends until both count requests finish, so the login result is
                // returned only after the counts are stored.
                checkCountProductsAndFavorites()
            }
        }
        return result
    }

    private suspend fun checkCountProductsAndFavorites() {
        // A failed cart request gives 0. A successful one with a null response gives null, because
        // no elvis default is applied here.
        val itemsAmount =
            catalogRepo.getCartShort().run { if (isSuccess) asSuccess().value.response?.itemsCount else 0 }
        // Favorites default to 0 both on failure and when the response or its count is null.
        val favoritesCount =
            catalogRepo.getFavoritesCount().run {
                if (isSuccess) asSuccess().value.response?.itemsCount ?: 0 else 0
            }
        userInteractor.setFavoritesCount(favoritesCount)
        // The favorites count is read back from the interactor, which returns the value stored
        // just above.
        bottomNavBarInteractor.setCountForProductsAndFavorites(itemsAmount, userInteractor.getFavoritesCount())
    }
}
