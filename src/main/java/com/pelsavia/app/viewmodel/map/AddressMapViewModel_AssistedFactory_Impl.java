/*
 * Adapts AddressMapViewModel_Factory to the AddressMapViewModel.AssistedFactory interface, so each
 * create() call builds a new view model through delegateFactory.get().
 */
package com.pelsavia.app.viewmodel.map;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddressMapViewModel_AssistedFactory_Impl implements AddressMapViewModel.AssistedFactory {
  private final AddressMapViewModel_Factory delegateFactory;

  AddressMapViewModel_AssistedFactory_Impl(AddressMapViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddressMapViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AddressMapViewModel.AssistedFactory> create(
      AddressMapViewModel_Factory delegateFactory) {
    // Hands out the one adapter through an InstanceFactory, so every lookup of this Provider
    // returns that same object.
    return InstanceFactory.create(new AddressMapViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
