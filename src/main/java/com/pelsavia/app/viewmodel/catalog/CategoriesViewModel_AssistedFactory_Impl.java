/*
 * Adapts CategoriesViewModel_Factory to the CategoriesViewModel.AssistedFactory interface, so a
 * caller passes only the CategoriesFragmentArgs and every other dependency is fetched from the
 * wrapped factory's Providers at the moment create runs.
 */
package com.pelsavia.app.viewmodel.catalog;

import com.pelsavia.app.view.catalog.CategoriesFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CategoriesViewModel_AssistedFactory_Impl implements CategoriesViewModel.AssistedFactory {
  private final CategoriesViewModel_Factory delegateFactory;

  CategoriesViewModel_AssistedFactory_Impl(CategoriesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CategoriesViewModel create(CategoriesFragmentArgs args) {
    return delegateFactory.get(args);
  }

  /**
   * Wraps one new impl in an InstanceFactory, so the returned Provider hands back that same object
   * on each get.
   */
  public static Provider<CategoriesViewModel.AssistedFactory> create(
      CategoriesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CategoriesViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
