/*
 * Adapts CreatingBonusCardViewModel_Factory to the view model's AssistedFactory interface, so
 * callers pass only ActivateBonusCardParams and get back a view model with its members set. The
 * static create wraps one adapter in an InstanceFactory, so every lookup through that provider
 * returns the same adapter.
 */
package com.pelsavia.app.viewmodel.bonus_card.creating;

import com.pelsavia.app.models.bonus_card.ActivateBonusCardParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreatingBonusCardViewModel_AssistedFactory_Impl implements CreatingBonusCardViewModel.AssistedFactory {
  private final CreatingBonusCardViewModel_Factory delegateFactory;

  CreatingBonusCardViewModel_AssistedFactory_Impl(
      CreatingBonusCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreatingBonusCardViewModel create(ActivateBonusCardParams args) {
    // All construction and member injection happen in the delegate's get.
    return delegateFactory.get(args);
  }

  public static Provider<CreatingBonusCardViewModel.AssistedFactory> create(
      CreatingBonusCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CreatingBonusCardViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
