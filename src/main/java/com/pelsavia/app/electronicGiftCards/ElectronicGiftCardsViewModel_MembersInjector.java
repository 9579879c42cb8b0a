/*
 * Sets the ResourceProvider on an existing ElectronicGiftCardsViewModel through
 * BaseViewModel_MembersInjector. This is the same step ElectronicGiftCardsViewModel_Factory.get
 * performs after construction. A fresh value is requested from the provider on each injectMembers
 * call.
 */
package com.pelsavia.app.electronicGiftCards;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectronicGiftCardsViewModel_MembersInjector implements MembersInjector<ElectronicGiftCardsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ElectronicGiftCardsViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ElectronicGiftCardsViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ElectronicGiftCardsViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ElectronicGiftCardsViewModel instance) {
    // Only the base-class field is set here; the values passed to the constructor are left as they
    // were.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
