/*
 * Adapts InfoConfirmationOrderViewModel_Factory to the view model's AssistedFactory interface, so
 * callers obtain view models through that interface; the static create wraps one adapter in a
 * Dagger InstanceFactory, which returns that same adapter every time it is asked.
 */
package com.pelsavia.app.viewmodel.order;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class InfoConfirmationOrderViewModel_AssistedFactory_Impl implements InfoConfirmationOrderViewModel.AssistedFactory {
  private final InfoConfirmationOrderViewModel_Factory delegateFactory;

  InfoConfirmationOrderViewModel_AssistedFactory_Impl(
      InfoConfirmationOrderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InfoConfirmationOrderViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<InfoConfirmationOrderViewModel.AssistedFactory> create(
      InfoConfirmationOrderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InfoConfirmationOrderViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
