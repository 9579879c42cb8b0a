/*
 * Adapts RefundsInfoViewModel_Factory to the view model's AssistedFactory interface. create()
 * returns the delegate's get(), a new instance per call. The static create wraps one adapter in an
 * InstanceFactory, a Provider that returns that identical adapter each time.
 */
package com.pelsavia.app.viewmodel.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RefundsInfoViewModel_AssistedFactory_Impl implements RefundsInfoViewModel.AssistedFactory {
  private final RefundsInfoViewModel_Factory delegateFactory;

  RefundsInfoViewModel_AssistedFactory_Impl(RefundsInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RefundsInfoViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<RefundsInfoViewModel.AssistedFactory> create(
      RefundsInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RefundsInfoViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
