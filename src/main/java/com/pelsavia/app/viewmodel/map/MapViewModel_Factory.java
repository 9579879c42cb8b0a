/*
 * Builds a MapViewModel from MapFragmentArgs supplied by the caller plus four dependencies taken
 * from stored providers, then sets its ResourceProvider through BaseViewModel_MembersInjector. The
 * constructor and create only store the providers. Nothing is resolved until get runs, and get
 * resolves every dependency again on each call. newInstance does the construction step alone and
 * leaves the resource provider unset.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.catalog.ReserveProductUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.map.MapFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class MapViewModel_Factory {
  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<ReserveProductUseCase> reserveProductUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public MapViewModel_Factory(Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<ReserveProductUseCase> reserveProductUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<LgAnalytics> lgAnalyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.reserveProductUseCaseProvider = reserveProductUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Args come from the caller rather than a provider, so one factory serves any number of argument
   * sets. Each call reads every provider afresh, so with unscoped bindings two view models share
   * none of these dependencies.
   */
  public MapViewModel get(MapFragmentArgs args) {
    MapViewModel result = newInstance(args, bottomNavBarInteractorProvider.get(), reserveProductUseCaseProvider.get(), userInteractorProvider.get(), lgAnalyticsProvider.get());
    // The resource provider is assigned only after the constructor has returned, so code inside
    // the MapViewModel constructor cannot see it on this path.
    BaseViewModel_MembersInjector.injectResourceProvider(result, resourceProvider.get());
    return result;
  }

  public static MapViewModel_Factory create(
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<ReserveProductUseCase> reserveProductUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<LgAnalytics> lgAnalyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MapViewModel_Factory(bottomNavBarInteractorProvider, reserveProductUseCaseProvider, userInteractorProvider, lgAnalyticsProvider, resourceProvider);
  }

  /**
   * Construction only, with no member injection. A view model made here has no resource provider
   * until something injects it, for example MapViewModel_MembersInjector.
   */
  public static MapViewModel newInstance(MapFragmentArgs args,
      BottomNavBarInteractor bottomNavBarInteractor,
      ReserveProductUseCase reserveProductUseCase, UserInteractor userInteractor,
      LgAnalytics lgAnalytics) {
    return new MapViewModel(args, bottomNavBarInteractor, reserveProductUseCase, userInteractor, lgAnalytics);
  }
}
