/*
 * Builds a PickPointMapViewModel from PickPointMapFragmentArgs supplied by the caller plus seven
 * dependencies drawn from stored providers, then sets its ResourceProvider through
 * BaseViewModel_MembersInjector. PickPointMapViewModel_AssistedFactory_Impl forwards its
 * create(args) to get here. The providers are held, not their values, so each dependency is looked
 * up only when a view model is built.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.cart.GetPickPointsUseCase;
import com.pelsavia.app.domain.usecases.orders.GetReturnStoresUseCase;
import com.pelsavia.app.domain.usecases.orders.GetStoresUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.order_return.OrderReturnHelper;
import com.pelsavia.app.view.map.pickpoint_map.PickPointMapFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class PickPointMapViewModel_Factory {
  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<GetPickPointsUseCase> getPickPointsUseCaseProvider;

  private final Provider<GetStoresUseCase> getStoresUseCaseProvider;

  private final Provider<GetReturnStoresUseCase> getReturnStoresUseCaseProvider;

  private final Provider<OrderReturnHelper> orderReturnHelperProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Stores the providers without calling them, so building this factory creates none of the use
   * cases or helpers.
   */
  public PickPointMapViewModel_Factory(Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<GetPickPointsUseCase> getPickPointsUseCaseProvider,
      Provider<GetStoresUseCase> getStoresUseCaseProvider,
      Provider<GetReturnStoresUseCase> getReturnStoresUseCaseProvider,
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.getPickPointsUseCaseProvider = getPickPointsUseCaseProvider;
    this.getStoresUseCaseProvider = getStoresUseCaseProvider;
    this.getReturnStoresUseCaseProvider = getReturnStoresUseCaseProvider;
    this.orderReturnHelperProvider = orderReturnHelperProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are read in constructor-parameter
   * order. Each call gets new values, so with unscoped bindings two view models share none of
   * these dependencies.
   */
  public PickPointMapViewModel get(PickPointMapFragmentArgs args) {
    PickPointMapViewModel result = newInstance(args, bottomNavBarInteractorProvider.get(), userInteractorProvider.get(), getPickPointsUseCaseProvider.get(), getStoresUseCaseProvider.get(), getReturnStoresUseCaseProvider.get(), orderReturnHelperProvider.get(), lgAnalyticsProvider.get());
    // Runs only after the object exists, so the PickPointMapViewModel constructor cannot rely on
    // the resource provider on this path.
    BaseViewModel_MembersInjector.injectResourceProvider(result, resourceProvider.get());
    return result;
  }

  /**
   * Same as calling the constructor, with no caching or checks added.
   */
  public static PickPointMapViewModel_Factory create(
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<GetPickPointsUseCase> getPickPointsUseCaseProvider,
      Provider<GetStoresUseCase> getStoresUseCaseProvider,
      Provider<GetReturnStoresUseCase> getReturnStoresUseCaseProvider,
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new PickPointMapViewModel_Factory(bottomNavBarInteractorProvider, userInteractorProvider, getPickPointsUseCaseProvider, getStoresUseCaseProvider, getReturnStoresUseCaseProvider, orderReturnHelperProvider, lgAnalyticsProvider, resourceProvider);
  }

  /**
   * Construction only. Unlike get, it skips resource provider injection, so the result has none
   * until something such as PickPointMapViewModel_MembersInjector sets it.
   */
  public static PickPointMapViewModel newInstance(PickPointMapFragmentArgs args,
      BottomNavBarInteractor bottomNavBarInteractor, UserInteractor userInteractor,
      GetPickPointsUseCase getPickPointsUseCase, GetStoresUseCase getStoresUseCase,
      GetReturnStoresUseCase getReturnStoresUseCase, OrderReturnHelper orderReturnHelper,
      LgAnalytics lgAnalytics) {
    return new PickPointMapViewModel(args, bottomNavBarInteractor, userInteractor, getPickPointsUseCase, getStoresUseCase, getReturnStoresUseCase, orderReturnHelper, lgAnalytics);
  }
}
