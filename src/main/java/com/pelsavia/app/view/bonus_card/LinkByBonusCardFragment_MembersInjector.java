/*
 * Dagger MembersInjector that supplies a LinkByBonusCardFragment with the assisted factory for its
 * LinkBonusCardViewModel. The provider is stored at construction and resolved only inside
 * injectMembers. The static setter writes the resolved value straight into the fragment.
 */
package com.pelsavia.app.view.bonus_card;

import com.pelsavia.app.viewmodel.bonus_card.LinkBonusCardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkByBonusCardFragment_MembersInjector implements MembersInjector<LinkByBonusCardFragment> {
  private final Provider<LinkBonusCardViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public LinkByBonusCardFragment_MembersInjector(
      Provider<LinkBonusCardViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<LinkByBonusCardFragment> create(
      Provider<LinkBonusCardViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new LinkByBonusCardFragment_MembersInjector(viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(LinkByBonusCardFragment instance) {
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(LinkByBonusCardFragment instance,
      LinkBonusCardViewModel.AssistedFactory viewModelAssistedFactory) {
    // Direct assignment requires the fragment field to be non-private and reachable from this
    // package. The value is not checked for null.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
