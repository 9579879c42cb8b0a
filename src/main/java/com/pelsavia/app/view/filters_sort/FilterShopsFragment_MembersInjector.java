/*
 * Fills a FilterShopsFragment with a user interactor and a FilterShopsViewModel factory.
 * injectMembers pulls each one from its stored provider, in that order, and hands it to a static
 * setter that assigns the fragment field directly; callers can also use the setters alone. The
 * factory it receives is what later builds FilterShopsViewModel instances from the fragment's
 * arguments.
 */
package com.pelsavia.app.view.filters_sort;

import com.pelsavia.app.domain.interactor.UserInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterShopsFragment_MembersInjector implements MembersInjector<FilterShopsFragment> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<FilterShopsViewModel.AssistedFactory> filterShopsViewModelFactoryProvider;

  public FilterShopsFragment_MembersInjector(Provider<UserInteractor> userInteractorProvider,
      Provider<FilterShopsViewModel.AssistedFactory> filterShopsViewModelFactoryProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.filterShopsViewModelFactoryProvider = filterShopsViewModelFactoryProvider;
  }

  public static MembersInjector<FilterShopsFragment> create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<FilterShopsViewModel.AssistedFactory> filterShopsViewModelFactoryProvider) {
    return new FilterShopsFragment_MembersInjector(userInteractorProvider, filterShopsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterShopsFragment instance) {
    // The user interactor is fetched and assigned before the factory. If its get throws,
    // filterShopsViewModelFactory stays unset.
    injectUserInteractor(instance, userInteractorProvider.get());
    injectFilterShopsViewModelFactory(instance, filterShopsViewModelFactoryProvider.get());
  }

  /**
   * Stores the argument as given, including null.
   */
  public static void injectUserInteractor(FilterShopsFragment instance,
      UserInteractor userInteractor) {
    instance.userInteractor = userInteractor;
  }

  public static void injectFilterShopsViewModelFactory(FilterShopsFragment instance,
      FilterShopsViewModel.AssistedFactory filterShopsViewModelFactory) {
    instance.filterShopsViewModelFactory = filterShopsViewModelFactory;
  }
}
