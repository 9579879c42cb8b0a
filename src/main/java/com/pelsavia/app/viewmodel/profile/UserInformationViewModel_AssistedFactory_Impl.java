/*
 * Implements UserInformationViewModel.AssistedFactory by forwarding the argument-free create call
 * to UserInformationViewModel_Factory.get, which builds the view model and injects its resource
 * provider. The static create exposes one adapter as a Dagger InstanceFactory, a Provider that
 * returns that same adapter.
 */
package com.pelsavia.app.viewmodel.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserInformationViewModel_AssistedFactory_Impl implements UserInformationViewModel.AssistedFactory {
  private final UserInformationViewModel_Factory delegateFactory;

  UserInformationViewModel_AssistedFactory_Impl(
      UserInformationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserInformationViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<UserInformationViewModel.AssistedFactory> create(
      UserInformationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserInformationViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
