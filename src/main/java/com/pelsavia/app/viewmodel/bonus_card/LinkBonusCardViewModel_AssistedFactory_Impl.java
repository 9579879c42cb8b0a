/*
 * Adapts LinkBonusCardViewModel_Factory to the AssistedFactory interface. It forwards the caller's
 * card number string to the factory's get, which adds four dependencies from providers and the
 * ResourceProvider.
 */
package com.pelsavia.app.viewmodel.bonus_card;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LinkBonusCardViewModel_AssistedFactory_Impl implements LinkBonusCardViewModel.AssistedFactory {
  private final LinkBonusCardViewModel_Factory delegateFactory;

  LinkBonusCardViewModel_AssistedFactory_Impl(LinkBonusCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LinkBonusCardViewModel create(String cardNumber) {
    // The card number is passed on unchecked, so an empty or null string reaches the view model as
    // given.
    return delegateFactory.get(cardNumber);
  }

  public static Provider<LinkBonusCardViewModel.AssistedFactory> create(
      LinkBonusCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LinkBonusCardViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
