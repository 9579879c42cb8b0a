/*
 * Adapts LinkCardByNumberViewModel_Factory to the AssistedFactory interface. create takes
 * LinkCardByPhoneDialogFragmentArgs from the caller and passes them unchanged to the factory's
 * get.
 */
package com.pelsavia.app.viewmodel.bonus_card;

import com.pelsavia.app.view.bonus_card.LinkCardByPhoneDialogFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LinkCardByNumberViewModel_AssistedFactory_Impl implements LinkCardByNumberViewModel.AssistedFactory {
  private final LinkCardByNumberViewModel_Factory delegateFactory;

  LinkCardByNumberViewModel_AssistedFactory_Impl(
      LinkCardByNumberViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LinkCardByNumberViewModel create(LinkCardByPhoneDialogFragmentArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<LinkCardByNumberViewModel.AssistedFactory> create(
      LinkCardByNumberViewModel_Factory delegateFactory) {
    // The returned Provider always yields this one adapter, so the same delegate factory serves
    // every create call.
    return InstanceFactory.create(new LinkCardByNumberViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
