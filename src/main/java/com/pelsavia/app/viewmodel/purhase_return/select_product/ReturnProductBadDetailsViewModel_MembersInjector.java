/*
 * Sets the resource provider on an already constructed ReturnProductBadDetailsViewModel by
 * delegating to BaseViewModel_MembersInjector. ReturnProductBadDetailsViewModel_Factory.get() does
 * the same step right after construction.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_product;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnProductBadDetailsViewModel_MembersInjector implements MembersInjector<ReturnProductBadDetailsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ReturnProductBadDetailsViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ReturnProductBadDetailsViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ReturnProductBadDetailsViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ReturnProductBadDetailsViewModel instance) {
    // Draws a new value from the Provider each time, so the injected object is whatever that
    // binding's scope yields.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
