/*
 * Adapts UserDataChangesShortViewModel_Factory to the view model's AssistedFactory interface, so
 * callers pass only the fragment arguments and the factory supplies every other dependency. The
 * static create wraps one adapter in a Dagger InstanceFactory, which is a Provider that hands back
 * that same adapter each time.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.view.profile.UserDataChangesShortFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserDataChangesShortViewModel_AssistedFactory_Impl implements UserDataChangesShortViewModel.AssistedFactory {
  private final UserDataChangesShortViewModel_Factory delegateFactory;

  UserDataChangesShortViewModel_AssistedFactory_Impl(
      UserDataChangesShortViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserDataChangesShortViewModel create(UserDataChangesShortFragmentArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<UserDataChangesShortViewModel.AssistedFactory> create(
      UserDataChangesShortViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UserDataChangesShortViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
