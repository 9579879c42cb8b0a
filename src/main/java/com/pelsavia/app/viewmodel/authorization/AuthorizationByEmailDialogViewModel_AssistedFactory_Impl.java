/*
 * Adapts AuthorizationByEmailDialogViewModel_Factory to the AssistedFactory interface. The
 * no-argument create() returns delegateFactory.get(), so each call yields a new view model built
 * from current Provider values. The static create wraps one adapter in an InstanceFactory Provider
 * that hands back that same adapter each time.
 */
package com.pelsavia.app.viewmodel.authorization;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthorizationByEmailDialogViewModel_AssistedFactory_Impl implements AuthorizationByEmailDialogViewModel.AssistedFactory {
  private final AuthorizationByEmailDialogViewModel_Factory delegateFactory;

  AuthorizationByEmailDialogViewModel_AssistedFactory_Impl(
      AuthorizationByEmailDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthorizationByEmailDialogViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AuthorizationByEmailDialogViewModel.AssistedFactory> create(
      AuthorizationByEmailDialogViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AuthorizationByEmailDialogViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
