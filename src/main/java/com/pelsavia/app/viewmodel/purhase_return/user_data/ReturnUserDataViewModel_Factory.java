/*
 * Builds ReturnUserDataViewModel instances for Dagger. get() pulls an order-return helper and a
 * user interactor from their providers, passes both to the constructor through newInstance, then
 * sets the base view model's resource provider. Each get() call creates a new instance and calls
 * each provider once.
 */
package com.pelsavia.app.viewmodel.purhase_return.user_data;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.order_return.OrderReturnHelper;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnUserDataViewModel_Factory implements Factory<ReturnUserDataViewModel> {
  private final Provider<OrderReturnHelper> orderReturnHelperProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ReturnUserDataViewModel_Factory(
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.orderReturnHelperProvider = orderReturnHelperProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReturnUserDataViewModel get() {
    // Arguments are evaluated left to right, so the helper provider is called before the user
    // interactor provider, and both are called before the resource provider.
    ReturnUserDataViewModel instance = newInstance(orderReturnHelperProvider.get(), userInteractorProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ReturnUserDataViewModel_Factory create(
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ReturnUserDataViewModel_Factory(orderReturnHelperProvider, userInteractorProvider, resourceProvider);
  }

  /**
   * Only constructs the view model; the resource provider is not set here, so a direct caller must
   * inject it afterwards.
   */
  public static ReturnUserDataViewModel newInstance(OrderReturnHelper orderReturnHelper,
      UserInteractor userInteractor) {
    return new ReturnUserDataViewModel(orderReturnHelper, userInteractor);
  }
}
