/*
 * Adapts FiltersSortViewModel.AssistedFactory onto FiltersSortViewModel_Factory. create passes the
 * per-screen FiltersSortFragmentArgs to the delegate's get, and get supplies every other
 * dependency from its own providers.
 */
package com.pelsavia.app.viewmodel.filters_sort;

import com.pelsavia.app.view.filters_sort.FiltersSortFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FiltersSortViewModel_AssistedFactory_Impl implements FiltersSortViewModel.AssistedFactory {
  private final FiltersSortViewModel_Factory delegateFactory;

  FiltersSortViewModel_AssistedFactory_Impl(FiltersSortViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FiltersSortViewModel create(FiltersSortFragmentArgs parameters) {
    return delegateFactory.get(parameters);
  }

  public static Provider<FiltersSortViewModel.AssistedFactory> create(
      FiltersSortViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so each get on the returned Provider yields the same
    // object rather than building a new one.
    return InstanceFactory.create(new FiltersSortViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
