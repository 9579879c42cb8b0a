/*
 * Adapts BonusCardDetailsViewModel_Factory to the AssistedFactory interface. create takes the
 * caller-supplied BonusCardDom and passes it straight to the factory's get, which supplies the
 * remaining dependencies from providers.
 */
package com.pelsavia.app.viewmodel.bonus_card;

import com.pelsavia.app.models.bonus_card.BonusCardDom;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BonusCardDetailsViewModel_AssistedFactory_Impl implements BonusCardDetailsViewModel.AssistedFactory {
  private final BonusCardDetailsViewModel_Factory delegateFactory;

  BonusCardDetailsViewModel_AssistedFactory_Impl(
      BonusCardDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BonusCardDetailsViewModel create(BonusCardDom item) {
    return delegateFactory.get(item);
  }

  public static Provider<BonusCardDetailsViewModel.AssistedFactory> create(
      BonusCardDetailsViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so every get on the returned Provider yields the
    // same adapter object.
    return InstanceFactory.create(new BonusCardDetailsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
