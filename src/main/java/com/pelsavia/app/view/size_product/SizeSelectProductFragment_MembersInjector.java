/*
 * Places a SizeProductViewModel.AssistedFactory into a SizeSelectProductFragment, pulling a value
 * from the held Provider on each injectMembers call and writing it via the static setter.
 */
package com.pelsavia.app.view.size_product;

import com.pelsavia.app.viewmodel.size_product.SizeProductViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SizeSelectProductFragment_MembersInjector implements MembersInjector<SizeSelectProductFragment> {
  private final Provider<SizeProductViewModel.AssistedFactory> sizeProductViewModelAssistedFactoryProvider;

  public SizeSelectProductFragment_MembersInjector(
      Provider<SizeProductViewModel.AssistedFactory> sizeProductViewModelAssistedFactoryProvider) {
    this.sizeProductViewModelAssistedFactoryProvider = sizeProductViewModelAssistedFactoryProvider;
  }

  /**
   * Same result as the public constructor, typed as MembersInjector so callers depend only on that
   * interface.
   */
  public static MembersInjector<SizeSelectProductFragment> create(
      Provider<SizeProductViewModel.AssistedFactory> sizeProductViewModelAssistedFactoryProvider) {
    return new SizeSelectProductFragment_MembersInjector(sizeProductViewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(SizeSelectProductFragment instance) {
    injectSizeProductViewModelAssistedFactory(instance, sizeProductViewModelAssistedFactoryProvider.get());
  }

  public static void injectSizeProductViewModelAssistedFactory(SizeSelectProductFragment instance,
      SizeProductViewModel.AssistedFactory sizeProductViewModelAssistedFactory) {
    // Needs the fragment field to be non-private and in this package; calling injectMembers twice
    // simply overwrites it.
    instance.sizeProductViewModelAssistedFactory = sizeProductViewModelAssistedFactory;
  }
}
