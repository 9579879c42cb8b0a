/*
 * Sets the ResourceProvider on a BonusCardViewModel that was constructed elsewhere. The
 * UserInteractor comes through the constructor and is not handled here.
 */
package com.pelsavia.app.viewmodel.bonus_card;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusCardViewModel_MembersInjector implements MembersInjector<BonusCardViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public BonusCardViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<BonusCardViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new BonusCardViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(BonusCardViewModel instance) {
    // Makes one provider lookup per call and hands the result to the shared base-class injector.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
