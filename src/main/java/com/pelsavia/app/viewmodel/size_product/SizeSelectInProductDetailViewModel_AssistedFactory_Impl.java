/*
 * Turns runtime SizeSelectInProductDetailFragmentArgs into SizeSelectInProductDetailViewModel
 * objects by forwarding each create call to a shared SizeSelectInProductDetailViewModel_Factory.
 * That factory resolves the use case, user interactor and resource provider. The static create
 * exposes one instance of this class through a Provider.
 */
package com.pelsavia.app.viewmodel.size_product;

import com.pelsavia.app.view.size_product.SizeSelectInProductDetailFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SizeSelectInProductDetailViewModel_AssistedFactory_Impl implements SizeSelectInProductDetailViewModel.AssistedFactory {
  private final SizeSelectInProductDetailViewModel_Factory delegateFactory;

  SizeSelectInProductDetailViewModel_AssistedFactory_Impl(
      SizeSelectInProductDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SizeSelectInProductDetailViewModel create(SizeSelectInProductDetailFragmentArgs args) {
    // Each call builds a fresh view model around the given args; any state tied to the args
    // therefore stays per instance.
    return delegateFactory.get(args);
  }

  public static Provider<SizeSelectInProductDetailViewModel.AssistedFactory> create(
      SizeSelectInProductDetailViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same wrapper from every get, so all callers share one assisted
    // factory.
    return InstanceFactory.create(new SizeSelectInProductDetailViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
