/*
 * Builds ProductHeightViewModel from fragment arguments given at call time, then injects the
 * resource provider field through the base view model injector. The stored provider is read once
 * per get call. newInstance constructs the view model without that injection.
 */
package com.pelsavia.app.viewmodel.height_product;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.height_product.ProductHeightFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class ProductHeightViewModel_Factory {
  private final Provider<ResourceProvider> resourceProvider;

  public ProductHeightViewModel_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public ProductHeightViewModel get(ProductHeightFragmentArgs args) {
    ProductHeightViewModel instance = newInstance(args);
    // This runs after the constructor returns, so the constructor cannot rely on this factory
    // having set the field.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ProductHeightViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ProductHeightViewModel_Factory(resourceProvider);
  }

  /**
   * Constructs the view model only; a caller using this directly must inject the resource provider
   * itself.
   */
  public static ProductHeightViewModel newInstance(ProductHeightFragmentArgs arguments) {
    return new ProductHeightViewModel(arguments);
  }
}
