/*
 * Adapts ProductDetailsViewModel's assisted-factory interface onto
 * ProductDetailsViewModel_Factory. Callers pass only the fragment arguments, and the delegate
 * supplies every injected dependency from its providers.
 */
package com.pelsavia.app.viewmodel.products;

import com.pelsavia.app.view.products.details.ProductDetailsFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProductDetailsViewModel_AssistedFactory_Impl implements ProductDetailsViewModel.AssistedFactory {
  private final ProductDetailsViewModel_Factory delegateFactory;

  ProductDetailsViewModel_AssistedFactory_Impl(ProductDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProductDetailsViewModel create(ProductDetailsFragmentArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<ProductDetailsViewModel.AssistedFactory> create(
      ProductDetailsViewModel_Factory delegateFactory) {
    // Wraps one adapter instance in InstanceFactory, so every get on the returned Provider hands
    // back that same object.
    return InstanceFactory.create(new ProductDetailsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
