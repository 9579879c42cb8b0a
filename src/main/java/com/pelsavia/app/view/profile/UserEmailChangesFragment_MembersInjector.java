/*
 * Sets a UserEmailChangesFragment's view-model factory field from a Dagger provider captured at
 * construction. injectMembers fetches a value and passes it to the static setter, which writes the
 * field directly.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.viewmodel.profile.UserEmailChangesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEmailChangesFragment_MembersInjector implements MembersInjector<UserEmailChangesFragment> {
  private final Provider<UserEmailChangesViewModel.AssistedFactory> viewModelFactoryProvider;

  public UserEmailChangesFragment_MembersInjector(
      Provider<UserEmailChangesViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserEmailChangesFragment> create(
      Provider<UserEmailChangesViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new UserEmailChangesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserEmailChangesFragment instance) {
    // A fresh get call is made each time a fragment is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserEmailChangesFragment instance,
      UserEmailChangesViewModel.AssistedFactory viewModelFactory) {
    // A null instance fails here with NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
