/*
 * Lets PaymentInfoViewModel_Factory serve as the view model's AssistedFactory: create() simply
 * returns the delegate's get(), giving a new view model per call. The static create wraps a single
 * adapter in an InstanceFactory, so the Provider always yields that one adapter.
 */
package com.pelsavia.app.viewmodel.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PaymentInfoViewModel_AssistedFactory_Impl implements PaymentInfoViewModel.AssistedFactory {
  private final PaymentInfoViewModel_Factory delegateFactory;

  PaymentInfoViewModel_AssistedFactory_Impl(PaymentInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentInfoViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<PaymentInfoViewModel.AssistedFactory> create(
      PaymentInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentInfoViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
