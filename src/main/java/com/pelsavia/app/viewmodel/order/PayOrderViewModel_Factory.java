/*
 * Builds PayOrderViewModel instances that combine per-call PayOrderFragmentArgs with six
 * dependencies drawn from providers: get passes the args and those dependencies to newInstance,
 * then hands a ResourceProvider to the base view model's injector method. The static create only
 * stores the seven providers, and PayOrderViewModel_AssistedFactory_Impl forwards its create calls
 * to get.
 */
package com.pelsavia.app.viewmodel.order;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.cart.GetPayTypesUseCase;
import com.pelsavia.app.domain.usecases.cart.GetPaymentBlocksUseCase;
import com.pelsavia.app.domain.usecases.cart.InfoCartOrderUseCase;
import com.pelsavia.app.domain.usecases.user.SelectedOrderPayUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.order.PayOrderFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per dependency; the constructor calls none of them, so no use case or
 * analytics object is requested until get runs.
 */
public final class PayOrderViewModel_Factory {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<InfoCartOrderUseCase> infoCartOrderUseCaseProvider;

  private final Provider<GetPayTypesUseCase> getPayTypesUseCaseProvider;

  private final Provider<SelectedOrderPayUseCase> selectedOrderPayUseCaseProvider;

  private final Provider<GetPaymentBlocksUseCase> getPaymentBlocksUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Parameters are positional, but each has a distinct Provider type, so passing two of them in
   * swapped order fails to compile rather than wiring the wrong dependency.
   */
  public PayOrderViewModel_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<InfoCartOrderUseCase> infoCartOrderUseCaseProvider,
      Provider<GetPayTypesUseCase> getPayTypesUseCaseProvider,
      Provider<SelectedOrderPayUseCase> selectedOrderPayUseCaseProvider,
      Provider<GetPaymentBlocksUseCase> getPaymentBlocksUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.infoCartOrderUseCaseProvider = infoCartOrderUseCaseProvider;
    this.getPayTypesUseCaseProvider = getPayTypesUseCaseProvider;
    this.selectedOrderPayUseCaseProvider = selectedOrderPayUseCaseProvider;
    this.getPaymentBlocksUseCaseProvider = getPaymentBlocksUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * The args value does not come from any provider, so the caller must supply it each time; the
   * six providers are each called once per get, left to right in argument order, and the
   * ResourceProvider is fetched only after the constructor returns, so if construction throws it
   * is never requested.
   */
  public PayOrderViewModel get(PayOrderFragmentArgs args) {
    PayOrderViewModel instance = newInstance(args, userInteractorProvider.get(), infoCartOrderUseCaseProvider.get(), getPayTypesUseCaseProvider.get(), selectedOrderPayUseCaseProvider.get(), getPaymentBlocksUseCaseProvider.get(), lgAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static PayOrderViewModel_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<InfoCartOrderUseCase> infoCartOrderUseCaseProvider,
      Provider<GetPayTypesUseCase> getPayTypesUseCaseProvider,
      Provider<SelectedOrderPayUseCase> selectedOrderPayUseCaseProvider,
      Provider<GetPaymentBlocksUseCase> getPaymentBlocksUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new PayOrderViewModel_Factory(userInteractorProvider, infoCartOrderUseCaseProvider, getPayTypesUseCaseProvider, selectedOrderPayUseCaseProvider, getPaymentBlocksUseCaseProvider, lgAnalyticsProvider, resourceProvider);
  }

  /**
   * Runs the constructor alone; a view model made here has not yet been given the ResourceProvider
   * that get and PayOrderViewModel_MembersInjector supply.
   */
  public static PayOrderViewModel newInstance(PayOrderFragmentArgs args,
      UserInteractor userInteractor, InfoCartOrderUseCase infoCartOrderUseCase,
      GetPayTypesUseCase getPayTypesUseCase, SelectedOrderPayUseCase selectedOrderPayUseCase,
      GetPaymentBlocksUseCase getPaymentBlocksUseCase, LgAnalytics lgAnalytics) {
    return new PayOrderViewModel(args, userInteractor, infoCartOrderUseCase, getPayTypesUseCase, selectedOrderPayUseCase, getPaymentBlocksUseCase, lgAnalytics);
  }
}
