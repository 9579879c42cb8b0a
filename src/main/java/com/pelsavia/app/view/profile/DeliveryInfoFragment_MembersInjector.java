/*
 * Fills three fields of a DeliveryInfoFragment: a view model factory and two separate
 * BottomNavBarInteractor fields, each with its own Provider. The constructor and create store the
 * Providers in a fixed order. injectMembers calls get on each one in that same order and passes
 * each result to its own static setter. The two interactor fields are filled by independent get
 * calls, so whether they hold the same object depends on what the two Providers return.
 */
package com.pelsavia.app.view.profile;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.viewmodel.profile.DeliveryInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryInfoFragment_MembersInjector implements MembersInjector<DeliveryInfoFragment> {
  private final Provider<DeliveryInfoViewModel.AssistedFactory> viewModelFactoryProvider;

  private final Provider<BottomNavBarInteractor> navBarInteractorProvider;

  /**
   * Same type as navBarInteractorProvider but a distinct Provider. Passing the two in the wrong
   * order swaps which field each one fills.
   */
  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  public DeliveryInfoFragment_MembersInjector(
      Provider<DeliveryInfoViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navBarInteractorProvider = navBarInteractorProvider;
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
  }

  public static MembersInjector<DeliveryInfoFragment> create(
      Provider<DeliveryInfoViewModel.AssistedFactory> viewModelFactoryProvider,
      Provider<BottomNavBarInteractor> navBarInteractorProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider) {
    // Argument order must match the constructor: factory, then navBarInteractor, then
    // bottomNavBarInteractor.
    return new DeliveryInfoFragment_MembersInjector(viewModelFactoryProvider, navBarInteractorProvider, bottomNavBarInteractorProvider);
  }

  @Override
  public void injectMembers(DeliveryInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavBarInteractor(instance, navBarInteractorProvider.get());
    // Set last. If an earlier get throws, this field stays unset while the fields before the
    // failure keep their values.
    injectBottomNavBarInteractor(instance, bottomNavBarInteractorProvider.get());
  }

  public static void injectViewModelFactory(DeliveryInfoFragment instance,
      DeliveryInfoViewModel.AssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavBarInteractor(DeliveryInfoFragment instance,
      BottomNavBarInteractor navBarInteractor) {
    instance.navBarInteractor = navBarInteractor;
  }

  public static void injectBottomNavBarInteractor(DeliveryInfoFragment instance,
      BottomNavBarInteractor bottomNavBarInteractor) {
    // Writes the field directly, so it cannot be private. A null instance throws
    // NullPointerException.
    instance.bottomNavBarInteractor = bottomNavBarInteractor;
  }
}
