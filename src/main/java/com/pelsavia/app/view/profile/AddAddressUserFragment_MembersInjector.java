/*
 * Gives an AddAddressUserFragment its view model factory. The constructor and create only keep a
 * Provider. Each injectMembers call fetches from that Provider once and assigns the result through
 * the static setter.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.viewmodel.profile.AddAddressUserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressUserFragment_MembersInjector implements MembersInjector<AddAddressUserFragment> {
  private final Provider<AddAddressUserViewModel.AssistedFactory> viewModelFactoryProvider;

  public AddAddressUserFragment_MembersInjector(
      Provider<AddAddressUserViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddAddressUserFragment> create(
      Provider<AddAddressUserViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new AddAddressUserFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddAddressUserFragment instance) {
    // get runs on every call, so injecting the same fragment twice fetches twice and overwrites
    // the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddAddressUserFragment instance,
      AddAddressUserViewModel.AssistedFactory viewModelFactory) {
    // Direct field assignment, so the field must be visible to this package. A null instance
    // throws NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
