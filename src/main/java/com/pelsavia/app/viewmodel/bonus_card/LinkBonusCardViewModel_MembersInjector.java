/*
 * Sets the ResourceProvider on a LinkBonusCardViewModel created elsewhere, such as one built with
 * LinkBonusCardViewModel_Factory.newInstance, which leaves that dependency out.
 */
package com.pelsavia.app.viewmodel.bonus_card;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkBonusCardViewModel_MembersInjector implements MembersInjector<LinkBonusCardViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public LinkBonusCardViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<LinkBonusCardViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new LinkBonusCardViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(LinkBonusCardViewModel instance) {
    // Asks the provider once per call and delegates to the base-class injector. The card number
    // and other dependencies stay as the constructor set them.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
