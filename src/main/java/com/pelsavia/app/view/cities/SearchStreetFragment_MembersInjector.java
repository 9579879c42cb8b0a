/*
 * Injects a SearchStreetFragment in two steps. The insets interactor goes through the setter in
 * BaseSearchFragment_MembersInjector, and the SearchStreetViewModel factory is written by this
 * class's own setter into searchCitiesViewModelFactory. Both values come from providers stored at
 * construction and are fetched again on every injectMembers call. The base setter runs first, so
 * if that fetch throws, neither field is assigned.
 */
package com.pelsavia.app.view.cities;

import com.pelsavia.app.domain.interactor.InsetsInteractor;
import com.pelsavia.app.view.base.BaseSearchFragment_MembersInjector;
import com.pelsavia.app.viewmodel.cities.SearchStreetViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStreetFragment_MembersInjector implements MembersInjector<SearchStreetFragment> {
  private final Provider<InsetsInteractor> insetsInteractorProvider;

  private final Provider<SearchStreetViewModel.AssistedFactory> searchCitiesViewModelFactoryProvider;

  public SearchStreetFragment_MembersInjector(Provider<InsetsInteractor> insetsInteractorProvider,
      Provider<SearchStreetViewModel.AssistedFactory> searchCitiesViewModelFactoryProvider) {
    this.insetsInteractorProvider = insetsInteractorProvider;
    this.searchCitiesViewModelFactoryProvider = searchCitiesViewModelFactoryProvider;
  }

  public static MembersInjector<SearchStreetFragment> create(
      Provider<InsetsInteractor> insetsInteractorProvider,
      Provider<SearchStreetViewModel.AssistedFactory> searchCitiesViewModelFactoryProvider) {
    return new SearchStreetFragment_MembersInjector(insetsInteractorProvider, searchCitiesViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchStreetFragment instance) {
    // The insets interactor is passed to the base search fragment's setter instead of being
    // written here, so that field keeps a single writer.
    BaseSearchFragment_MembersInjector.injectInsetsInteractor(instance, insetsInteractorProvider.get());
    injectSearchCitiesViewModelFactory(instance, searchCitiesViewModelFactoryProvider.get());
  }

  public static void injectSearchCitiesViewModelFactory(SearchStreetFragment instance,
      SearchStreetViewModel.AssistedFactory searchCitiesViewModelFactory) {
    instance.searchCitiesViewModelFactory = searchCitiesViewModelFactory;
  }
}
