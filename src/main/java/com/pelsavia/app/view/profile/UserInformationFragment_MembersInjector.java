/*
 * Sets a UserInformationFragment's view-model factory field from a Dagger provider captured at
 * construction. injectMembers fetches a value and passes it to the static setter, which writes the
 * field directly.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.viewmodel.profile.UserInformationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInformationFragment_MembersInjector implements MembersInjector<UserInformationFragment> {
  private final Provider<UserInformationViewModel.AssistedFactory> viewModelFactoryProvider;

  public UserInformationFragment_MembersInjector(
      Provider<UserInformationViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserInformationFragment> create(
      Provider<UserInformationViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new UserInformationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserInformationFragment instance) {
    // The provider is queried on each injection, not cached by this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UserInformationFragment instance,
      UserInformationViewModel.AssistedFactory viewModelFactory) {
    // A null instance fails here with NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
