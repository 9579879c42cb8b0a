/*
 * Creates a StoreFilterValuesViewModel, whose constructor takes no arguments, then sets its
 * ResourceProvider through BaseViewModel_MembersInjector. The resource provider is the only
 * dependency this factory holds.
 */
package com.pelsavia.app.viewmodel.map;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFilterValuesViewModel_Factory implements Factory<StoreFilterValuesViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public StoreFilterValuesViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public StoreFilterValuesViewModel get() {
    StoreFilterValuesViewModel result = newInstance();
    BaseViewModel_MembersInjector.injectResourceProvider(result, resourceProvider.get());
    return result;
  }

  public static StoreFilterValuesViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new StoreFilterValuesViewModel_Factory(resourceProvider);
  }

  /**
   * Returns a bare object with no resource provider; only get adds it.
   */
  public static StoreFilterValuesViewModel newInstance() {
    return new StoreFilterValuesViewModel();
  }
}
