/*
 * Supplies ProductsListViewModel instances with the resource provider they inherit from the base
 * view model. Dagger calls it on an object that already exists, so it sets only that one base
 * member and touches no constructor arguments.
 */
package com.pelsavia.app.viewmodel.products;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsListViewModel_MembersInjector implements MembersInjector<ProductsListViewModel> {
  /**
   * Asked anew on each injectMembers call, so whether instances share one ResourceProvider depends
   * on the binding behind this provider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public ProductsListViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ProductsListViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ProductsListViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ProductsListViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
