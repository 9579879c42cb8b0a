/*
 * Backs the main screen: it holds the user's bonus balance as a StateFlow and the chosen screen as
 * LiveData, and it pushes cart and favorites counts into BottomNavBarInteractor. Token login sends
 * the user ids to analytics, shows a popup and reloads bonuses. Bonuses are loaded at construction
 * only when the user is already authorized, and clearUserBonuses resets them to null. Instances
 * come from the Dagger assisted factory wrapped by provideFactory.
 */
package com.pelsavia.app.viewmodel.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isSuccess
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.app.R
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor
import com.pelsavia.app.domain.interactor.ProfileNavInteractor
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.authorization.AuthorizationLoginInUseCase
import com.pelsavia.app.domain.usecases.cart.GetCartShortUseCase
import com.pelsavia.app.domain.usecases.cart.GetFavoritesCountUseCase
import com.pelsavia.app.domain.usecases.user.UserBonusesUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.alert.AlertParams
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.models.navigation.NavItemProfile
import com.pelsavia.app.models.navigation.ScreenArgs
import com.pelsavia.app.models.navigation.SpeedOpenScreen
import com.pelsavia.app.models.profile.UserBonusesModel
import com.pelsavia.base.BaseViewModel
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MainViewModel @AssistedInject constructor(
    userInteractor: UserInteractor,
    private val cartShortUseCase: GetCartShortUseCase,
    private val getFavoritesCountUseCase: GetFavoritesCountUseCase,
    private val navBarInteractor: BottomNavBarInteractor,
    private val profileNavInteractor: ProfileNavInteractor,
    private val authorizationLoginInUseCase: AuthorizationLoginInUseCase,
    private val userBonusesUseCase: UserBonusesUseCase,
    private val lgAnalytics: LgAnalytics,
) : BaseViewModel() {

    private val _userBonusesModelState = MutableStateFlow<UserBonusesModel?>(null)
    val userBonusesModelState: StateFlow<UserBonusesModel?> = _userBonusesModelState.asStateFlow()

    /**
     * Property initializers and init blocks run in the order they are written, so this block must
     * stay below the bonus state field that loadUserBonuses writes.
     */
    init {
        if (userInteractor.isAuthUser()) {
            loadUserBonuses()
        }
    }

    private val _screenSelected = MutableLiveData<ScreenArgs>()
    val screenSelected: LiveData<ScreenArgs>
        get() = _screenSelected

    fun onSelectedScreen(screenArgs: ScreenArgs, speedOpenScreen: SpeedOpenScreen) {
        launchInVMScope {
            // The screen change is held back by the SpeedOpenScreen delay. postValue then hands it
            // to the main thread, where observers receive the latest posted value.
            delay(speedOpenScreen.time)
            _screenSelected.postValue(screenArgs)
        }
    }

    /**
     * Получаем количество товаров в корзине и в списка Избранное и сохраняем данное значение
     * в [BottomNavBarInteractor]
     */
    fun checkCountProductsAndFavorites() {
        launchInVMScope {
            // Each cart emission starts a new collection of the favorites flow, so both counts are
            // written together. A result that is not a success counts as 0.
            cartShortUseCase().delayedRetry().collect { products ->
                getFavoritesCountUseCase().delayedRetry().collect { favorites ->
                    navBarInteractor.setCountForProductsAndFavorites(
                        productsCount = products.getIfSuccess()?.itemCount ?: 0,
                        favoritesCount = favorites.getIfSuccess()?.itemCount ?: 0,
                    )
                }
            }
        }
    }

    /**
     * Авторизуем по токену
     */
    fun login(token: String) {
        launchInVMScope {
            showLoading()
            // The token is sent as a credentials map with type "token". delayedRetry wraps the
            // request before it is collected.
            authorizationLoginInUseCase(mapOf("type" to "token", "token" to token)).delayedRetry()
                .collect {
                    // The loader is hidden on every emission, whether it is a success or a
                    // failure. Only a success goes on to the analytics, popup and bonus steps.
                    hideLoading()
                    if (it.isSuccess()) {
                        // The numeric user id goes to MyTracker and lgAnalytics, and the uuid goes
                        // to YandexMetrica and lgAnalytics.
                        it.asSuccess().value.also { auth ->
                            MyTracker.getTrackerParams().setCustomUserId(auth.user.id)
                            lgAnalytics.userId = auth.user.id
                            YandexMetrica.setUserProfileID(auth.user.uuid)
                            lgAnalytics.uuid = auth.user.uuid
                        }
                        alertsSharedFlow.emit(
                            AlertParams(
                                title = getString(R.string.auth_profile),
                                type = AlertType.Popup,
                            ),
                        )
                        // Refreshes bonuses so the state reflects the newly logged-in user.
                        loadUserBonuses()
                    }
                }
        }
    }

    fun toOrderHistory() {
        launchMain {
            profileNavInteractor.selectNavBarItem(NavItemProfile.ProfileOrderHistoryElectronicGiftCard)
        }
    }

    fun loadUserBonuses() {
        viewModelScope.launch {

            // Any exception from the use case becomes a failure instead of ending the coroutine.
            // Observers then see null both before the first load and after an error.
            val result = runCatching { userBonusesUseCase.loadBonuses() }

            result.onSuccess { bonusesModel ->
                _userBonusesModelState.value = bonusesModel
            }

            if (result.isFailure) {
                _userBonusesModelState.value = null
            }

        }
    }

    /**
     * Sets the state back to null, the same value observers see before the first load and after a
     * failed one.
     */
    fun clearUserBonuses() {
        _userBonusesModelState.value = null
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The factory ignores modelClass and always builds a MainViewModel, so it must
                    // only be used to request that class.
                    return assistedFactory.create() as T
                }
            }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        /**
         * Takes no assisted arguments, so every dependency comes from the injection graph.
         */
        fun create(): MainViewModel
    }
}
