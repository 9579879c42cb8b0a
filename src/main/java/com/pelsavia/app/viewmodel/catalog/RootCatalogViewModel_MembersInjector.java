/*
 * Applies the post-construction ResourceProvider step to an existing RootCatalogViewModel, the
 * same call RootCatalogViewModel_Factory.get makes after building one; the ResourceProvider is
 * fetched from the stored Provider on every injectMembers call.
 */
package com.pelsavia.app.viewmodel.catalog;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootCatalogViewModel_MembersInjector implements MembersInjector<RootCatalogViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public RootCatalogViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<RootCatalogViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new RootCatalogViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(RootCatalogViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
