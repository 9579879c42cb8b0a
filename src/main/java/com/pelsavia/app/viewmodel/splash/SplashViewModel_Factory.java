/*
 * Supplies SplashViewModel instances with no runtime arguments. Seven dependencies go to the
 * constructor and an eighth, the resource provider, is injected into the base view model class
 * afterwards. Every dependency is held as a Provider and resolved only inside get, so building or
 * passing around this factory resolves nothing. Because it implements Factory, callers can use it
 * wherever a Provider of SplashViewModel is expected, and each get yields a separate view model.
 * newInstance is the constructor-only path; get adds the field-injection step on top.
 */
package com.pelsavia.app.viewmodel.splash;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.user.AuthGuestUseCase;
import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.services.fetch.RemoteConfigFetchDelegate;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.delegate.CountDownBannerDelegate;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Of the eight provider fields, seven feed constructor parameters in declaration order;
 * resourceProvider is kept apart because it is used only for field injection after construction.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ApplicationPreferences> prefsProvider;

  private final Provider<AuthGuestUseCase> authGuestUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<RemoteConfigFetchDelegate> remoteConfigFetchDelegateProvider;

  private final Provider<CountDownBannerDelegate> countDownBannerDelegateProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SplashViewModel_Factory(Provider<ApplicationPreferences> prefsProvider,
      Provider<AuthGuestUseCase> authGuestUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<RemoteConfigFetchDelegate> remoteConfigFetchDelegateProvider,
      Provider<CountDownBannerDelegate> countDownBannerDelegateProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.prefsProvider = prefsProvider;
    this.authGuestUseCaseProvider = authGuestUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.sendRetailRocketEventUseCaseProvider = sendRetailRocketEventUseCaseProvider;
    this.remoteConfigFetchDelegateProvider = remoteConfigFetchDelegateProvider;
    this.countDownBannerDelegateProvider = countDownBannerDelegateProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SplashViewModel get() {
    // The providers are resolved left to right in constructor parameter order: preferences, guest
    // auth use case, user interactor, event use case, remote config delegate, countdown banner
    // delegate, analytics. Each is fetched anew per call, so sharing between instances depends on
    // each provider's scope. If any provider throws, no instance is returned.
    SplashViewModel instance = newInstance(prefsProvider.get(), authGuestUseCaseProvider.get(), userInteractorProvider.get(), sendRetailRocketEventUseCaseProvider.get(), remoteConfigFetchDelegateProvider.get(), countDownBannerDelegateProvider.get(), lgAnalyticsProvider.get());
    // Runs after construction because it writes a field on the existing object; the view model
    // leaves get only after this is set.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Takes the same eight providers in the same order as the constructor and only stores them.
   */
  public static SplashViewModel_Factory create(Provider<ApplicationPreferences> prefsProvider,
      Provider<AuthGuestUseCase> authGuestUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<RemoteConfigFetchDelegate> remoteConfigFetchDelegateProvider,
      Provider<CountDownBannerDelegate> countDownBannerDelegateProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new SplashViewModel_Factory(prefsProvider, authGuestUseCaseProvider, userInteractorProvider, sendRetailRocketEventUseCaseProvider, remoteConfigFetchDelegateProvider, countDownBannerDelegateProvider, lgAnalyticsProvider, resourceProvider);
  }

  /**
   * Only invokes the constructor. The base-class resource provider is not set here, so code
   * calling this directly must inject it.
   */
  public static SplashViewModel newInstance(ApplicationPreferences prefs,
      AuthGuestUseCase authGuestUseCase, UserInteractor userInteractor,
      SendRetailRocketEventUseCase sendRetailRocketEventUseCase,
      RemoteConfigFetchDelegate remoteConfigFetchDelegate,
      CountDownBannerDelegate countDownBannerDelegate, LgAnalytics lgAnalytics) {
    return new SplashViewModel(prefs, authGuestUseCase, userInteractor, sendRetailRocketEventUseCase, remoteConfigFetchDelegate, countDownBannerDelegate, lgAnalytics);
  }
}
