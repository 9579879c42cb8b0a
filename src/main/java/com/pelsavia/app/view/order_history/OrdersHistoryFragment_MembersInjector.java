/*
 * Supplies an OrdersHistoryFragment with a BridgeFragment and a ConfirmationOrderViewModel
 * assisted factory. The providers passed to the constructor or to create are held for the
 * injector's life. Every injectMembers call gets one value from each provider and passes it to the
 * matching static setter. The setters only write the fragment's fields and can be used alone when
 * the values are already at hand.
 */
package com.pelsavia.app.view.order_history;

import com.pelsavia.app.utils.bridge.BridgeFragment;
import com.pelsavia.app.viewmodel.order.ConfirmationOrderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersHistoryFragment_MembersInjector implements MembersInjector<OrdersHistoryFragment> {
  private final Provider<BridgeFragment> bridgeFragmentProvider;

  private final Provider<ConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public OrdersHistoryFragment_MembersInjector(Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<ConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.bridgeFragmentProvider = bridgeFragmentProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  /**
   * Behaves like the constructor and keeps the providers as given, so a null one fails only when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<OrdersHistoryFragment> create(
      Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<ConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new OrdersHistoryFragment_MembersInjector(bridgeFragmentProvider, viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(OrdersHistoryFragment instance) {
    injectBridgeFragment(instance, bridgeFragmentProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectBridgeFragment(OrdersHistoryFragment instance,
      BridgeFragment bridgeFragment) {
    instance.bridgeFragment = bridgeFragment;
  }

  public static void injectViewModelAssistedFactory(OrdersHistoryFragment instance,
      ConfirmationOrderViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
