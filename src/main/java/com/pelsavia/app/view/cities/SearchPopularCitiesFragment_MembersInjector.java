/*
 * Injects a SearchPopularCitiesFragment in two steps. The insets interactor goes through the
 * setter in BaseSearchFragment_MembersInjector, and the view model factory goes through this
 * class's own setter. Both values come from providers captured at construction, and each
 * injectMembers call fetches them again. The base setter runs first, so a failure while fetching
 * the insets interactor leaves both fields untouched.
 */
package com.pelsavia.app.view.cities;

import com.pelsavia.app.domain.interactor.InsetsInteractor;
import com.pelsavia.app.view.base.BaseSearchFragment_MembersInjector;
import com.pelsavia.app.viewmodel.cities.SearchPopularCitiesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPopularCitiesFragment_MembersInjector implements MembersInjector<SearchPopularCitiesFragment> {
  private final Provider<InsetsInteractor> insetsInteractorProvider;

  private final Provider<SearchPopularCitiesViewModel.AssistedFactory> searchCitiesViewModelFactoryProvider;

  public SearchPopularCitiesFragment_MembersInjector(
      Provider<InsetsInteractor> insetsInteractorProvider,
      Provider<SearchPopularCitiesViewModel.AssistedFactory> searchCitiesViewModelFactoryProvider) {
    this.insetsInteractorProvider = insetsInteractorProvider;
    this.searchCitiesViewModelFactoryProvider = searchCitiesViewModelFactoryProvider;
  }

  public static MembersInjector<SearchPopularCitiesFragment> create(
      Provider<InsetsInteractor> insetsInteractorProvider,
      Provider<SearchPopularCitiesViewModel.AssistedFactory> searchCitiesViewModelFactoryProvider) {
    return new SearchPopularCitiesFragment_MembersInjector(insetsInteractorProvider, searchCitiesViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchPopularCitiesFragment instance) {
    // The base search fragment's setter is reused here, so the assignment of the insets interactor
    // stays in BaseSearchFragment_MembersInjector.
    BaseSearchFragment_MembersInjector.injectInsetsInteractor(instance, insetsInteractorProvider.get());
    injectSearchCitiesViewModelFactory(instance, searchCitiesViewModelFactoryProvider.get());
  }

  public static void injectSearchCitiesViewModelFactory(SearchPopularCitiesFragment instance,
      SearchPopularCitiesViewModel.AssistedFactory searchCitiesViewModelFactory) {
    instance.searchCitiesViewModelFactory = searchCitiesViewModelFactory;
  }
}
