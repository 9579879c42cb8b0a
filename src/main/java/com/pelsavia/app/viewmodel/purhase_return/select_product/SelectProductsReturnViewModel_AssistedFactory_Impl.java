/*
 * Adapts SelectProductsReturnViewModel_Factory to the view model's AssistedFactory interface.
 * Callers supply only the SelectProductsReturnFragmentArgs, and the delegate adds the injected
 * dependencies. create() returns a Provider that always yields the single adapter it wraps.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_product;

import com.pelsavia.app.view.purhase_return.select_products.SelectProductsReturnFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelectProductsReturnViewModel_AssistedFactory_Impl implements SelectProductsReturnViewModel.AssistedFactory {
  private final SelectProductsReturnViewModel_Factory delegateFactory;

  SelectProductsReturnViewModel_AssistedFactory_Impl(
      SelectProductsReturnViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectProductsReturnViewModel create(SelectProductsReturnFragmentArgs args) {
    // Each call builds a new view model, because the delegate constructs one per get().
    return delegateFactory.get(args);
  }

  public static Provider<SelectProductsReturnViewModel.AssistedFactory> create(
      SelectProductsReturnViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectProductsReturnViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
