/*
 * Bridges PrivacyPolicyViewModel_Factory to the view model's AssistedFactory interface. create()
 * takes no arguments and returns the delegate's get(), a fresh view model each call. The static
 * create wraps one adapter in an InstanceFactory that returns that same adapter every time.
 */
package com.pelsavia.app.viewmodel.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PrivacyPolicyViewModel_AssistedFactory_Impl implements PrivacyPolicyViewModel.AssistedFactory {
  private final PrivacyPolicyViewModel_Factory delegateFactory;

  PrivacyPolicyViewModel_AssistedFactory_Impl(PrivacyPolicyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PrivacyPolicyViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<PrivacyPolicyViewModel.AssistedFactory> create(
      PrivacyPolicyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PrivacyPolicyViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
