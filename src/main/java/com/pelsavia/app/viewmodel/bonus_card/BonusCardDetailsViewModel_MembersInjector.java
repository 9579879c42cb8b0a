/*
 * Sets the ResourceProvider on an existing BonusCardDetailsViewModel. The card item and use cases
 * are constructor arguments and are not touched here.
 */
package com.pelsavia.app.viewmodel.bonus_card;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusCardDetailsViewModel_MembersInjector implements MembersInjector<BonusCardDetailsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public BonusCardDetailsViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<BonusCardDetailsViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new BonusCardDetailsViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(BonusCardDetailsViewModel instance) {
    // Looks up the ResourceProvider once per call and hands the assignment to the base-class
    // injector, which every view model injector in this document shares.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
