/*
 * Sets the ResourceProvider on an existing SearchStoreViewModel. Each injectMembers call reads a
 * fresh value from the stored provider and hands it to BaseViewModel_MembersInjector. This matches
 * the step SearchStoreViewModel_Factory.get performs right after newInstance.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStoreViewModel_MembersInjector implements MembersInjector<SearchStoreViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public SearchStoreViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<SearchStoreViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new SearchStoreViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(SearchStoreViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
