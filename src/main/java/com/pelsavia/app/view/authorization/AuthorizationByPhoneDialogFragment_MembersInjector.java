/*
 * Injects the phone dialog fragment's view-model factory under Dagger's MembersInjector contract.
 * The factory type is AuthorizationViewModel's, not a phone-specific one. The stored Provider is
 * queried in injectMembers, and the result is written to the fragment through the static setter.
 */
package com.pelsavia.app.view.authorization;

import com.pelsavia.app.viewmodel.authorization.AuthorizationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationByPhoneDialogFragment_MembersInjector implements MembersInjector<AuthorizationByPhoneDialogFragment> {
  private final Provider<AuthorizationViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public AuthorizationByPhoneDialogFragment_MembersInjector(
      Provider<AuthorizationViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<AuthorizationByPhoneDialogFragment> create(
      Provider<AuthorizationViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new AuthorizationByPhoneDialogFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AuthorizationByPhoneDialogFragment instance) {
    // The provider is called once per injection, and the fragment gets whatever instance it
    // returns at that moment.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(AuthorizationByPhoneDialogFragment instance,
      AuthorizationViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
