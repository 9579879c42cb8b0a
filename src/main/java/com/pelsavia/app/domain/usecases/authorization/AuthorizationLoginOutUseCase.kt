/*
 * Logs the user out through the repository's deauthorization call and maps the response into an
 * AuthorizationDom result. Only on success does it change local state: it zeroes the nav bar and
 * favorites counters, stores the returned user and token pair, resets the order flags and marks
 * favorites for reload. It then sends any city chosen earlier back to the server.
 */
package com.pelsavia.app.domain.usecases.authorization

import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.base.FlowResultUseCase
import com.pelsavia.app.mappers.auth.AuthorizationMapper
import com.pelsavia.app.models.authorization.AuthorizationDom
import com.pelsavia.app.remote.models.responses.auth.Token
import com.pelsavia.app.repositories.authorization.IAuthorizationRepository
import com.pelsavia.app.repositories.user.IUserRepository

import javax.inject.Inject

class AuthorizationLoginOutUseCase @Inject constructor(
    private val authorizationRepo: IAuthorizationRepository,
    private val navBarInteractor: BottomNavBarInteractor,
    private val userRepo: IUserRepository,
    private val userInteractor: UserInteractor,
    private val authorizationMapper: AuthorizationMapper
) : FlowResultUseCase<AuthorizationDom>() {

    override suspend fun retrieveData(): Result<AuthorizationDom> {
        val mapped = authorizationMapper.map(
            authorizationRepo.deauthorization()
        )
        if (mapped.isSuccess()) {
            val result = mapped.asSuccess().value

            //Обнуляем счетчики корзины и избранного
            navBarInteractor.setCountForProductsAndFavorites(0, 0)
            userInteractor.setFavoritesCount(0)

            //Обновление данных в Interactor
            userInteractor.saveUserInfo(result.user)
            userInteractor.resetOrder()
            // The new token pair from the mapped result is stored before changeUserCity runs
            // below.
            userRepo.saveToken(Token(result.accessToken, result.refreshToken, false))
            userInteractor.setOrderStart(false)
            userInteractor.setFavoritesNeedUpdate(true)

            //Проверяем, выбран ли был ранее город для заказа, если так, то передаем его на сервер
            userRepo.getUserCity()?.let { city ->
                city.id?.let { cityId ->
                    userRepo.changeUserCity(cityId)
                }
            }
        }
        // On failure the mapped result is returned as is, and none of the local state above is
        // changed.
        return mapped
    }
}
