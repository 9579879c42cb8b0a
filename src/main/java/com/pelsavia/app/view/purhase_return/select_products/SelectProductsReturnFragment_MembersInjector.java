/*
 * Sets the selectProductsReturnViewModelFactory field of a SelectProductsReturnFragment as a
 * Dagger MembersInjector. A Provider for the assisted factory is kept from construction. Each
 * injectMembers call pulls one factory from it and hands it to the static setter.
 */
package com.pelsavia.app.view.purhase_return.select_products;

import com.pelsavia.app.viewmodel.purhase_return.select_product.SelectProductsReturnViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProductsReturnFragment_MembersInjector implements MembersInjector<SelectProductsReturnFragment> {
  /**
   * Held as a Provider rather than a factory, so resolution waits until injectMembers runs.
   */
  private final Provider<SelectProductsReturnViewModel.AssistedFactory> selectProductsReturnViewModelFactoryProvider;

  public SelectProductsReturnFragment_MembersInjector(
      Provider<SelectProductsReturnViewModel.AssistedFactory> selectProductsReturnViewModelFactoryProvider) {
    this.selectProductsReturnViewModelFactoryProvider = selectProductsReturnViewModelFactoryProvider;
  }

  public static MembersInjector<SelectProductsReturnFragment> create(
      Provider<SelectProductsReturnViewModel.AssistedFactory> selectProductsReturnViewModelFactoryProvider) {
    return new SelectProductsReturnFragment_MembersInjector(selectProductsReturnViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectProductsReturnFragment instance) {
    // get() runs once per injected fragment, so injecting two fragments makes two provider calls.
    injectSelectProductsReturnViewModelFactory(instance, selectProductsReturnViewModelFactoryProvider.get());
  }

  public static void injectSelectProductsReturnViewModelFactory(
      SelectProductsReturnFragment instance,
      SelectProductsReturnViewModel.AssistedFactory selectProductsReturnViewModelFactory) {
    // This is a direct write to the fragment's field, which therefore cannot be private, and no
    // null check is made.
    instance.selectProductsReturnViewModelFactory = selectProductsReturnViewModelFactory;
  }
}
