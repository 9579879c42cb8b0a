/*
 * Produces ConfirmationOrderViewModel instances on demand. The view model takes no arguments from
 * the caller, so create() simply delegates to ConfirmationOrderViewModel_Factory.get, which
 * supplies every dependency from providers.
 */
package com.pelsavia.app.viewmodel.order;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConfirmationOrderViewModel_AssistedFactory_Impl implements ConfirmationOrderViewModel.AssistedFactory {
  private final ConfirmationOrderViewModel_Factory delegateFactory;

  ConfirmationOrderViewModel_AssistedFactory_Impl(
      ConfirmationOrderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ConfirmationOrderViewModel create() {
    // Each call yields a newly constructed view model, not a cached one.
    return delegateFactory.get();
  }

  public static Provider<ConfirmationOrderViewModel.AssistedFactory> create(
      ConfirmationOrderViewModel_Factory delegateFactory) {
    // The returned Provider always yields this same wrapper, not a view model.
    return InstanceFactory.create(new ConfirmationOrderViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
