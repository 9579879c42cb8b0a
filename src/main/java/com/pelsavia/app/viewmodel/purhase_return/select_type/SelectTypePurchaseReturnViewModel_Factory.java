/*
 * Builds SelectTypePurchaseReturnViewModel instances for Dagger. get() takes a value from the
 * order-return helper provider, passes it to the constructor through newInstance, then sets the
 * resource provider inherited from the base view model. Each get() call makes a new view model and
 * calls both providers once.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_type;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.order_return.OrderReturnHelper;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTypePurchaseReturnViewModel_Factory implements Factory<SelectTypePurchaseReturnViewModel> {
  private final Provider<OrderReturnHelper> orderReturnHelperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SelectTypePurchaseReturnViewModel_Factory(
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.orderReturnHelperProvider = orderReturnHelperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SelectTypePurchaseReturnViewModel get() {
    SelectTypePurchaseReturnViewModel instance = newInstance(orderReturnHelperProvider.get());
    // The resource provider is set only after the constructor returns, so the constructor cannot
    // rely on it being present.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static SelectTypePurchaseReturnViewModel_Factory create(
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SelectTypePurchaseReturnViewModel_Factory(orderReturnHelperProvider, resourceProvider);
  }

  /**
   * Runs the constructor alone with no member injection, so a caller using it directly must set
   * the resource provider itself.
   */
  public static SelectTypePurchaseReturnViewModel newInstance(OrderReturnHelper orderReturnHelper) {
    return new SelectTypePurchaseReturnViewModel(orderReturnHelper);
  }
}
