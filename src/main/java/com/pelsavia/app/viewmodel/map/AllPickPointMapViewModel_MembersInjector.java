/*
 * Fills the one injectable member of an AllPickPointMapViewModel, the base-class ResourceProvider,
 * on an instance that already exists.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllPickPointMapViewModel_MembersInjector implements MembersInjector<AllPickPointMapViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public AllPickPointMapViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<AllPickPointMapViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new AllPickPointMapViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(AllPickPointMapViewModel instance) {
    // Resolves the provider again on each call, then delegates to the shared base-class injector,
    // which sets the member on the given instance.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
