/*
 * Builds ReturnDetailedViewModel instances by combining a caller-supplied return id with three
 * use-case objects, LoadOrderReturnDetailedUseCase, SendReturnTrackNumberUseCase and
 * LoadOrderReturnPdfUseCase, each taken from its own Provider. Construction comes first, then the
 * resource provider is injected into the base class. The assisted factory implementation calls get
 * with the id, so the id is known only at call time and never comes from the graph.
 */
package com.pelsavia.app.viewmodel.return_detailed;

import com.pelsavia.app.domain.usecases.orders.LoadOrderReturnDetailedUseCase;
import com.pelsavia.app.domain.usecases.orders.LoadOrderReturnPdfUseCase;
import com.pelsavia.app.domain.usecases.orders.SendReturnTrackNumberUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class ReturnDetailedViewModel_Factory {
  /**
   * Providers are stored instead of instances so each get resolves its dependencies at that
   * moment, following whatever scoping the graph gives them.
   */
  private final Provider<LoadOrderReturnDetailedUseCase> loadOrderReturnDetailedUseCaseProvider;

  private final Provider<SendReturnTrackNumberUseCase> sendReturnTrackNumberUseCaseProvider;

  private final Provider<LoadOrderReturnPdfUseCase> loadOrderReturnPdfUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ReturnDetailedViewModel_Factory(
      Provider<LoadOrderReturnDetailedUseCase> loadOrderReturnDetailedUseCaseProvider,
      Provider<SendReturnTrackNumberUseCase> sendReturnTrackNumberUseCaseProvider,
      Provider<LoadOrderReturnPdfUseCase> loadOrderReturnPdfUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loadOrderReturnDetailedUseCaseProvider = loadOrderReturnDetailedUseCaseProvider;
    this.sendReturnTrackNumberUseCaseProvider = sendReturnTrackNumberUseCaseProvider;
    this.loadOrderReturnPdfUseCaseProvider = loadOrderReturnPdfUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public ReturnDetailedViewModel get(int returnId) {
    // Argument order follows the view model constructor: id first, then the detailed loader, the
    // track-number sender and the PDF loader; each has a distinct type, so a swapped pair fails to
    // compile.
    ReturnDetailedViewModel instance = newInstance(returnId, loadOrderReturnDetailedUseCaseProvider.get(), sendReturnTrackNumberUseCaseProvider.get(), loadOrderReturnPdfUseCaseProvider.get());
    // Injection runs after construction, so the resource provider is not yet set while the view
    // model constructor runs.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ReturnDetailedViewModel_Factory create(
      Provider<LoadOrderReturnDetailedUseCase> loadOrderReturnDetailedUseCaseProvider,
      Provider<SendReturnTrackNumberUseCase> sendReturnTrackNumberUseCaseProvider,
      Provider<LoadOrderReturnPdfUseCase> loadOrderReturnPdfUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ReturnDetailedViewModel_Factory(loadOrderReturnDetailedUseCaseProvider, sendReturnTrackNumberUseCaseProvider, loadOrderReturnPdfUseCaseProvider, resourceProvider);
  }

  /**
   * Static so the construction step can be reused without a factory instance; it only calls the
   * constructor and injects nothing.
   */
  public static ReturnDetailedViewModel newInstance(int returnId,
      LoadOrderReturnDetailedUseCase loadOrderReturnDetailedUseCase,
      SendReturnTrackNumberUseCase sendReturnTrackNumberUseCase,
      LoadOrderReturnPdfUseCase loadOrderReturnPdfUseCase) {
    return new ReturnDetailedViewModel(returnId, loadOrderReturnDetailedUseCase, sendReturnTrackNumberUseCase, loadOrderReturnPdfUseCase);
  }
}
