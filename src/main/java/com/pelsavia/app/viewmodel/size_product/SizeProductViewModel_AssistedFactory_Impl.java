/*
 * Builds SizeProductViewModel objects from runtime SizeSelectProductFragmentArgs. Each create call
 * is forwarded to a shared SizeProductViewModel_Factory, which supplies the other dependencies.
 * The static create wraps a single instance of this class in a Provider.
 */
package com.pelsavia.app.viewmodel.size_product;

import com.pelsavia.app.view.size_product.SizeSelectProductFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SizeProductViewModel_AssistedFactory_Impl implements SizeProductViewModel.AssistedFactory {
  private final SizeProductViewModel_Factory delegateFactory;

  SizeProductViewModel_AssistedFactory_Impl(SizeProductViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SizeProductViewModel create(SizeSelectProductFragmentArgs args) {
    // The args go through unchanged; the delegate constructs a new view model on each call, so two
    // calls never share an instance.
    return delegateFactory.get(args);
  }

  public static Provider<SizeProductViewModel.AssistedFactory> create(
      SizeProductViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same wrapper object from every get, so one assisted factory
    // serves all callers of the provider.
    return InstanceFactory.create(new SizeProductViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
