/*
 * Adapts OrderDetailedViewModel_Factory to the OrderDetailedViewModel.AssistedFactory interface,
 * so a caller supplies only the int order id and the delegate fills in the rest; the static create
 * wraps one adapter in a Dagger InstanceFactory that returns it on each request.
 */
package com.pelsavia.app.viewmodel.order_detailed;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderDetailedViewModel_AssistedFactory_Impl implements OrderDetailedViewModel.AssistedFactory {
  private final OrderDetailedViewModel_Factory delegateFactory;

  OrderDetailedViewModel_AssistedFactory_Impl(OrderDetailedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderDetailedViewModel create(int orderId) {
    return delegateFactory.get(orderId);
  }

  public static Provider<OrderDetailedViewModel.AssistedFactory> create(
      OrderDetailedViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderDetailedViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
