/*
 * Adapts SaleTermsViewModel_Factory to the view model's AssistedFactory interface, forwarding the
 * slug given at call time to the delegate's get. The static create wraps a single adapter in an
 * InstanceFactory, so the returned Provider gives that same adapter on every call.
 */
package com.pelsavia.app.viewmodel.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SaleTermsViewModel_AssistedFactory_Impl implements SaleTermsViewModel.AssistedFactory {
  private final SaleTermsViewModel_Factory delegateFactory;

  SaleTermsViewModel_AssistedFactory_Impl(SaleTermsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SaleTermsViewModel create(String slug) {
    return delegateFactory.get(slug);
  }

  public static Provider<SaleTermsViewModel.AssistedFactory> create(
      SaleTermsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SaleTermsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
