/*
 * Sets a ConfirmationOrderFragment's bottom nav bar interactor, BridgeFragment and view model
 * assisted factory from three providers. injectMembers reads each provider once per call, in that
 * order, and writes the value through a matching public static setter. The injector itself holds
 * only the providers, so repeated calls on new fragments share no other state.
 */
package com.pelsavia.app.view.order;

import com.pelsavia.app.domain.interactor.BottomNavBarInteractor;
import com.pelsavia.app.utils.bridge.BridgeFragment;
import com.pelsavia.app.viewmodel.order.ConfirmationOrderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfirmationOrderFragment_MembersInjector implements MembersInjector<ConfirmationOrderFragment> {
  private final Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider;

  // The BridgeFragment also comes from a provider, so whether fragments receive one shared object
  // or separate ones depends on its binding.
  private final Provider<BridgeFragment> bridgeFragmentProvider;

  private final Provider<ConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public ConfirmationOrderFragment_MembersInjector(
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<ConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.bottomNavBarInteractorProvider = bottomNavBarInteractorProvider;
    this.bridgeFragmentProvider = bridgeFragmentProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  // Static factory matching the constructor's parameter order.
  public static MembersInjector<ConfirmationOrderFragment> create(
      Provider<BottomNavBarInteractor> bottomNavBarInteractorProvider,
      Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<ConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new ConfirmationOrderFragment_MembersInjector(bottomNavBarInteractorProvider, bridgeFragmentProvider, viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmationOrderFragment instance) {
    // Writes happen one by one; a throwing provider leaves the fields before it set and the later
    // ones unchanged.
    injectBottomNavBarInteractor(instance, bottomNavBarInteractorProvider.get());
    injectBridgeFragment(instance, bridgeFragmentProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectBottomNavBarInteractor(ConfirmationOrderFragment instance,
      BottomNavBarInteractor bottomNavBarInteractor) {
    instance.bottomNavBarInteractor = bottomNavBarInteractor;
  }

  // Assigns without checks, replacing any BridgeFragment already on the field; the field must not
  // be private.
  public static void injectBridgeFragment(ConfirmationOrderFragment instance,
      BridgeFragment bridgeFragment) {
    instance.bridgeFragment = bridgeFragment;
  }

  public static void injectViewModelAssistedFactory(ConfirmationOrderFragment instance,
      ConfirmationOrderViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
