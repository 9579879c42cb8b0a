/*
 * Fills three fields of an OrderDetailedFragment: a BridgeFragment and the assisted factories for
 * OrderDetailedViewModel and ConfirmationOrderViewModel. The constructor or create stores one
 * Provider per field. injectMembers calls get() on each provider and passes the result to the
 * matching static setter, in the order bridge, detail factory, confirmation factory. The static
 * setters only assign the field, so callers holding ready instances can use them without a
 * Provider.
 */
package com.pelsavia.app.view.order_detailed;

import com.pelsavia.app.utils.bridge.BridgeFragment;
import com.pelsavia.app.viewmodel.order.ConfirmationOrderViewModel;
import com.pelsavia.app.viewmodel.order_detailed.OrderDetailedViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailedFragment_MembersInjector implements MembersInjector<OrderDetailedFragment> {
  private final Provider<BridgeFragment> bridgeFragmentProvider;

  private final Provider<OrderDetailedViewModel.AssistedFactory> assistedFactoryProvider;

  private final Provider<ConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider;

  public OrderDetailedFragment_MembersInjector(
      Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<OrderDetailedViewModel.AssistedFactory> assistedFactoryProvider,
      Provider<ConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.bridgeFragmentProvider = bridgeFragmentProvider;
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  /**
   * Does nothing beyond the constructor, which stores the providers as given without checks, so a
   * null provider shows up as a NullPointerException only when injectMembers calls get() on it.
   */
  public static MembersInjector<OrderDetailedFragment> create(
      Provider<BridgeFragment> bridgeFragmentProvider,
      Provider<OrderDetailedViewModel.AssistedFactory> assistedFactoryProvider,
      Provider<ConfirmationOrderViewModel.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new OrderDetailedFragment_MembersInjector(bridgeFragmentProvider, assistedFactoryProvider, viewModelAssistedFactoryProvider);
  }

  /**
   * Each call fetches fresh values from all three providers; if one get() throws, fields set
   * earlier in the sequence stay assigned and later ones are left untouched.
   */
  @Override
  public void injectMembers(OrderDetailedFragment instance) {
    injectBridgeFragment(instance, bridgeFragmentProvider.get());
    injectAssistedFactory(instance, assistedFactoryProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectBridgeFragment(OrderDetailedFragment instance,
      BridgeFragment bridgeFragment) {
    instance.bridgeFragment = bridgeFragment;
  }

  public static void injectAssistedFactory(OrderDetailedFragment instance,
      OrderDetailedViewModel.AssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  public static void injectViewModelAssistedFactory(OrderDetailedFragment instance,
      ConfirmationOrderViewModel.AssistedFactory viewModelAssistedFactory) {
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
