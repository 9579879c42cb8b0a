/*
 * Dagger MembersInjector for SearchBrandsFragment that fills an insets interactor and a bottom
 * navigation bar interactor. The insets field is set through BaseSearchFragment_MembersInjector's
 * static helper, while the navigation bar field has a local setter. injectMembers resolves both
 * providers in that order.
 */
package com.pelsavia.app.view.brands;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.domain.interactor.InsetsInteractor;
import com.pelsavia.app.view.base.BaseSearchFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBrandsFragment_MembersInjector implements MembersInjector<SearchBrandsFragment> {
  private final Provider<InsetsInteractor> insetsInteractorProvider;

  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  public SearchBrandsFragment_MembersInjector(Provider<InsetsInteractor> insetsInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider) {
    this.insetsInteractorProvider = insetsInteractorProvider;
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
  }

  public static MembersInjector<SearchBrandsFragment> create(
      Provider<InsetsInteractor> insetsInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider) {
    return new SearchBrandsFragment_MembersInjector(insetsInteractorProvider, bottomNavBarInteractorProvider);
  }

  @Override
  public void injectMembers(SearchBrandsFragment instance) {
    // Delegated to the base search fragment's helper instead of a local setter, so any change to
    // how that helper sets the field applies here too.
    BaseSearchFragment_MembersInjector.injectInsetsInteractor(instance, insetsInteractorProvider.get());
    injectBottomNavBarInteractor(instance, bottomNavBarInteractorProvider.get());
  }

  /**
   * Sets only the navigation bar field; the insets field is set only through the base helper.
   */
  public static void injectBottomNavBarInteractor(SearchBrandsFragment instance,
      BottomNavBarInteractor bottomNavBarInteractor) {
    instance.bottomNavBarInteractor = bottomNavBarInteractor;
  }
}
