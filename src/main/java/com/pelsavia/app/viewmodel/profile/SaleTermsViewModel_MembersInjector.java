/*
 * Sets the ResourceProvider member on a SaleTermsViewModel that already exists, through Dagger's
 * MembersInjector interface.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleTermsViewModel_MembersInjector implements MembersInjector<SaleTermsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public SaleTermsViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<SaleTermsViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new SaleTermsViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(SaleTermsViewModel instance) {
    // Asks the provider for a value on every call and passes it to the shared base-class injection
    // step. SaleTermsViewModel_Factory.get performs the same step after construction.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
