/*
 * Bridges ChangeAddressUserViewModel.AssistedFactory to the delegate factory. A caller supplies
 * ChangeAddressUserFragmentArgs at creation time, while the delete and change use cases and the
 * interactor come from providers. The static create wraps one adapter, which every get() reuses.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.view.profile.ChangeAddressUserFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChangeAddressUserViewModel_AssistedFactory_Impl implements ChangeAddressUserViewModel.AssistedFactory {
  private final ChangeAddressUserViewModel_Factory delegateFactory;

  ChangeAddressUserViewModel_AssistedFactory_Impl(ChangeAddressUserViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangeAddressUserViewModel create(ChangeAddressUserFragmentArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<ChangeAddressUserViewModel.AssistedFactory> create(ChangeAddressUserViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChangeAddressUserViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
