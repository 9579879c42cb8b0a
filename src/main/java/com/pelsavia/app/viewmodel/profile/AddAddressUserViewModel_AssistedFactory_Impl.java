/*
 * Adapts the delegate factory to the AddAddressUserViewModel.AssistedFactory interface. Callers
 * pass fragment arguments at creation time, while the other dependencies come from Dagger
 * providers.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.view.profile.AddAddressUserFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddAddressUserViewModel_AssistedFactory_Impl implements AddAddressUserViewModel.AssistedFactory {
  private final AddAddressUserViewModel_Factory delegateFactory;

  AddAddressUserViewModel_AssistedFactory_Impl(AddAddressUserViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddAddressUserViewModel create(AddAddressUserFragmentArgs args) {
    // The args pass through unchanged; the delegate fetches the remaining dependencies and injects
    // the resource provider.
    return delegateFactory.get(args);
  }

  public static Provider<AddAddressUserViewModel.AssistedFactory> create(AddAddressUserViewModel_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every get(), so all consumers share one.
    return InstanceFactory.create(new AddAddressUserViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
