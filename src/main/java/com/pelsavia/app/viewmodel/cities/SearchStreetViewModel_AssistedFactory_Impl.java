/*
 * Adapts SearchStreetViewModel_Factory to the SearchStreetViewModel.AssistedFactory interface, so
 * a holder of that interface can build a view model from SearchStreetFragmentArgs alone.
 */
package com.pelsavia.app.viewmodel.cities;

import com.pelsavia.app.view.cities.SearchStreetFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchStreetViewModel_AssistedFactory_Impl implements SearchStreetViewModel.AssistedFactory {
  private final SearchStreetViewModel_Factory delegateFactory;

  SearchStreetViewModel_AssistedFactory_Impl(SearchStreetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchStreetViewModel create(SearchStreetFragmentArgs args) {
    // Going through get means the result is both constructed and member-injected.
    return delegateFactory.get(args);
  }

  /**
   * Wraps one new adapter in dagger's InstanceFactory, which returns that same adapter each time.
   */
  public static Provider<SearchStreetViewModel.AssistedFactory> create(
      SearchStreetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchStreetViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
