/*
 * Builds MainViewModel objects from nine injected providers. get() takes one value from each of
 * eight providers and passes them to the constructor through newInstance. It then sets the
 * ResourceProvider on the finished instance through BaseViewModel_MembersInjector. As a result,
 * any code in the MainViewModel constructor runs before the resource provider has been set. The
 * static create mirrors the constructor, and newInstance builds an instance with no providers and
 * no member injection.
 */
package com.pelsavia.app.viewmodel.main;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.ProfileNavInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.authorization.AuthorizationLoginInUseCase;
import com.pelsavia.app.domain.usecases.cart.GetCartShortUseCase;
import com.pelsavia.app.domain.usecases.cart.GetFavoritesCountUseCase;
import com.pelsavia.app.domain.usecases.user.UserBonusesUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_Factory {
  /**
   * Each field holds a Provider rather than a value, so every get() asks again. Whether that
   * yields a new object or a shared one depends on how the provider is scoped.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<GetCartShortUseCase> cartShortUseCaseProvider;

  private final Provider<GetFavoritesCountUseCase> getFavoritesCountUseCaseProvider;

  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  private final Provider<ProfileNavInteractor> profileNavInteractorProvider;

  private final Provider<AuthorizationLoginInUseCase> authorizationLoginInUseCaseProvider;

  private final Provider<UserBonusesUseCase> userBonusesUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  /**
   * Unlike the other eight providers, this one is not a constructor argument: get() uses it only
   * after the instance exists, to fill a base-class member.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public MainViewModel_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<GetCartShortUseCase> cartShortUseCaseProvider,
      Provider<GetFavoritesCountUseCase> getFavoritesCountUseCaseProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<ProfileNavInteractor> profileNavInteractorProvider,
      Provider<AuthorizationLoginInUseCase> authorizationLoginInUseCaseProvider,
      Provider<UserBonusesUseCase> userBonusesUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.cartShortUseCaseProvider = cartShortUseCaseProvider;
    this.getFavoritesCountUseCaseProvider = getFavoritesCountUseCaseProvider;
    this.navBarInteractorProvider = navBarInteractorProvider;
    this.profileNavInteractorProvider = profileNavInteractorProvider;
    this.authorizationLoginInUseCaseProvider = authorizationLoginInUseCaseProvider;
    this.userBonusesUseCaseProvider = userBonusesUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns a new MainViewModel on each call. Providers are queried in the constructor's parameter
   * order, and if any of them throws, no instance is returned and member injection never happens.
   */
  public MainViewModel get() {
    MainViewModel instance = newInstance(userInteractorProvider.get(), cartShortUseCaseProvider.get(), getFavoritesCountUseCaseProvider.get(), navBarInteractorProvider.get(), profileNavInteractorProvider.get(), authorizationLoginInUseCaseProvider.get(), userBonusesUseCaseProvider.get(), lgAnalyticsProvider.get());
    // Has to come after construction, because the resource provider is a member of the base view
    // model and can only be set on an existing object.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It only stores the nine providers and calls none of
   * them, so nothing is resolved until get().
   */
  public static MainViewModel_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<GetCartShortUseCase> cartShortUseCaseProvider,
      Provider<GetFavoritesCountUseCase> getFavoritesCountUseCaseProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<ProfileNavInteractor> profileNavInteractorProvider,
      Provider<AuthorizationLoginInUseCase> authorizationLoginInUseCaseProvider,
      Provider<UserBonusesUseCase> userBonusesUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new MainViewModel_Factory(userInteractorProvider, cartShortUseCaseProvider, getFavoritesCountUseCaseProvider, navBarInteractorProvider, profileNavInteractorProvider, authorizationLoginInUseCaseProvider, userBonusesUseCaseProvider, lgAnalyticsProvider, resourceProvider);
  }

  /**
   * Calls the constructor with ready-made values. An instance made this way lacks the
   * ResourceProvider member unless the caller injects it separately, as get() does.
   */
  public static MainViewModel newInstance(UserInteractor userInteractor,
      GetCartShortUseCase cartShortUseCase, GetFavoritesCountUseCase getFavoritesCountUseCase,
      BottomNavBarInteractor navBarInteractor, ProfileNavInteractor profileNavInteractor,
      AuthorizationLoginInUseCase authorizationLoginInUseCase,
      UserBonusesUseCase userBonusesUseCase, LgAnalytics lgAnalytics) {
    return new MainViewModel(userInteractor, cartShortUseCase, getFavoritesCountUseCase, navBarInteractor, profileNavInteractor, authorizationLoginInUseCase, userBonusesUseCase, lgAnalytics);
  }
}
