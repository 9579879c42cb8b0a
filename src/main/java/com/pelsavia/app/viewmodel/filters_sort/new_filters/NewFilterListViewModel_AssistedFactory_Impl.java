/*
 * Implements NewFilterListViewModel.AssistedFactory by forwarding the caller's
 * NewFilterListFragmentArgs to NewFilterListViewModel_Factory.get, which adds the injected
 * dependencies.
 */
package com.pelsavia.app.viewmodel.filters_sort.new_filters;

import com.pelsavia.app.view.filters_sort.new_filters.items.NewFilterListFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewFilterListViewModel_AssistedFactory_Impl implements NewFilterListViewModel.AssistedFactory {
  private final NewFilterListViewModel_Factory delegateFactory;

  NewFilterListViewModel_AssistedFactory_Impl(NewFilterListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewFilterListViewModel create(NewFilterListFragmentArgs parameters) {
    return delegateFactory.get(parameters);
  }

  public static Provider<NewFilterListViewModel.AssistedFactory> create(
      NewFilterListViewModel_Factory delegateFactory) {
    // Wrapped in InstanceFactory so the returned Provider always hands back this one adapter
    // instead of creating another.
    return InstanceFactory.create(new NewFilterListViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
