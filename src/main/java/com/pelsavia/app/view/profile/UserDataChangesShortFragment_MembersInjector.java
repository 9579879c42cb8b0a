/*
 * Sets a UserDataChangesShortFragment's view-model factory field from a Dagger provider captured
 * at construction. injectMembers delegates to the static setter, which writes the field directly
 * and can be called with a prepared value.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.viewmodel.profile.UserDataChangesShortViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataChangesShortFragment_MembersInjector implements MembersInjector<UserDataChangesShortFragment> {
  private final Provider<UserDataChangesShortViewModel.AssistedFactory> viewModelFactoryProvider;

  public UserDataChangesShortFragment_MembersInjector(
      Provider<UserDataChangesShortViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserDataChangesShortFragment> create(
      Provider<UserDataChangesShortViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new UserDataChangesShortFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserDataChangesShortFragment instance) {
    // The provider is consulted on every call, so injecting two fragments makes two get calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserDataChangesShortFragment instance,
      UserDataChangesShortViewModel.AssistedFactory viewModelFactory) {
    // The field must be reachable from this package for this assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
