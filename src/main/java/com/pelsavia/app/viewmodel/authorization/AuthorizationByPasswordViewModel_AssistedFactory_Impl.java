/*
 * Adapts AuthorizationByPasswordViewModel_Factory to the AssistedFactory interface, which takes
 * the dialog's AuthorizationByPasswordDialogFragmentArgs when a view model is created. The static
 * create wraps one adapter in an InstanceFactory Provider that returns that adapter on each get().
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.app.view.authorization.AuthorizationByPasswordDialogFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthorizationByPasswordViewModel_AssistedFactory_Impl implements AuthorizationByPasswordViewModel.AssistedFactory {
  private final AuthorizationByPasswordViewModel_Factory delegateFactory;

  AuthorizationByPasswordViewModel_AssistedFactory_Impl(
      AuthorizationByPasswordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthorizationByPasswordViewModel create(
      AuthorizationByPasswordDialogFragmentArgs args) {
    // The args come from the caller rather than from a Provider, and they go to the factory
    // unchanged.
    return delegateFactory.get(args);
  }

  public static Provider<AuthorizationByPasswordViewModel.AssistedFactory> create(
      AuthorizationByPasswordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AuthorizationByPasswordViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
