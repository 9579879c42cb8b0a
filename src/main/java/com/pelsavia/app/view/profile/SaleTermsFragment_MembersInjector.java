/*
 * Sets a SaleTermsFragment's view-model factory field. It takes the value from a Dagger provider
 * that is held from construction. injectMembers fetches the factory and delegates to the static
 * setter, which can also be used directly.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.viewmodel.profile.SaleTermsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleTermsFragment_MembersInjector implements MembersInjector<SaleTermsFragment> {
  private final Provider<SaleTermsViewModel.AssistedFactory> viewModelFactoryProvider;

  public SaleTermsFragment_MembersInjector(
      Provider<SaleTermsViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SaleTermsFragment> create(
      Provider<SaleTermsViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new SaleTermsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SaleTermsFragment instance) {
    // The provider is asked again on each call rather than once at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SaleTermsFragment instance,
      SaleTermsViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
