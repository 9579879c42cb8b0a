/*
 * Sets a UserDataChangesFragment's view-model factory field from a Dagger provider captured at
 * construction. injectMembers fetches a value and hands it to the static setter, which writes the
 * field directly.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.viewmodel.profile.UserDataChangesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDataChangesFragment_MembersInjector implements MembersInjector<UserDataChangesFragment> {
  private final Provider<UserDataChangesViewModel.AssistedFactory> viewModelFactoryProvider;

  public UserDataChangesFragment_MembersInjector(
      Provider<UserDataChangesViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserDataChangesFragment> create(
      Provider<UserDataChangesViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new UserDataChangesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserDataChangesFragment instance) {
    // Fetching from the provider at injection time means each injected fragment gets whatever the
    // binding yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserDataChangesFragment instance,
      UserDataChangesViewModel.AssistedFactory viewModelFactory) {
    // A null instance fails here with NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
