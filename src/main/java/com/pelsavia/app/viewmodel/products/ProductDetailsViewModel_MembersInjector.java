/*
 * Performs member injection on an already constructed ProductDetailsViewModel, supplying only its
 * ResourceProvider through the shared BaseViewModel_MembersInjector. The factory's get does the
 * same step inline; this class offers that step for an instance built by other means.
 */
package com.pelsavia.app.viewmodel.products;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsViewModel_MembersInjector implements MembersInjector<ProductDetailsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ProductDetailsViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ProductDetailsViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ProductDetailsViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ProductDetailsViewModel instance) {
    // The provider is queried on every call, so injecting two instances asks it twice.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
