/*
 * Builds AllPickPointMapViewModel objects from one caller-supplied AllPickPointMapFragmentArgs
 * value plus eight injected providers. get() resolves those providers in the constructor's
 * parameter order, with the args first. It passes everything to the constructor through
 * newInstance, and only then sets the base-class ResourceProvider through
 * BaseViewModel_MembersInjector. The constructor therefore runs before the resource provider has
 * been assigned. The static create mirrors the constructor, and newInstance skips providers and
 * member injection.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.cart.GetPickPointUseCase;
import com.pelsavia.app.domain.usecases.cart.GetPickPointsForMapUseCase;
import com.pelsavia.app.domain.usecases.orders.GetReturnStoresUseCase;
import com.pelsavia.app.domain.usecases.orders.GetStoresUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.order_return.OrderReturnHelper;
import com.pelsavia.app.view.map.pickpoint_map.AllPickPointMapFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class AllPickPointMapViewModel_Factory {
  /**
   * Providers are kept unresolved, so every get() asks each one again. Whether a dependency is
   * shared between view models depends on that provider's scope.
   */
  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<GetPickPointUseCase> getPickPointUseCaseProvider;

  private final Provider<GetPickPointsForMapUseCase> getPickPointsForMapUseCaseProvider;

  private final Provider<GetStoresUseCase> getStoresUseCaseProvider;

  private final Provider<GetReturnStoresUseCase> getReturnStoresUseCaseProvider;

  private final Provider<OrderReturnHelper> orderReturnHelperProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  /**
   * The only provider not fed to the constructor: it is applied once the instance exists, to fill
   * a base-class member.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public AllPickPointMapViewModel_Factory(
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<GetPickPointUseCase> getPickPointUseCaseProvider,
      Provider<GetPickPointsForMapUseCase> getPickPointsForMapUseCaseProvider,
      Provider<GetStoresUseCase> getStoresUseCaseProvider,
      Provider<GetReturnStoresUseCase> getReturnStoresUseCaseProvider,
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.getPickPointUseCaseProvider = getPickPointUseCaseProvider;
    this.getPickPointsForMapUseCaseProvider = getPickPointsForMapUseCaseProvider;
    this.getStoresUseCaseProvider = getStoresUseCaseProvider;
    this.getReturnStoresUseCaseProvider = getReturnStoresUseCaseProvider;
    this.orderReturnHelperProvider = orderReturnHelperProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns a new view model on each call, built around the given args. If any provider throws,
   * creation stops before member injection.
   */
  public AllPickPointMapViewModel get(AllPickPointMapFragmentArgs pickPointArgs) {
    // The args are placed first to match the constructor's leading parameter. The rest follow the
    // field order.
    AllPickPointMapViewModel instance = newInstance(pickPointArgs, bottomNavBarInteractorProvider.get(), userInteractorProvider.get(), getPickPointUseCaseProvider.get(), getPickPointsForMapUseCaseProvider.get(), getStoresUseCaseProvider.get(), getReturnStoresUseCaseProvider.get(), orderReturnHelperProvider.get(), lgAnalyticsProvider.get());
    // Must run after construction, because the resource provider is a base view model member set
    // on an existing object.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It stores the eight providers without resolving any of
   * them.
   */
  public static AllPickPointMapViewModel_Factory create(
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<GetPickPointUseCase> getPickPointUseCaseProvider,
      Provider<GetPickPointsForMapUseCase> getPickPointsForMapUseCaseProvider,
      Provider<GetStoresUseCase> getStoresUseCaseProvider,
      Provider<GetReturnStoresUseCase> getReturnStoresUseCaseProvider,
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new AllPickPointMapViewModel_Factory(bottomNavBarInteractorProvider, userInteractorProvider, getPickPointUseCaseProvider, getPickPointsForMapUseCaseProvider, getStoresUseCaseProvider, getReturnStoresUseCaseProvider, orderReturnHelperProvider, lgAnalyticsProvider, resourceProvider);
  }

  /**
   * Calls the constructor directly with ready values and skips member injection, so the
   * ResourceProvider stays unset unless the caller injects it.
   */
  public static AllPickPointMapViewModel newInstance(AllPickPointMapFragmentArgs pickPointArgs,
      BottomNavBarInteractor bottomNavBarInteractor, UserInteractor userInteractor,
      GetPickPointUseCase getPickPointUseCase,
      GetPickPointsForMapUseCase getPickPointsForMapUseCase,
      GetStoresUseCase getStoresUseCase, GetReturnStoresUseCase getReturnStoresUseCase,
      OrderReturnHelper orderReturnHelper, LgAnalytics lgAnalytics) {
    return new AllPickPointMapViewModel(pickPointArgs, bottomNavBarInteractor, userInteractor, getPickPointUseCase, getPickPointsForMapUseCase, getStoresUseCase, getReturnStoresUseCase, orderReturnHelper, lgAnalytics);
  }
}
