/*
 * Adapts ProductsListViewModel's assisted-factory interface onto ProductsListViewModel_Factory. It
 * forwards the fragment arguments and a Bundle on each call, while the delegate supplies all
 * injected dependencies.
 */
package com.pelsavia.app.viewmodel.products;

import android.os.Bundle;

import com.pelsavia.app.view.products.list.ProductsListFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProductsListViewModel_AssistedFactory_Impl implements ProductsListViewModel.AssistedFactory {
  private final ProductsListViewModel_Factory delegateFactory;

  ProductsListViewModel_AssistedFactory_Impl(ProductsListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProductsListViewModel create(ProductsListFragmentArgs args, Bundle bundle) {
    // The bundle is forwarded unchanged and becomes the bootstrapData argument of the delegate's
    // get.
    return delegateFactory.get(args, bundle);
  }

  public static Provider<ProductsListViewModel.AssistedFactory> create(
      ProductsListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProductsListViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
