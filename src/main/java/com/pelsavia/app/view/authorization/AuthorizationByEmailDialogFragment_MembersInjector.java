/*
 * Supplies the email dialog fragment with its view-model factory under Dagger's MembersInjector
 * contract. The Provider given to the constructor or to create is kept. injectMembers reads that
 * provider afresh each time and passes the result to the static setter, which assigns the fragment
 * field.
 */
package com.pelsavia.app.view.authorization;

import com.pelsavia.app.viewmodel.authorization.AuthorizationByEmailDialogViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationByEmailDialogFragment_MembersInjector implements MembersInjector<AuthorizationByEmailDialogFragment> {
  private final Provider<AuthorizationByEmailDialogViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public AuthorizationByEmailDialogFragment_MembersInjector(
      Provider<AuthorizationByEmailDialogViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<AuthorizationByEmailDialogFragment> create(
      Provider<AuthorizationByEmailDialogViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new AuthorizationByEmailDialogFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AuthorizationByEmailDialogFragment instance) {
    // A null from the provider is passed straight through, because no check is made here.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  /**
   * This setter is static, so the assignment can be done with a ready factory without holding a
   * Provider.
   */
  public static void injectViewModelAssistedFactory(AuthorizationByEmailDialogFragment instance,
      AuthorizationByEmailDialogViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
