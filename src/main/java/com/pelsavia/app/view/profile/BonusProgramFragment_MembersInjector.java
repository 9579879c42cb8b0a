/*
 * Hands a BonusProgramFragment its view model factory. One Provider is stored at construction, and
 * injectMembers fetches from it on each call. The fetched value reaches the fragment only through
 * the static setter.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.viewmodel.profile.BonusProgramViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusProgramFragment_MembersInjector implements MembersInjector<BonusProgramFragment> {
  private final Provider<BonusProgramViewModel.AssistedFactory> viewModelFactoryProvider;

  public BonusProgramFragment_MembersInjector(
      Provider<BonusProgramViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BonusProgramFragment> create(
      Provider<BonusProgramViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new BonusProgramFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BonusProgramFragment instance) {
    // No caching here: every injectMembers call triggers a fresh get.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BonusProgramFragment instance,
      BonusProgramViewModel.AssistedFactory viewModelFactory) {
    // The field must be accessible from this package, since it is assigned directly.
    instance.viewModelFactory = viewModelFactory;
  }
}
