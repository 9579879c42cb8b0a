/*
 * Fills the four injectable fields of a CartFragment from Dagger providers. The constructor, or
 * the equivalent static create, stores one provider for each dependency. injectMembers then calls
 * get once on each provider and hands the result to a matching static setter, which writes the
 * fragment field directly. Callers can also use the setters alone to set one field without a
 * provider. Apart from the stored providers, nothing is kept between injections.
 */
package com.pelsavia.app.view.cart;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.utils.bridge.BridgeFragment;
import com.pelsavia.app.viewmodel.cart.CartViewModel;
import com.pelsavia.app.viewmodel.order.ConfirmationOrderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers call fetches its
   * objects at the moment of injection.
   */
  private final Provider<BridgeFragment> bridgeFragmentProvider;

  private final Provider<CartViewModel.AssistedFactory> cartViewModelFactoryProvider;

  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  private final Provider<ConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public CartFragment_MembersInjector(Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<CartViewModel.AssistedFactory> cartViewModelFactoryProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<ConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.bridgeFragmentProvider = bridgeFragmentProvider;
    this.cartViewModelFactoryProvider = cartViewModelFactoryProvider;
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  /**
   * Does the same as the constructor and adds no checks. A null provider is stored as given and
   * only fails, with a NullPointerException, when injectMembers calls get on it.
   */
  public static MembersInjector<CartFragment> create(
      Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<CartViewModel.AssistedFactory> cartViewModelFactoryProvider,
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<ConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new CartFragment_MembersInjector(bridgeFragmentProvider, cartViewModelFactoryProvider, bottomNavBarInteractorProvider, viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    injectBridgeFragment(instance, bridgeFragmentProvider.get());
    injectCartViewModelFactory(instance, cartViewModelFactoryProvider.get());
    injectBottomNavBarInteractor(instance, bottomNavBarInteractorProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  /**
   * This is a direct field write, so CartFragment's bridgeFragment cannot be private and must be
   * reachable from this package. A null argument is stored as it is.
   */
  public static void injectBridgeFragment(CartFragment instance, BridgeFragment bridgeFragment) {
    instance.bridgeFragment = bridgeFragment;
  }

  public static void injectCartViewModelFactory(CartFragment instance,
      CartViewModel.AssistedFactory cartViewModelFactory) {
    instance.cartViewModelFactory = cartViewModelFactory;
  }

  public static void injectBottomNavBarInteractor(CartFragment instance,
      BottomNavBarInteractor bottomNavBarInteractor) {
    instance.bottomNavBarInteractor = bottomNavBarInteractor;
  }

  public static void injectViewModelAssistedFactory(CartFragment instance,
      ConfirmationOrderViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
