/*
 * Builds SaveFilterViewModel instances on demand by passing the fragment arguments, given at call
 * time, to a delegate factory that adds the other dependencies.
 */
package com.pelsavia.app.viewmodel.filters_sort.save_filter;

import com.pelsavia.app.view.filters_sort.save_filter.SaveFiltersFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SaveFilterViewModel_AssistedFactory_Impl implements SaveFilterViewModel.AssistedFactory {
  private final SaveFilterViewModel_Factory delegateFactory;

  SaveFilterViewModel_AssistedFactory_Impl(SaveFilterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SaveFilterViewModel create(SaveFiltersFragmentArgs args) {
    return delegateFactory.get(args);
  }

  public static Provider<SaveFilterViewModel.AssistedFactory> create(
      SaveFilterViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every request to the returned provider yields
    // the same adapter.
    return InstanceFactory.create(new SaveFilterViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
