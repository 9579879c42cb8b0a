/*
 * Adapts SearchPopularCitiesViewModel_Factory to the view model's AssistedFactory interface.
 * Callers supply SearchPopularCitiesFragmentArgs when they create the view model, and the delegate
 * factory supplies the rest.
 */
package com.pelsavia.app.viewmodel.cities;

import com.pelsavia.app.view.cities.SearchPopularCitiesFragmentArgs;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchPopularCitiesViewModel_AssistedFactory_Impl implements SearchPopularCitiesViewModel.AssistedFactory {
  private final SearchPopularCitiesViewModel_Factory delegateFactory;

  SearchPopularCitiesViewModel_AssistedFactory_Impl(
      SearchPopularCitiesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchPopularCitiesViewModel create(SearchPopularCitiesFragmentArgs arg) {
    // Passes the caller's argument straight to the delegate's get(arg).
    return delegateFactory.get(arg);
  }

  public static Provider<SearchPopularCitiesViewModel.AssistedFactory> create(
      SearchPopularCitiesViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so the returned Provider hands out the same object
    // on every get().
    return InstanceFactory.create(new SearchPopularCitiesViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
