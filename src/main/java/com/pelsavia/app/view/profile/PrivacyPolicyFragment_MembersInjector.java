/*
 * Gives a PrivacyPolicyFragment its view model factory. One Provider is held from create or the
 * constructor. On each injectMembers call it is queried once, and the result is written to the
 * fragment's field by the static setter.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.viewmodel.profile.PrivacyPolicyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<PrivacyPolicyViewModel.AssistedFactory> viewModelFactoryProvider;

  public PrivacyPolicyFragment_MembersInjector(
      Provider<PrivacyPolicyViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<PrivacyPolicyViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new PrivacyPolicyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    // A null Provider stored earlier fails here with NullPointerException, not at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PrivacyPolicyFragment instance,
      PrivacyPolicyViewModel.AssistedFactory viewModelFactory) {
    // Plain field write, so the field must be visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
