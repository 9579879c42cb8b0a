/*
 * Injects the view model factory into an AdvertisingTermsFragment. create and the constructor
 * store one Provider. injectMembers asks it for a value on each call and passes that value to the
 * static setter, which writes the fragment's field.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.viewmodel.profile.AdvertisingTermsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertisingTermsFragment_MembersInjector implements MembersInjector<AdvertisingTermsFragment> {
  private final Provider<AdvertisingTermsViewModel.AssistedFactory> viewModelFactoryProvider;

  public AdvertisingTermsFragment_MembersInjector(
      Provider<AdvertisingTermsViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdvertisingTermsFragment> create(
      Provider<AdvertisingTermsViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new AdvertisingTermsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdvertisingTermsFragment instance) {
    // Each injection calls get anew, so whatever the Provider returns at that moment is what the
    // fragment keeps.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AdvertisingTermsFragment instance,
      AdvertisingTermsViewModel.AssistedFactory viewModelFactory) {
    // The field is written directly from this package. A null instance raises
    // NullPointerException.
    instance.viewModelFactory = viewModelFactory;
  }
}
