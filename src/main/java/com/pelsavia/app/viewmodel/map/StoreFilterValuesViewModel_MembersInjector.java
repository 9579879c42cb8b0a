/*
 * Sets the ResourceProvider on an existing StoreFilterValuesViewModel. injectMembers reads a fresh
 * value from the stored provider on every call and passes it to BaseViewModel_MembersInjector.
 * This is the same step StoreFilterValuesViewModel_Factory.get performs after newInstance.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFilterValuesViewModel_MembersInjector implements MembersInjector<StoreFilterValuesViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public StoreFilterValuesViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<StoreFilterValuesViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new StoreFilterValuesViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(StoreFilterValuesViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
