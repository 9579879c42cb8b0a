/*
 * Builds SelectProductsReturnViewModel objects from a runtime SelectProductsReturnFragmentArgs
 * plus three injected dependencies. get() pulls the order-loading use case and the return helper
 * from their Providers and constructs the view model via newInstance. It then sets the resource
 * provider with BaseViewModel_MembersInjector. Because get() takes an argument, the class does not
 * implement Factory and is used through SelectProductsReturnViewModel_AssistedFactory_Impl.
 */
package com.pelsavia.app.viewmodel.purhase_return.select_product;

import com.pelsavia.app.domain.usecases.orders.LoadOrderDetailedUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.order_return.OrderReturnHelper;
import com.pelsavia.app.view.purhase_return.select_products.SelectProductsReturnFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class SelectProductsReturnViewModel_Factory {
  private final Provider<LoadOrderDetailedUseCase> loadOrderDetailedUseCaseProvider;

  private final Provider<OrderReturnHelper> orderReturnHelperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SelectProductsReturnViewModel_Factory(
      Provider<LoadOrderDetailedUseCase> loadOrderDetailedUseCaseProvider,
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loadOrderDetailedUseCaseProvider = loadOrderDetailedUseCaseProvider;
    this.orderReturnHelperProvider = orderReturnHelperProvider;
    this.resourceProvider = resourceProvider;
  }

  public SelectProductsReturnViewModel get(SelectProductsReturnFragmentArgs args) {
    // The runtime args go last, matching the constructor's parameter order; dependencies are
    // fetched from their Providers on every call.
    SelectProductsReturnViewModel instance = newInstance(loadOrderDetailedUseCaseProvider.get(), orderReturnHelperProvider.get(), args);
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static SelectProductsReturnViewModel_Factory create(
      Provider<LoadOrderDetailedUseCase> loadOrderDetailedUseCaseProvider,
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SelectProductsReturnViewModel_Factory(loadOrderDetailedUseCaseProvider, orderReturnHelperProvider, resourceProvider);
  }

  /**
   * Construction alone leaves the resource provider unset; get() injects it afterwards.
   */
  public static SelectProductsReturnViewModel newInstance(
      LoadOrderDetailedUseCase loadOrderDetailedUseCase, OrderReturnHelper orderReturnHelper,
      SelectProductsReturnFragmentArgs args) {
    return new SelectProductsReturnViewModel(loadOrderDetailedUseCase, orderReturnHelper, args);
  }
}
