/*
 * Dagger MembersInjector that sets a BrandsListFragment's bottom navigation bar interactor and the
 * assisted factory for BrandsViewModel. The constructor and create take the two providers in that
 * order. injectMembers resolves each provider and assigns the result through the matching static
 * setter.
 */
package com.pelsavia.app.view.brands;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.viewmodel.brands.BrandsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandsListFragment_MembersInjector implements MembersInjector<BrandsListFragment> {
  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<BrandsViewModel.AssistedFactory> viewModelFactoryProvider;

  public BrandsListFragment_MembersInjector(
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<BrandsViewModel.AssistedFactory> viewModelFactoryProvider) {
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The two parameters are providers of different types, so passing them in swapped order fails to
   * compile instead of mixing up the fields.
   */
  public static MembersInjector<BrandsListFragment> create(
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<BrandsViewModel.AssistedFactory> viewModelFactoryProvider) {
    return new BrandsListFragment_MembersInjector(bottomNavBarInteractorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrandsListFragment instance) {
    // The nav bar interactor is assigned first. A failure in the view model factory's provider
    // then leaves the fragment with only that one field set.
    injectBottomNavBarInteractor(instance, bottomNavBarInteractorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectBottomNavBarInteractor(BrandsListFragment instance,
      BottomNavBarInteractor bottomNavBarInteractor) {
    instance.bottomNavBarInteractor = bottomNavBarInteractor;
  }

  /**
   * Writes only viewModelFactory and does not check the value for null.
   */
  public static void injectViewModelFactory(BrandsListFragment instance,
      BrandsViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
