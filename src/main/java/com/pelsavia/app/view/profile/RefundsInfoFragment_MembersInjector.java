/*
 * Fills the two injectable fields of a RefundsInfoFragment from Dagger providers. The providers
 * are captured at construction. injectMembers then pulls one value from each provider and passes
 * it to the matching static setter, which writes the fragment's field directly. The static setters
 * can also be called on their own with a value that is already built.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.viewmodel.profile.RefundsInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundsInfoFragment_MembersInjector implements MembersInjector<RefundsInfoFragment> {
  private final Provider<RefundsInfoViewModel.AssistedFactory> viewModelFactoryProvider;

  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  public RefundsInfoFragment_MembersInjector(
      Provider<RefundsInfoViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navBarInteractorProvider = navBarInteractorProvider;
  }

  public static MembersInjector<RefundsInfoFragment> create(
      Provider<RefundsInfoViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider) {
    return new RefundsInfoFragment_MembersInjector(viewModelFactoryProvider, navBarInteractorProvider);
  }

  @Override
  public void injectMembers(RefundsInfoFragment instance) {
    // Both providers are queried on every call, so a fragment gets a fresh or a shared object
    // depending on how each binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavBarInteractor(instance, navBarInteractorProvider.get());
  }

  public static void injectViewModelFactory(RefundsInfoFragment instance,
      RefundsInfoViewModel.AssistedFactory viewModelFactory) {
    // A null instance throws NullPointerException here, and the direct assignment needs the field
    // to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavBarInteractor(RefundsInfoFragment instance,
      BottomNavBarInteractor navBarInteractor) {
    instance.navBarInteractor = navBarInteractor;
  }
}
