/*
 * Sets the ResourceProvider on an existing ElectronicGiftCardsSaleTermsViewModel by delegating to
 * BaseViewModel_MembersInjector, which writes the field declared by the base view model. The
 * injector holds only the provider and asks it for a value on each injectMembers call.
 */
package com.pelsavia.app.electronicGiftCards;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElectronicGiftCardsSaleTermsViewModel_MembersInjector implements MembersInjector<ElectronicGiftCardsSaleTermsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ElectronicGiftCardsSaleTermsViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ElectronicGiftCardsSaleTermsViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ElectronicGiftCardsSaleTermsViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ElectronicGiftCardsSaleTermsViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
