/*
 * Supplies a SizeSelectInProductDetailFragment with its
 * SizeSelectInProductDetailViewModel.AssistedFactory. The constructor or create stores a Provider;
 * each injectMembers call then obtains a factory from it and routes it through the static setter,
 * which writes the fragment field.
 */
package com.pelsavia.app.view.size_product;

import com.pelsavia.app.viewmodel.size_product.SizeSelectInProductDetailViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SizeSelectInProductDetailFragment_MembersInjector implements MembersInjector<SizeSelectInProductDetailFragment> {
  /**
   * Final and set once, so the injector draws from this same provider for every fragment it
   * injects.
   */
  private final Provider<SizeSelectInProductDetailViewModel.AssistedFactory> sizeSelectInProductDetailViewModelAssistedFactoryProvider;

  public SizeSelectInProductDetailFragment_MembersInjector(
      Provider<SizeSelectInProductDetailViewModel.AssistedFactory> sizeSelectInProductDetailViewModelAssistedFactoryProvider) {
    this.sizeSelectInProductDetailViewModelAssistedFactoryProvider = sizeSelectInProductDetailViewModelAssistedFactoryProvider;
  }

  public static MembersInjector<SizeSelectInProductDetailFragment> create(
      Provider<SizeSelectInProductDetailViewModel.AssistedFactory> sizeSelectInProductDetailViewModelAssistedFactoryProvider) {
    return new SizeSelectInProductDetailFragment_MembersInjector(sizeSelectInProductDetailViewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(SizeSelectInProductDetailFragment instance) {
    // Fetching here rather than in the constructor means a provider failure surfaces during
    // injection, not when the injector is built.
    injectSizeSelectInProductDetailViewModelAssistedFactory(instance, sizeSelectInProductDetailViewModelAssistedFactoryProvider.get());
  }

  public static void injectSizeSelectInProductDetailViewModelAssistedFactory(
      SizeSelectInProductDetailFragment instance,
      SizeSelectInProductDetailViewModel.AssistedFactory sizeSelectInProductDetailViewModelAssistedFactory) {
    // Replaces any earlier value without checks.
    instance.sizeSelectInProductDetailViewModelAssistedFactory = sizeSelectInProductDetailViewModelAssistedFactory;
  }
}
