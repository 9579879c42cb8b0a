/*
 * Lets callers create ProductHeightViewModel by supplying only the fragment arguments at call
 * time, forwarding them to a delegate factory that also injects the resource provider.
 */
package com.pelsavia.app.viewmodel.height_product;

import com.pelsavia.app.view.height_product.ProductHeightFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProductHeightViewModel_AssistedFactory_Impl implements ProductHeightViewModel.AssistedFactory {
  private final ProductHeightViewModel_Factory delegateFactory;

  ProductHeightViewModel_AssistedFactory_Impl(ProductHeightViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProductHeightViewModel create(ProductHeightFragmentArgs args) {
    // Every call builds a new view model through the delegate factory.
    return delegateFactory.get(args);
  }

  public static Provider<ProductHeightViewModel.AssistedFactory> create(
      ProductHeightViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so the provider always returns the same adapter.
    return InstanceFactory.create(new ProductHeightViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
