/*
 * Injects a FiltersSortFragment with a bottom nav bar interactor and a FiltersSortViewModel
 * factory. The constructor, or the equivalent static create, stores both providers. Each
 * injectMembers call then fetches one value from each provider, the bottom nav bar interactor
 * first, and passes it to a static setter that assigns the fragment field directly. The setters
 * are public and static, so callers can set one field without a provider.
 */
package com.pelsavia.app.view.filters_sort;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.viewmodel.filters_sort.FiltersSortViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FiltersSortFragment_MembersInjector implements MembersInjector<FiltersSortFragment> {
  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<FiltersSortViewModel.AssistedFactory> filtersSortViewModelFactoryProvider;

  public FiltersSortFragment_MembersInjector(
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<FiltersSortViewModel.AssistedFactory> filtersSortViewModelFactoryProvider) {
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.filtersSortViewModelFactoryProvider = filtersSortViewModelFactoryProvider;
  }

  public static MembersInjector<FiltersSortFragment> create(
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<FiltersSortViewModel.AssistedFactory> filtersSortViewModelFactoryProvider) {
    return new FiltersSortFragment_MembersInjector(bottomNavBarInteractorProvider, filtersSortViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FiltersSortFragment instance) {
    // If this get throws, filtersSortViewModelFactory is never assigned, so the fragment is left
    // half injected.
    injectBottomNavBarInteractor(instance, bottomNavBarInteractorProvider.get());
    injectFiltersSortViewModelFactory(instance, filtersSortViewModelFactoryProvider.get());
  }

  public static void injectBottomNavBarInteractor(FiltersSortFragment instance,
      BottomNavBarInteractor bottomNavBarInteractor) {
    instance.bottomNavBarInteractor = bottomNavBarInteractor;
  }

  /**
   * A direct write to a field that cannot be private in FiltersSortFragment. A null factory is
   * stored unchanged.
   */
  public static void injectFiltersSortViewModelFactory(FiltersSortFragment instance,
      FiltersSortViewModel.AssistedFactory filtersSortViewModelFactory) {
    instance.filtersSortViewModelFactory = filtersSortViewModelFactory;
  }
}
