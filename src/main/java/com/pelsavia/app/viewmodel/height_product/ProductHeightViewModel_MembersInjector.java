/*
 * Sets the resource provider field on an already constructed ProductHeightViewModel, reading a
 * fresh value from the stored provider on each injectMembers call; create only wraps the provider
 * in a new injector.
 */
package com.pelsavia.app.viewmodel.height_product;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductHeightViewModel_MembersInjector implements MembersInjector<ProductHeightViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ProductHeightViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ProductHeightViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ProductHeightViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ProductHeightViewModel instance) {
    // Uses the same base injector call that ProductHeightViewModel_Factory.get makes after
    // construction, so both paths set the field identically.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
