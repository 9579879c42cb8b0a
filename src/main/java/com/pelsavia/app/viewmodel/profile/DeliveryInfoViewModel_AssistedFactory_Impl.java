/*
 * Adapts DeliveryInfoViewModel_Factory to the view model's AssistedFactory interface: create()
 * forwards to the delegate's get(), which builds a new instance each time. The static create wraps
 * one adapter in an InstanceFactory, a Provider that returns that same adapter on every call.
 */
package com.pelsavia.app.viewmodel.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeliveryInfoViewModel_AssistedFactory_Impl implements DeliveryInfoViewModel.AssistedFactory {
  private final DeliveryInfoViewModel_Factory delegateFactory;

  DeliveryInfoViewModel_AssistedFactory_Impl(DeliveryInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeliveryInfoViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<DeliveryInfoViewModel.AssistedFactory> create(
      DeliveryInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeliveryInfoViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
