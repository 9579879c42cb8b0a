/*
 * Fills a PaymentInfoFragment's view model factory and two BottomNavBarInteractor fields from
 * three Providers stored at construction. injectMembers fetches from each Provider exactly once
 * per call, in declaration order, and hands each value to its matching static setter. The two
 * interactor fields share a type but are filled by separate Providers, so they may or may not end
 * up holding the same object. Each setter can also be called alone to set one field without a
 * Provider.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.viewmodel.profile.PaymentInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentInfoFragment_MembersInjector implements MembersInjector<PaymentInfoFragment> {
  private final Provider<PaymentInfoViewModel.AssistedFactory> viewModelFactoryProvider;

  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  /**
   * Distinct from navBarInteractorProvider despite sharing its type, because it is paired with the
   * bottomNavBarInteractor field.
   */
  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  public PaymentInfoFragment_MembersInjector(
      Provider<PaymentInfoViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navBarInteractorProvider = navBarInteractorProvider;
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
  }

  public static MembersInjector<PaymentInfoFragment> create(
      Provider<PaymentInfoViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider) {
    // Positional arguments: swapping the two same-typed interactor Providers compiles without
    // error but crosses the fields.
    return new PaymentInfoFragment_MembersInjector(viewModelFactoryProvider, navBarInteractorProvider, bottomNavBarInteractorProvider);
  }

  @Override
  public void injectMembers(PaymentInfoFragment instance) {
    // Order is factory, then navBarInteractor, then bottomNavBarInteractor. A throw from any get
    // leaves the later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavBarInteractor(instance, navBarInteractorProvider.get());
    injectBottomNavBarInteractor(instance, bottomNavBarInteractorProvider.get());
  }

  public static void injectViewModelFactory(PaymentInfoFragment instance,
      PaymentInfoViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavBarInteractor(PaymentInfoFragment instance,
      BottomNavBarInteractor navBarInteractor) {
    instance.navBarInteractor = navBarInteractor;
  }

  public static void injectBottomNavBarInteractor(PaymentInfoFragment instance,
      BottomNavBarInteractor bottomNavBarInteractor) {
    // Direct assignment from this package, with no null checks on the instance or the value.
    instance.bottomNavBarInteractor = bottomNavBarInteractor;
  }
}
