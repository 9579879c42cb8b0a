/*
 * Injects two fields into the password dialog fragment, a BridgeFragment and a view-model factory,
 * under Dagger's MembersInjector contract. Each field has its own Provider, held for the
 * injector's lifetime. injectMembers reads both providers and routes each value through its own
 * static setter, which assigns the fragment field directly.
 */
package com.pelsavia.app.view.authorization;

import com.pelsavia.app.utils.bridge.BridgeFragment;
import com.pelsavia.app.viewmodel.authorization.AuthorizationByPasswordViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationByPasswordDialogFragment_MembersInjector implements MembersInjector<AuthorizationByPasswordDialogFragment> {
  private final Provider<BridgeFragment> bridgeFragmentProvider;

  private final Provider<AuthorizationByPasswordViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public AuthorizationByPasswordDialogFragment_MembersInjector(
      Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<AuthorizationByPasswordViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.bridgeFragmentProvider = bridgeFragmentProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<AuthorizationByPasswordDialogFragment> create(
      Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<AuthorizationByPasswordViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new AuthorizationByPasswordDialogFragment_MembersInjector(bridgeFragmentProvider, viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(AuthorizationByPasswordDialogFragment instance) {
    // The bridge fragment is set before the factory. Both are plain field writes, so neither
    // depends on the other already being present.
    injectBridgeFragment(instance, bridgeFragmentProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  /**
   * This setter overwrites any earlier value, so calling injectMembers twice replaces both fields
   * with fresh provider results.
   */
  public static void injectBridgeFragment(AuthorizationByPasswordDialogFragment instance,
      BridgeFragment bridgeFragment) {
    instance.bridgeFragment = bridgeFragment;
  }

  public static void injectViewModelAssistedFactory(
      AuthorizationByPasswordDialogFragment instance,
      AuthorizationByPasswordViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
