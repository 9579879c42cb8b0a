/*
 * Builds OrderDetailedViewModel instances for one order id at a time: get pairs the caller's id
 * with an order-loading use case, a cancel use case and an OrderReturnHelper from providers,
 * constructs through newInstance, then hands a ResourceProvider to the base view model's injector
 * method. OrderDetailedViewModel_AssistedFactory_Impl is the caller that supplies the id.
 */
package com.pelsavia.app.viewmodel.order_detailed;

import com.pelsavia.app.domain.usecases.orders.CancelOrderUseCase;
import com.pelsavia.app.domain.usecases.orders.LoadOrderDetailedUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.order_return.OrderReturnHelper;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class OrderDetailedViewModel_Factory {
  private final Provider<LoadOrderDetailedUseCase> loadOrderDetailedUseCaseProvider;

  private final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

  private final Provider<OrderReturnHelper> orderReturnHelperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public OrderDetailedViewModel_Factory(
      Provider<LoadOrderDetailedUseCase> loadOrderDetailedUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loadOrderDetailedUseCaseProvider = loadOrderDetailedUseCaseProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
    this.orderReturnHelperProvider = orderReturnHelperProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * The id is passed through unchecked, so zero or negative values reach the constructor as given;
   * each call draws new values from the three constructor providers and then from the
   * ResourceProvider provider, in that order.
   */
  public OrderDetailedViewModel get(int orderId) {
    OrderDetailedViewModel instance = newInstance(orderId, loadOrderDetailedUseCaseProvider.get(), cancelOrderUseCaseProvider.get(), orderReturnHelperProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get.
   */
  public static OrderDetailedViewModel_Factory create(
      Provider<LoadOrderDetailedUseCase> loadOrderDetailedUseCaseProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new OrderDetailedViewModel_Factory(loadOrderDetailedUseCaseProvider, cancelOrderUseCaseProvider, orderReturnHelperProvider, resourceProvider);
  }

  /**
   * Constructs only; the ResourceProvider step that get performs is skipped here.
   */
  public static OrderDetailedViewModel newInstance(int orderId,
      LoadOrderDetailedUseCase loadOrderDetailedUseCase, CancelOrderUseCase cancelOrderUseCase,
      OrderReturnHelper orderReturnHelper) {
    return new OrderDetailedViewModel(orderId, loadOrderDetailedUseCase, cancelOrderUseCase, orderReturnHelper);
  }
}
