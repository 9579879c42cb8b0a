/*
 * Fills the bonus-card dialog fragment's view-model factory field under Dagger's MembersInjector
 * contract. A component builds the injector with create, passing a Provider that is kept for the
 * injector's lifetime. On each injectMembers call the injector asks that provider for a factory
 * and hands it to the static setter, which writes the fragment field directly.
 */
package com.pelsavia.app.view.authorization;

import com.pelsavia.app.viewmodel.authorization.AuthorizationByBonusCardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationByBonusCardDialogFragment_MembersInjector implements MembersInjector<AuthorizationByBonusCardDialogFragment> {
  private final Provider<AuthorizationByBonusCardViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public AuthorizationByBonusCardDialogFragment_MembersInjector(
      Provider<AuthorizationByBonusCardViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<AuthorizationByBonusCardDialogFragment> create(
      Provider<AuthorizationByBonusCardViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new AuthorizationByBonusCardDialogFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AuthorizationByBonusCardDialogFragment instance) {
    // The provider is called on every injection, so whether fragments share one factory depends on
    // how that provider is scoped.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(
      AuthorizationByBonusCardDialogFragment instance,
      AuthorizationByBonusCardViewModel.AssistedFactory viewModelAssistedFactory) {
    // The field is written directly, so it must not be private. The setter is static, so it can be
    // called with an already obtained factory and no injector instance.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
