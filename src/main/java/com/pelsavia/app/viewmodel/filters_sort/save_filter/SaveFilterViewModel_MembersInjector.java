/*
 * Sets the resource provider on an already constructed SaveFilterViewModel, reading a fresh value
 * from the stored provider on each injectMembers call; create only wraps the provider in a new
 * injector.
 */
package com.pelsavia.app.viewmodel.filters_sort.save_filter;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveFilterViewModel_MembersInjector implements MembersInjector<SaveFilterViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public SaveFilterViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<SaveFilterViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new SaveFilterViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(SaveFilterViewModel instance) {
    // Uses the same base injector call as the factory's get method, so both paths set the field
    // the same way.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
