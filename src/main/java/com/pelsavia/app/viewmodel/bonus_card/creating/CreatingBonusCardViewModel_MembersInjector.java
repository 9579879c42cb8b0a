/*
 * Sets the resource provider on a CreatingBonusCardViewModel that already exists. injectMembers
 * pulls one value from the stored provider and passes it to BaseViewModel_MembersInjector, the
 * same step the factory's get performs after construction.
 */
package com.pelsavia.app.viewmodel.bonus_card.creating;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatingBonusCardViewModel_MembersInjector implements MembersInjector<CreatingBonusCardViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public CreatingBonusCardViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<CreatingBonusCardViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new CreatingBonusCardViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(CreatingBonusCardViewModel instance) {
    // A new get() on each call, so repeated injection may assign a different object depending on
    // provider scoping.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
