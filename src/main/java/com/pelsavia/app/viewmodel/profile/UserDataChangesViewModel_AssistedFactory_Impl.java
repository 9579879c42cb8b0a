/*
 * Implements UserDataChangesViewModel.AssistedFactory by forwarding the argument-free create call
 * to UserDataChangesViewModel_Factory.get, which builds the view model and injects its resource
 * provider. The static create exposes one adapter as a Dagger InstanceFactory, a Provider that
 * returns that same adapter.
 */
package com.pelsavia.app.viewmodel.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserDataChangesViewModel_AssistedFactory_Impl implements UserDataChangesViewModel.AssistedFactory {
  private final UserDataChangesViewModel_Factory delegateFactory;

  UserDataChangesViewModel_AssistedFactory_Impl(
      UserDataChangesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserDataChangesViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<UserDataChangesViewModel.AssistedFactory> create(
      UserDataChangesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserDataChangesViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
