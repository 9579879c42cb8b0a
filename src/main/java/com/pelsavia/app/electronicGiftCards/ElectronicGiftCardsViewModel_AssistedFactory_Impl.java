/*
 * Implements the view model's AssistedFactory by forwarding create() to
 * ElectronicGiftCardsViewModel_Factory.get. Each call therefore builds a new view model with its
 * constructor dependencies and resource provider filled.
 */
package com.pelsavia.app.electronicGiftCards;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ElectronicGiftCardsViewModel_AssistedFactory_Impl implements ElectronicGiftCardsViewModel.AssistedFactory {
  private final ElectronicGiftCardsViewModel_Factory delegateFactory;

  ElectronicGiftCardsViewModel_AssistedFactory_Impl(
      ElectronicGiftCardsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ElectronicGiftCardsViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<ElectronicGiftCardsViewModel.AssistedFactory> create(
      ElectronicGiftCardsViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single implementation as a Provider that returns the same factory
    // object on every call.
    return InstanceFactory.create(new ElectronicGiftCardsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
