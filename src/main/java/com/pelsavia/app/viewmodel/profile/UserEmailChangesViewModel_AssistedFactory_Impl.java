/*
 * Adapts UserEmailChangesViewModel_Factory to UserEmailChangesViewModel.AssistedFactory. create
 * takes no arguments and returns whatever the factory's get builds, which is a view model with its
 * resource provider already injected. The static create wraps a single adapter in a Dagger
 * InstanceFactory that returns that same object.
 */
package com.pelsavia.app.viewmodel.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserEmailChangesViewModel_AssistedFactory_Impl implements UserEmailChangesViewModel.AssistedFactory {
  private final UserEmailChangesViewModel_Factory delegateFactory;

  UserEmailChangesViewModel_AssistedFactory_Impl(
      UserEmailChangesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserEmailChangesViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<UserEmailChangesViewModel.AssistedFactory> create(
      UserEmailChangesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserEmailChangesViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
