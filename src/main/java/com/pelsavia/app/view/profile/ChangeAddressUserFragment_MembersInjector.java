/*
 * Sets the view model factory field of a ChangeAddressUserFragment. The Provider passed to create
 * or the constructor is kept unchanged. Each injectMembers call reads it once and routes the value
 * through the static setter.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.viewmodel.profile.ChangeAddressUserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAddressUserFragment_MembersInjector implements MembersInjector<ChangeAddressUserFragment> {
  private final Provider<ChangeAddressUserViewModel.AssistedFactory> viewModelFactoryProvider;

  public ChangeAddressUserFragment_MembersInjector(
      Provider<ChangeAddressUserViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChangeAddressUserFragment> create(
      Provider<ChangeAddressUserViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new ChangeAddressUserFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangeAddressUserFragment instance) {
    // A null Provider or a throwing get surfaces here, and the field then keeps its previous
    // value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChangeAddressUserFragment instance,
      ChangeAddressUserViewModel.AssistedFactory viewModelFactory) {
    // The static setter can also be called alone to place a factory without any Provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
