/*
 * Builds HomeViewModel instances from thirteen Provider handles stored at construction. A call to
 * get() asks each provider for one value and passes twelve of them, in a fixed order, to the
 * HomeViewModel constructor through newInstance. Only after that does it hand the ResourceProvider
 * value to BaseViewModel_MembersInjector. The static create method is an equivalent way to build
 * the factory. newInstance can be called alone when the caller already holds resolved
 * dependencies. Whether repeated get() calls share dependency objects depends on what each
 * provider returns, not on this class.
 */
package com.pelsavia.app.viewmodel.home;

import com.pelsavia.analytics.AFAnalytics;
import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.analytics.retail_rocket.network.SendRetailRocketEventUseCase;
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.ProfileNavInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.home.GetContentBlocksUseCase;
import com.pelsavia.app.domain.usecases.home.GetFunctionalBlocksUseCase;
import com.pelsavia.app.domain.usecases.user.ChangeUserFavoriteProductUseCase;
import com.pelsavia.app.utils.IntentsFactory;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.delegate.CountDownBannerDelegate;
import com.pelsavia.app.utils.items.factory.ContentBlockItemsFactory;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so no dependency is looked up until get() runs.
 * Constructing the factory does nothing beyond the thirteen field assignments.
 */
public final class HomeViewModel_Factory {
  private final Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider;

  private final Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider;

  private final Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  private final Provider<ProfileNavInteractor> profileNavInteractorProvider;

  private final Provider<IntentsFactory> intentsFactoryProvider;

  private final Provider<CountDownBannerDelegate> countDownBannerDelegateProvider;

  private final Provider<GetFunctionalBlocksUseCase> getFunctionalBlocksUseCaseProvider;

  private final Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<AFAnalytics> afAnalyticsProvider;

  /**
   * Unlike the other twelve providers, this one is never passed to the HomeViewModel constructor.
   * get() uses it only for the injection step after construction.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores each provider unchanged with no null checks. A null provider only shows up as a
   * NullPointerException when get() calls it.
   */
  public HomeViewModel_Factory(Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<ProfileNavInteractor> profileNavInteractorProvider,
      Provider<IntentsFactory> intentsFactoryProvider,
      Provider<CountDownBannerDelegate> countDownBannerDelegateProvider,
      Provider<GetFunctionalBlocksUseCase> getFunctionalBlocksUseCaseProvider,
      Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.getContentBlocksUseCaseProvider = getContentBlocksUseCaseProvider;
    this.changeUserFavoriteProductUseCaseProvider = changeUserFavoriteProductUseCaseProvider;
    this.sendRetailRocketEventUseCaseProvider = sendRetailRocketEventUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.navBarInteractorProvider = navBarInteractorProvider;
    this.profileNavInteractorProvider = profileNavInteractorProvider;
    this.intentsFactoryProvider = intentsFactoryProvider;
    this.countDownBannerDelegateProvider = countDownBannerDelegateProvider;
    this.getFunctionalBlocksUseCaseProvider = getFunctionalBlocksUseCaseProvider;
    this.contentBlockItemsFactoryProvider = contentBlockItemsFactoryProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.afAnalyticsProvider = afAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns a fresh HomeViewModel on every call, because newInstance always uses new. All
   * providers are queried again on each call.
   */
  public HomeViewModel get() {
    // Arguments are evaluated left to right, so getContentBlocksUseCaseProvider is queried first
    // and afAnalyticsProvider last. If any provider throws, construction stops before a
    // HomeViewModel exists and resourceProvider is never queried.
    HomeViewModel instance = newInstance(getContentBlocksUseCaseProvider.get(), changeUserFavoriteProductUseCaseProvider.get(), sendRetailRocketEventUseCaseProvider.get(), userInteractorProvider.get(), navBarInteractorProvider.get(), profileNavInteractorProvider.get(), intentsFactoryProvider.get(), countDownBannerDelegateProvider.get(), getFunctionalBlocksUseCaseProvider.get(), contentBlockItemsFactoryProvider.get(), lgAnalyticsProvider.get(), afAnalyticsProvider.get());
    // Runs after the constructor has returned, so the HomeViewModel constructor, and anything it
    // calls, cannot see the ResourceProvider supplied here.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It takes the same thirteen providers in the same order
   * and returns a new factory on every call rather than a cached one.
   */
  public static HomeViewModel_Factory create(
      Provider<GetContentBlocksUseCase> getContentBlocksUseCaseProvider,
      Provider<ChangeUserFavoriteProductUseCase> changeUserFavoriteProductUseCaseProvider,
      Provider<SendRetailRocketEventUseCase> sendRetailRocketEventUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<ProfileNavInteractor> profileNavInteractorProvider,
      Provider<IntentsFactory> intentsFactoryProvider,
      Provider<CountDownBannerDelegate> countDownBannerDelegateProvider,
      Provider<GetFunctionalBlocksUseCase> getFunctionalBlocksUseCaseProvider,
      Provider<ContentBlockItemsFactory> contentBlockItemsFactoryProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<AFAnalytics> afAnalyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new HomeViewModel_Factory(getContentBlocksUseCaseProvider, changeUserFavoriteProductUseCaseProvider, sendRetailRocketEventUseCaseProvider, userInteractorProvider, navBarInteractorProvider, profileNavInteractorProvider, intentsFactoryProvider, countDownBannerDelegateProvider, getFunctionalBlocksUseCaseProvider, contentBlockItemsFactoryProvider, lgAnalyticsProvider, afAnalyticsProvider, resourceProvider);
  }

  /**
   * Builds a HomeViewModel directly from already resolved dependencies, without touching any
   * provider. It also skips the ResourceProvider injection that get() performs, so a caller using
   * it alone has to do that step separately.
   */
  public static HomeViewModel newInstance(GetContentBlocksUseCase gcbuc,
      ChangeUserFavoriteProductUseCase cufpuc, SendRetailRocketEventUseCase srreuc,
      UserInteractor interactor, BottomNavBarInteractor navBarInteractor,
      ProfileNavInteractor profileNavInteractor, IntentsFactory intentsFactory,
      CountDownBannerDelegate countDownBannerDelegate, GetFunctionalBlocksUseCase gfbuc,
      ContentBlockItemsFactory contentBlockItemsFactory, LgAnalytics lgAnalytics,
      AFAnalytics afAnalytics) {
    return new HomeViewModel(gcbuc, cufpuc, srreuc, interactor, navBarInteractor, profileNavInteractor, intentsFactory, countDownBannerDelegate, gfbuc, contentBlockItemsFactory, lgAnalytics, afAnalytics);
  }
}
