/*
 * Builds PaymentReturnDataViewModel objects from a caller-supplied order_id array plus
 * dependencies drawn from four Providers. get() first obtains the context, user interactor and
 * return helper and constructs the view model through newInstance. It then sets the resource
 * provider on the new object via BaseViewModel_MembersInjector, so construction always comes
 * before that injection. The class does not implement Dagger's Factory because get() needs a
 * runtime argument; PaymentReturnDataViewModel_AssistedFactory_Impl calls it instead.
 */
package com.pelsavia.app.viewmodel.purhase_return.payment_return_data;

import android.content.Context;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.order_return.OrderReturnHelper;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class PaymentReturnDataViewModel_Factory {
  private final Provider<Context> appContextProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<OrderReturnHelper> orderReturnHelperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public PaymentReturnDataViewModel_Factory(Provider<Context> appContextProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.appContextProvider = appContextProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.orderReturnHelperProvider = orderReturnHelperProvider;
    this.resourceProvider = resourceProvider;
  }

  public PaymentReturnDataViewModel get(String[] order_id) {
    // Each call asks every Provider afresh, so whether instances are shared depends on how those
    // bindings are scoped, not on this class.
    PaymentReturnDataViewModel instance = newInstance(appContextProvider.get(), order_id, userInteractorProvider.get(), orderReturnHelperProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static PaymentReturnDataViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<OrderReturnHelper> orderReturnHelperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PaymentReturnDataViewModel_Factory(appContextProvider, userInteractorProvider, orderReturnHelperProvider, resourceProvider);
  }

  /**
   * Constructs the view model without its resource provider; callers that bypass get() must inject
   * it themselves.
   */
  public static PaymentReturnDataViewModel newInstance(Context appContext, String[] order_id,
      UserInteractor userInteractor, OrderReturnHelper orderReturnHelper) {
    return new PaymentReturnDataViewModel(appContext, order_id, userInteractor, orderReturnHelper);
  }
}
