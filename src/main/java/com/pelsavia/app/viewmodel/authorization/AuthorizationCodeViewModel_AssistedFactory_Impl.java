/*
 * Adapts AuthorizationCodeViewModel_Factory to the AssistedFactory interface, which takes
 * AuthorizationCodeDialogFragmentArgs from the caller at creation. The static create returns an
 * InstanceFactory Provider that yields the single adapter built here on each get().
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.app.view.authorization.AuthorizationCodeDialogFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthorizationCodeViewModel_AssistedFactory_Impl implements AuthorizationCodeViewModel.AssistedFactory {
  private final AuthorizationCodeViewModel_Factory delegateFactory;

  AuthorizationCodeViewModel_AssistedFactory_Impl(
      AuthorizationCodeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthorizationCodeViewModel create(AuthorizationCodeDialogFragmentArgs args) {
    // Forwards args unchanged; every other dependency comes from the delegate's Providers.
    return delegateFactory.get(args);
  }

  public static Provider<AuthorizationCodeViewModel.AssistedFactory> create(
      AuthorizationCodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AuthorizationCodeViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
