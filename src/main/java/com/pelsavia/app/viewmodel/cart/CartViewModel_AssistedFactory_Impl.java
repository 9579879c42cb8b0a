/*
 * Implements the cart view model's assisted factory. The runtime CartFragmentArgs is forwarded to
 * CartViewModel_Factory.get, which supplies every other dependency from its providers.
 */
package com.pelsavia.app.viewmodel.cart;

import com.pelsavia.app.view.cart.CartFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CartViewModel_AssistedFactory_Impl implements CartViewModel.AssistedFactory {
  private final CartViewModel_Factory delegateFactory;

  CartViewModel_AssistedFactory_Impl(CartViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CartViewModel create(CartFragmentArgs args) {
    return delegateFactory.get(args);
  }

  /**
   * Wraps one implementation in InstanceFactory, so every lookup through the returned provider
   * yields that same factory object.
   */
  public static Provider<CartViewModel.AssistedFactory> create(CartViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CartViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
