/*
 * Sets the one injectable field of a CategoriesFragment, its categories view model factory. Each
 * injectMembers call asks the stored provider for a factory and passes it to the static setter,
 * which assigns the fragment field directly.
 */
package com.pelsavia.app.view.catalog;

import com.pelsavia.app.viewmodel.catalog.CategoriesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  private final Provider<CategoriesViewModel.AssistedFactory> categoriesViewModelFactoryProvider;

  public CategoriesFragment_MembersInjector(
      Provider<CategoriesViewModel.AssistedFactory> categoriesViewModelFactoryProvider) {
    this.categoriesViewModelFactoryProvider = categoriesViewModelFactoryProvider;
  }

  public static MembersInjector<CategoriesFragment> create(
      Provider<CategoriesViewModel.AssistedFactory> categoriesViewModelFactoryProvider) {
    return new CategoriesFragment_MembersInjector(categoriesViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CategoriesFragment instance) {
    // If get throws, the field stays unset. A null result is assigned unchanged.
    injectCategoriesViewModelFactory(instance, categoriesViewModelFactoryProvider.get());
  }

  public static void injectCategoriesViewModelFactory(CategoriesFragment instance,
      CategoriesViewModel.AssistedFactory categoriesViewModelFactory) {
    instance.categoriesViewModelFactory = categoriesViewModelFactory;
  }
}
