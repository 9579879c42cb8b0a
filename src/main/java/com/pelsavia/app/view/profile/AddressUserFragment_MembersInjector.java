/*
 * Sets the view model factory on an AddressUserFragment. The Provider is held from construction
 * and is only asked for a value when injectMembers runs. That value is then assigned through the
 * static setter.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.viewmodel.profile.AddressUserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressUserFragment_MembersInjector implements MembersInjector<AddressUserFragment> {
  private final Provider<AddressUserViewModel.AssistedFactory> viewModelFactoryProvider;

  public AddressUserFragment_MembersInjector(
      Provider<AddressUserViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddressUserFragment> create(
      Provider<AddressUserViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new AddressUserFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddressUserFragment instance) {
    // The Provider is read at injection time, not at construction, so a null Provider fails here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddressUserFragment instance,
      AddressUserViewModel.AssistedFactory viewModelFactory) {
    // Plain field write with no null checks, so the field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
