/*
 * Lets callers obtain AdvertisingTermsViewModel through its no-argument AssistedFactory interface
 * by forwarding to the delegate factory. The static create wraps one adapter instance, which the
 * Provider returns on every get().
 */
package com.pelsavia.app.viewmodel.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AdvertisingTermsViewModel_AssistedFactory_Impl implements AdvertisingTermsViewModel.AssistedFactory {
  private final AdvertisingTermsViewModel_Factory delegateFactory;

  AdvertisingTermsViewModel_AssistedFactory_Impl(AdvertisingTermsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdvertisingTermsViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AdvertisingTermsViewModel.AssistedFactory> create(AdvertisingTermsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdvertisingTermsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
