/*
 * Builds ReturnsViewModel for Dagger as a plain Factory: get takes no arguments, since every
 * constructor dependency comes from a Provider in the graph. Each call constructs a new view model
 * from LoadOrderReturnsUseCase, SendReturnTrackNumberUseCase and LoadOrderReturnPdfUseCase, then
 * injects the base-class resource provider. ReturnsViewModel_HiltModules binds the resulting view
 * model into Hilt's view model map under its class name.
 */
package com.pelsavia.app.viewmodel.returns;

import com.pelsavia.app.domain.usecases.orders.LoadOrderReturnPdfUseCase;
import com.pelsavia.app.domain.usecases.orders.LoadOrderReturnsUseCase;
import com.pelsavia.app.domain.usecases.orders.SendReturnTrackNumberUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnsViewModel_Factory implements Factory<ReturnsViewModel> {
  /**
   * Kept as Providers so each get resolves its dependencies at call time under the graph's
   * scoping.
   */
  private final Provider<LoadOrderReturnsUseCase> loadOrderReturnsUseCaseProvider;

  private final Provider<SendReturnTrackNumberUseCase> sendReturnTrackNumberUseCaseProvider;

  private final Provider<LoadOrderReturnPdfUseCase> loadOrderReturnPdfUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ReturnsViewModel_Factory(
      Provider<LoadOrderReturnsUseCase> loadOrderReturnsUseCaseProvider,
      Provider<SendReturnTrackNumberUseCase> sendReturnTrackNumberUseCaseProvider,
      Provider<LoadOrderReturnPdfUseCase> loadOrderReturnPdfUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loadOrderReturnsUseCaseProvider = loadOrderReturnsUseCaseProvider;
    this.sendReturnTrackNumberUseCaseProvider = sendReturnTrackNumberUseCaseProvider;
    this.loadOrderReturnPdfUseCaseProvider = loadOrderReturnPdfUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReturnsViewModel get() {
    // No runtime argument is needed here, which is why this class implements Factory directly
    // instead of sitting behind an assisted factory like the detailed return view model.
    ReturnsViewModel instance = newInstance(loadOrderReturnsUseCaseProvider.get(), sendReturnTrackNumberUseCaseProvider.get(), loadOrderReturnPdfUseCaseProvider.get());
    // Runs after construction, so the resource provider is still unset inside the ReturnsViewModel
    // constructor.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ReturnsViewModel_Factory create(
      Provider<LoadOrderReturnsUseCase> loadOrderReturnsUseCaseProvider,
      Provider<SendReturnTrackNumberUseCase> sendReturnTrackNumberUseCaseProvider,
      Provider<LoadOrderReturnPdfUseCase> loadOrderReturnPdfUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ReturnsViewModel_Factory(loadOrderReturnsUseCaseProvider, sendReturnTrackNumberUseCaseProvider, loadOrderReturnPdfUseCaseProvider, resourceProvider);
  }

  /**
   * Calls only the constructor; a caller using it directly must inject the resource provider
   * itself, for example through ReturnsViewModel_MembersInjector.
   */
  public static ReturnsViewModel newInstance(
      LoadOrderReturnsUseCase loadOrderReturnsUseCase,
      SendReturnTrackNumberUseCase sendReturnTrackNumberUseCase,
      LoadOrderReturnPdfUseCase loadOrderReturnPdfUseCase) {
    return new ReturnsViewModel(loadOrderReturnsUseCase, sendReturnTrackNumberUseCase, loadOrderReturnPdfUseCase);
  }
}
