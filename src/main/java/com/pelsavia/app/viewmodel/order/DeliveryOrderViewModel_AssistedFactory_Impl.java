/*
 * Builds a DeliveryOrderViewModel from DeliveryOrderFragmentArgs passed in by the caller. It
 * forwards them to the held DeliveryOrderViewModel_Factory, which supplies the remaining
 * dependencies from its providers.
 */
package com.pelsavia.app.viewmodel.order;

import com.pelsavia.app.view.order.DeliveryOrderFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeliveryOrderViewModel_AssistedFactory_Impl implements DeliveryOrderViewModel.AssistedFactory {
  private final DeliveryOrderViewModel_Factory delegateFactory;

  DeliveryOrderViewModel_AssistedFactory_Impl(DeliveryOrderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeliveryOrderViewModel create(DeliveryOrderFragmentArgs args) {
    // Each call constructs a new view model, because the delegate's get(args) creates one every
    // time.
    return delegateFactory.get(args);
  }

  public static Provider<DeliveryOrderViewModel.AssistedFactory> create(
      DeliveryOrderViewModel_Factory delegateFactory) {
    // The returned Provider always gives back this one wrapper, while every create(args) on it
    // still produces a fresh view model.
    return InstanceFactory.create(new DeliveryOrderViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
