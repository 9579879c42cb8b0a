/*
 * Builds a CheckoutOrderViewModel from CheckoutOrderFragmentArgs supplied by the caller. It passes
 * them to the held CheckoutOrderViewModel_Factory, which fills in every other dependency from its
 * providers.
 */
package com.pelsavia.app.viewmodel.order;

import com.pelsavia.app.view.order.CheckoutOrderFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CheckoutOrderViewModel_AssistedFactory_Impl implements CheckoutOrderViewModel.AssistedFactory {
  private final CheckoutOrderViewModel_Factory delegateFactory;

  CheckoutOrderViewModel_AssistedFactory_Impl(CheckoutOrderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CheckoutOrderViewModel create(CheckoutOrderFragmentArgs args) {
    // A new view model is built on every call, because the delegate's get(args) constructs one
    // each time.
    return delegateFactory.get(args);
  }

  public static Provider<CheckoutOrderViewModel.AssistedFactory> create(
      CheckoutOrderViewModel_Factory delegateFactory) {
    // The returned Provider always hands back this one wrapper object, and each create(args) call
    // on it still builds a fresh view model.
    return InstanceFactory.create(new CheckoutOrderViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
