/*
 * Fills the ProductHeightViewModel.AssistedFactory field of a ProductHeightFragment. The
 * constructor or create stores a provider, and injectMembers pulls one factory from it per call
 * and hands it to the static setter.
 */
package com.pelsavia.app.view.height_product;

import com.pelsavia.app.viewmodel.height_product.ProductHeightViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductHeightFragment_MembersInjector implements MembersInjector<ProductHeightFragment> {
  private final Provider<ProductHeightViewModel.AssistedFactory> productHeightViewModelAssistedFactoryProvider;

  public ProductHeightFragment_MembersInjector(
      Provider<ProductHeightViewModel.AssistedFactory> productHeightViewModelAssistedFactoryProvider) {
    this.productHeightViewModelAssistedFactoryProvider = productHeightViewModelAssistedFactoryProvider;
  }

  public static MembersInjector<ProductHeightFragment> create(
      Provider<ProductHeightViewModel.AssistedFactory> productHeightViewModelAssistedFactoryProvider) {
    return new ProductHeightFragment_MembersInjector(productHeightViewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(ProductHeightFragment instance) {
    // The provider is asked afresh on every call, so injecting the same fragment twice fetches the
    // factory twice and the second value replaces the first.
    injectProductHeightViewModelAssistedFactory(instance, productHeightViewModelAssistedFactoryProvider.get());
  }

  public static void injectProductHeightViewModelAssistedFactory(ProductHeightFragment instance,
      ProductHeightViewModel.AssistedFactory productHeightViewModelAssistedFactory) {
    // Writes the field directly, so it cannot be private in ProductHeightFragment; a null instance
    // throws NullPointerException.
    instance.productHeightViewModelAssistedFactory = productHeightViewModelAssistedFactory;
  }
}
