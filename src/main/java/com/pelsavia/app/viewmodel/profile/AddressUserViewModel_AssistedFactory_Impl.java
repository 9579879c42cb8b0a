/*
 * Exposes the delegate factory through the no-argument AddressUserViewModel.AssistedFactory
 * interface. create() forwards straight to the delegate, and the static create wraps a single
 * adapter in a Provider that hands back that same adapter each time.
 */
package com.pelsavia.app.viewmodel.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddressUserViewModel_AssistedFactory_Impl implements AddressUserViewModel.AssistedFactory {
  private final AddressUserViewModel_Factory delegateFactory;

  AddressUserViewModel_AssistedFactory_Impl(AddressUserViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddressUserViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AddressUserViewModel.AssistedFactory> create(AddressUserViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddressUserViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
