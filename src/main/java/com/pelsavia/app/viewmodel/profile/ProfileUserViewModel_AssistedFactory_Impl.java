/*
 * Connects ProfileUserViewModel_Factory to the view model's AssistedFactory interface. create()
 * forwards to the delegate's get(), producing a new view model on each call. The static create
 * wraps one adapter in an InstanceFactory, so the Provider always returns that adapter.
 */
package com.pelsavia.app.viewmodel.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfileUserViewModel_AssistedFactory_Impl implements ProfileUserViewModel.AssistedFactory {
  private final ProfileUserViewModel_Factory delegateFactory;

  ProfileUserViewModel_AssistedFactory_Impl(ProfileUserViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileUserViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<ProfileUserViewModel.AssistedFactory> create(
      ProfileUserViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileUserViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
