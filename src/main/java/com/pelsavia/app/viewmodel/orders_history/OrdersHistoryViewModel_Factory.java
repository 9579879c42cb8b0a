/*
 * Builds OrdersHistoryViewModel instances. get takes a LoadOrderHistoryUseCase from its provider,
 * constructs the view model through newInstance, and then sets the ResourceProvider through the
 * base view model's member injector. That order is required because the resource provider is a
 * member of the base class, not a constructor argument. create and the public constructor produce
 * equivalent factories from the same two providers.
 */
package com.pelsavia.app.viewmodel.orders_history;

import com.pelsavia.app.domain.usecases.orders.LoadOrderHistoryUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersHistoryViewModel_Factory implements Factory<OrdersHistoryViewModel> {
  private final Provider<LoadOrderHistoryUseCase> loadOrderHistoryUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public OrdersHistoryViewModel_Factory(
      Provider<LoadOrderHistoryUseCase> loadOrderHistoryUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loadOrderHistoryUseCaseProvider = loadOrderHistoryUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public OrdersHistoryViewModel get() {
    OrdersHistoryViewModel instance = newInstance(loadOrderHistoryUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static OrdersHistoryViewModel_Factory create(
      Provider<LoadOrderHistoryUseCase> loadOrderHistoryUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new OrdersHistoryViewModel_Factory(loadOrderHistoryUseCaseProvider, resourceProvider);
  }

  /**
   * newInstance does no member injection, so a view model made here has no resource provider until
   * BaseViewModel_MembersInjector is applied.
   */
  public static OrdersHistoryViewModel newInstance(
      LoadOrderHistoryUseCase loadOrderHistoryUseCase) {
    return new OrdersHistoryViewModel(loadOrderHistoryUseCase);
  }
}
