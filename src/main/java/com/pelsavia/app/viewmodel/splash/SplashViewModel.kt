/*
 * Runs the splash screen. On construction it decides whether the promotion banner shows, sends a
 * contact event for authorized users, starts the countdown banner and makes sure an install ID
 * exists. changeLaunchesToShowForceUpdateCounter stores the Play services flag and moves the saved
 * launch countdown. checkSavedUserAndAuth then navigates at once, or first authorizes a guest.
 * Navigation emits the force update, main or popular cities destination. The flag starts false and
 * blocks the force update screen, so it must be set before navigating.
 */
package com.pelsavia.app.viewmodel.splash

import androidx.lifecycle.viewModelScope
import by.kirich1409.result.Result
import by.kirich1409.result.asSuccess
import by.kirich1409.result.isFailure
import com.pelsavia.analytics.LgAnalytics
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase
import com.pelsavia.app.domain.interactor.UserInteractor
import com.pelsavia.app.domain.usecases.user.AuthGuestUseCase
import com.pelsavia.app.extensions.delayedRetry
import com.pelsavia.app.models.alert.AlertType
import com.pelsavia.app.persistance.preferences.ApplicationPreferences
import com.pelsavia.app.services.RemoteConfigServiceFacade.get
import com.pelsavia.app.services.fetch.RemoteConfigFetchDelegate
import com.pelsavia.app.utils.delegate.CountDownBannerDelegate
import com.pelsavia.app.view.splash.SplashFragmentDirections
import com.pelsavia.base.BaseViewModel
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val prefs: ApplicationPreferences,
    private val authGuestUseCase: AuthGuestUseCase,
    private val userInteractor: UserInteractor,
    private val sendRetailRocketEventUseCase: SendRetailRocketEventUseCase,
    private val remoteConfigFetchDelegate: RemoteConfigFetchDelegate,
    private val countDownBannerDelegate: CountDownBannerDelegate,
    private val lgAnalytics: LgAnalytics
) : BaseViewModel() {

    /**
     * Set only by changeLaunchesToShowForceUpdateCounter; while false,
     * navigateToMainOrForceUpdateScreen always picks the main screen.
     */
    private var googlePlayServicesAreAvailable: Boolean = false

    init {
        userInteractor.setShowPromotionBanner(shouldShowPromotionBanner())

        sendRetailRocketEventIfAuthorized()

        countDownBannerDelegate.showBanner()

        // A random UUID is saved only when no install ID is stored, so later starts keep the same
        // ID.
        if (userInteractor.getInstallID().isEmpty()) {
            userInteractor.setInstallID(UUID.randomUUID().toString())
        }
    }

    private fun sendRetailRocketEventIfAuthorized() {
        if (userInteractor.isAuthUser()) {
            launchInVMScope {
                sendRetailRocketEventUseCase.invoke(null, "changeContact").collect()
            }
        }
    }

    /**
     * The banner is off when the remote config says so. A new banner ID is stored and the banner
     * shows. The same ID shows again unless it is single-show and already viewed. Example: stored
     * ID 5 and remote ID 6 stores 6 and returns true.
     */
    private fun shouldShowPromotionBanner(): Boolean {
        if (!get().promotionBanner.isOn) return false
        if (get().promotionBanner.bannerId != userInteractor.getCurrentPromotionBannerId()) {
            userInteractor.setCurrentPromotionBannerId(get().promotionBanner.bannerId)
        } else if (get().promotionBanner.singleShow) {
            return !userInteractor.getPromotionBannerHasBeenViewed()
        }
        return true
    }

    fun checkSavedUserAndAuth() {
        remoteConfigFetchDelegate.fetch()

        // Later starts navigate directly; the first start must authorize a guest first.
        if (!prefs.isFirstStartAPP) {
            navigateToMainTry()
        } else {
            authGuest()
        }
    }

    private fun navigateToMainTry() {
        // Goes toward main or force update when a city is chosen, or when a force update is due
        // now: update on, latest not installed, and countdown at 0 or app locked. Otherwise the
        // user is sent to pick a city.
        if (userInteractor.isUserSelectCity()
            || (
                    get().forceUpdate.isOn
                            && !get().latestVersionIsInstalled
                            && (
                            prefs.launchesToShowForceUpdate == 0
                                    || get().appIsLocked
                            )
                    )
        ) {
            navigateToMainOrForceUpdateScreen()
        } else {
            navigateToSelectCity()
        }

    }

    private fun authGuest() {
        // Runs on the IO dispatcher, and delayedRetry is applied to the flow before each result is
        // handled.
        viewModelScope.launch(Dispatchers.IO) {
            authGuestUseCase.invoke()
                .delayedRetry()
                .collect { result ->
                    if (!result.isFailure()) {
                        // Analytics identities are reset and filled from the returned user before
                        // navigating.
                        MyTracker.getTrackerParams().customUserId = null
                        lgAnalytics.userId = result.asSuccess().value.user.id
                        YandexMetrica.setUserProfileID(result.asSuccess().value.user.uuid)
                        lgAnalytics.uuid = result.asSuccess().value.user.uuid
                        navigateToMainTry()
                    } else {
                        // An alert is shown as modal only if one can be built for the error.
                        // authGuest is then launched again after a delay, so it repeats until it
                        // succeeds.
                        val alertParams = createAlertForError(result as Result.Failure<*>)
                        alertParams?.copy(type = AlertType.Modal)?.let {
                            alertsSharedFlow.emit(it)
                        }
                        // Retry guest authorization after a delay
                        delayedRun { authGuest() }
                    }
                }
        }
    }

    private fun navigateToMainOrForceUpdateScreen() {
        // Clearing the flag makes the next launch skip guest authorization.
        prefs.isFirstStartAPP = false

        val appIsLocked = get().appIsLocked
        val forceUpdateObject = get().forceUpdate
        if (!get().latestVersionIsInstalled
            && forceUpdateObject.isOn
            && (
                    appIsLocked || prefs.launchesToShowForceUpdate == 0
                    ) && googlePlayServicesAreAvailable
        ) {
            // Showing the screen restarts the countdown at the remote appLaunchesToShow value, so
            // it is due again after that many decrements.
            prefs.launchesToShowForceUpdate = forceUpdateObject.appLaunchesToShow
            SplashFragmentDirections.actionSplashFragmentToForceUpdateFragment().emit()
        } else {
            SplashFragmentDirections.actionSplashFragmentToMainFragment().emit()
        }
    }

    fun changeLaunchesToShowForceUpdateCounter(googlePlayServicesAreAvailable: Boolean) {
        this.googlePlayServicesAreAvailable = googlePlayServicesAreAvailable

        val forceUpdateObject = get().forceUpdate
        val latestVersionIsInstalled = get().latestVersionIsInstalled

        // While an update is pending and this is not the first start, each call lowers the count
        // by one and stops at 0; otherwise the count resets to 0. Example: 3, 2, 1, 0, and at 0
        // the update is due.
        prefs.launchesToShowForceUpdate =
            if (!latestVersionIsInstalled && forceUpdateObject.isOn && !prefs.isFirstStartAPP) {
                if (prefs.launchesToShowForceUpdate != 0) {
                    prefs.launchesToShowForceUpdate - 1
                } else {
                    prefs.launchesToShowForceUpdate
                }
            } else {
                0
            }
    }

    private fun navigateToSelectCity() {
        // A launch that goes to city selection also lowers the count by one, never below 0.
        if (prefs.launchesToShowForceUpdate != 0) {
            prefs.launchesToShowForceUpdate = prefs.launchesToShowForceUpdate - 1
        }

        prefs.isFirstStartAPP = false
        SplashFragmentDirections.actionSplashFragmentToPopularCitiesFragment().emit()
    }
}
