/*
 * Injects the resource provider into an existing SelectProductsReturnViewModel by delegating to
 * BaseViewModel_MembersInjector. SelectProductsReturnViewModel_Factory.get() performs the same
 * step after building one.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_product;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProductsReturnViewModel_MembersInjector implements MembersInjector<SelectProductsReturnViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public SelectProductsReturnViewModel_MembersInjector(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<SelectProductsReturnViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new SelectProductsReturnViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(SelectProductsReturnViewModel instance) {
    // Fetches the ResourceProvider anew on every call; this class keeps no other state.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
