/*
 * Adapts PayOrderViewModel_Factory to the PayOrderViewModel.AssistedFactory interface: create
 * forwards the caller-supplied PayOrderFragmentArgs to the delegate's get, which adds the injected
 * dependencies. The static create wraps a single adapter in a Dagger InstanceFactory that hands
 * back that same adapter.
 */
package com.pelsavia.app.viewmodel.order;

import com.pelsavia.app.view.order.PayOrderFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PayOrderViewModel_AssistedFactory_Impl implements PayOrderViewModel.AssistedFactory {
  private final PayOrderViewModel_Factory delegateFactory;

  PayOrderViewModel_AssistedFactory_Impl(PayOrderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayOrderViewModel create(PayOrderFragmentArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<PayOrderViewModel.AssistedFactory> create(
      PayOrderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayOrderViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
