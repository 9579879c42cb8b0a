/*
 * Adapts AuthorizationByBonusCardViewModel_Factory to the AssistedFactory interface. The
 * no-argument create() returns delegateFactory.get(), so each call builds a fresh view model with
 * its dependencies. The static create wraps a single adapter in an InstanceFactory Provider, which
 * returns that same adapter on each get().
 */
package com.pelsavia.app.viewmodel.authorization;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthorizationByBonusCardViewModel_AssistedFactory_Impl implements AuthorizationByBonusCardViewModel.AssistedFactory {
  private final AuthorizationByBonusCardViewModel_Factory delegateFactory;

  AuthorizationByBonusCardViewModel_AssistedFactory_Impl(
      AuthorizationByBonusCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AuthorizationByBonusCardViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AuthorizationByBonusCardViewModel.AssistedFactory> create(
      AuthorizationByBonusCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AuthorizationByBonusCardViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
