/*
 * Adapts BrandsViewModel_Factory to the view model's AssistedFactory interface, so callers pass
 * only BrandsListFragmentArgs. create wraps a single adapter in an InstanceFactory that hands back
 * that same object on every lookup.
 */
package com.pelsavia.app.viewmodel.brands;

import com.pelsavia.app.view.brands.BrandsListFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BrandsViewModel_AssistedFactory_Impl implements BrandsViewModel.AssistedFactory {
  private final BrandsViewModel_Factory delegateFactory;

  BrandsViewModel_AssistedFactory_Impl(BrandsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrandsViewModel create(BrandsListFragmentArgs args) {
    // Delegates fully; member injection happens inside the factory's get.
    return delegateFactory.get(args);
  }

  public static Provider<BrandsViewModel.AssistedFactory> create(
      BrandsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BrandsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
