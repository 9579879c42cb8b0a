/*
 * Implements AuthorizationViewModel's assisted factory. Callers pass the runtime dialog arguments
 * to create(argv), and the call is forwarded to AuthorizationViewModel_Factory, which supplies the
 * injected dependencies.
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.app.view.authorization.AuthorizationByPhoneDialogFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthorizationViewModel_AssistedFactory_Impl implements AuthorizationViewModel.AssistedFactory {
  private final AuthorizationViewModel_Factory delegateFactory;

  AuthorizationViewModel_AssistedFactory_Impl(AuthorizationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthorizationViewModel create(AuthorizationByPhoneDialogFragmentArgs argv) {
    // argv is passed straight through without checks; whatever it holds reaches the view model
    // constructor.
    return delegateFactory.get(argv);
  }

  public static Provider<AuthorizationViewModel.AssistedFactory> create(
      AuthorizationViewModel_Factory delegateFactory) {
    // InstanceFactory wraps one fixed object, so every get() on the returned provider yields this
    // same implementation.
    return InstanceFactory.create(new AuthorizationViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
