/*
 * Creates ReturnMethodViewModel instances for Dagger. get() fetches an OrderReturnHelper,
 * constructs the view model with it, then injects a ResourceProvider through
 * BaseViewModel_MembersInjector before returning. Unlike the assisted factories, it needs no
 * runtime arguments, so it implements Factory directly.
 */
package com.pelsavia.app.viewmodel.purhase_return.return_method;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.order_return.OrderReturnHelper;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnMethodViewModel_Factory implements Factory<ReturnMethodViewModel> {
  private final Provider<OrderReturnHelper> orderReturnHelperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ReturnMethodViewModel_Factory(Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.orderReturnHelperProvider = orderReturnHelperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReturnMethodViewModel get() {
    ReturnMethodViewModel instance = newInstance(orderReturnHelperProvider.get());
    // Injection has to follow construction because the member can only be set on an existing
    // object; skipping this step leaves the resource provider unset.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ReturnMethodViewModel_Factory create(
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ReturnMethodViewModel_Factory(orderReturnHelperProvider, resourceProvider);
  }

  public static ReturnMethodViewModel newInstance(OrderReturnHelper orderReturnHelper) {
    return new ReturnMethodViewModel(orderReturnHelper);
  }
}
