/*
 * Adapts FilterShopsViewModel_Factory to the FilterShopsViewModel.AssistedFactory interface.
 * create(args) forwards the caller's FilterShopsFragmentArgs to the delegate, which supplies the
 * GetStoresUseCase itself and builds a new view model.
 */
package com.pelsavia.app.view.filters_sort;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FilterShopsViewModel_AssistedFactory_Impl implements FilterShopsViewModel.AssistedFactory {
  private final FilterShopsViewModel_Factory delegateFactory;

  FilterShopsViewModel_AssistedFactory_Impl(FilterShopsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FilterShopsViewModel create(FilterShopsFragmentArgs args) {
    return delegateFactory.get(args);
  }

  /**
   * Wraps one impl in an InstanceFactory, so every get on the returned provider yields that same
   * object.
   */
  public static Provider<FilterShopsViewModel.AssistedFactory> create(
      FilterShopsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FilterShopsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
