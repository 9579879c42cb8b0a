/*
 * Gives an AddressMapFragment its AddressMapViewModel.AssistedFactory. injectMembers fetches one
 * factory from the stored provider per call and assigns it through the static setter.
 */
package com.pelsavia.app.view.map.address_map;

import com.pelsavia.app.viewmodel.map.AddressMapViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressMapFragment_MembersInjector implements MembersInjector<AddressMapFragment> {
  private final Provider<AddressMapViewModel.AssistedFactory> mapViewModelAssistedFactoryProvider;

  public AddressMapFragment_MembersInjector(
      Provider<AddressMapViewModel.AssistedFactory> mapViewModelAssistedFactoryProvider) {
    this.mapViewModelAssistedFactoryProvider = mapViewModelAssistedFactoryProvider;
  }

  /**
   * This static factory is equivalent to the constructor, but it returns the MembersInjector type,
   * so callers see only injectMembers.
   */
  public static MembersInjector<AddressMapFragment> create(
      Provider<AddressMapViewModel.AssistedFactory> mapViewModelAssistedFactoryProvider) {
    return new AddressMapFragment_MembersInjector(mapViewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AddressMapFragment instance) {
    injectMapViewModelAssistedFactory(instance, mapViewModelAssistedFactoryProvider.get());
  }

  public static void injectMapViewModelAssistedFactory(AddressMapFragment instance,
      AddressMapViewModel.AssistedFactory mapViewModelAssistedFactory) {
    // This is a direct write into the fragment, so the field must not be private, and a null
    // instance throws NullPointerException.
    instance.mapViewModelAssistedFactory = mapViewModelAssistedFactory;
  }
}
