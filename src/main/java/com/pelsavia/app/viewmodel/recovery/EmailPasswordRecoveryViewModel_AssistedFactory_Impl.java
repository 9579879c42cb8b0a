/*
 * Adapts the EmailPasswordRecoveryViewModel.AssistedFactory interface onto
 * EmailPasswordRecoveryViewModel_Factory. Callers pass the fragment arguments to create, which
 * forwards them to the delegate's get, and the delegate supplies the injected dependencies.
 */
package com.pelsavia.app.viewmodel.recovery;

import com.pelsavia.app.view.recovery.EmailPasswordRecoveryFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EmailPasswordRecoveryViewModel_AssistedFactory_Impl implements EmailPasswordRecoveryViewModel.AssistedFactory {
  private final EmailPasswordRecoveryViewModel_Factory delegateFactory;

  EmailPasswordRecoveryViewModel_AssistedFactory_Impl(
      EmailPasswordRecoveryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EmailPasswordRecoveryViewModel create(EmailPasswordRecoveryFragmentArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<EmailPasswordRecoveryViewModel.AssistedFactory> create(
      EmailPasswordRecoveryViewModel_Factory delegateFactory) {
    // Wraps this one adapter in an InstanceFactory, so every get on the returned Provider yields
    // the same adapter object.
    return InstanceFactory.create(new EmailPasswordRecoveryViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
