/*
 * Sets the inherited resource provider field on an already built FiltersSortViewModel.
 * injectMembers fetches a value from the stored provider on each call and hands it to
 * BaseViewModel_MembersInjector, so repeated calls assign the field again. This is the same step
 * FiltersSortViewModel_Factory.get performs after construction.
 */
package com.pelsavia.app.viewmodel.filters_sort;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersSortViewModel_MembersInjector implements MembersInjector<FiltersSortViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public FiltersSortViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<FiltersSortViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new FiltersSortViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(FiltersSortViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
