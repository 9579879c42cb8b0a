/*
 * Builds InfoConfirmationOrderViewModel instances from three providers: get draws an
 * InfoCartOrderUseCase and a UserInteractor for the constructor through newInstance, then passes a
 * ResourceProvider to the base view model's injector method before returning. The assisted-factory
 * adapter in this package calls get for each create.
 */
package com.pelsavia.app.viewmodel.order;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.cart.InfoCartOrderUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class InfoConfirmationOrderViewModel_Factory {
  private final Provider<InfoCartOrderUseCase> infoCartOrderUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public InfoConfirmationOrderViewModel_Factory(
      Provider<InfoCartOrderUseCase> infoCartOrderUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.infoCartOrderUseCaseProvider = infoCartOrderUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Construction must come first because the ResourceProvider is handed to an instance that
   * already exists; each call draws new values from all three providers, so whether dependencies
   * are shared between view models depends on the providers supplied.
   */
  public InfoConfirmationOrderViewModel get() {
    InfoConfirmationOrderViewModel instance = newInstance(infoCartOrderUseCaseProvider.get(), userInteractorProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static InfoConfirmationOrderViewModel_Factory create(
      Provider<InfoCartOrderUseCase> infoCartOrderUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new InfoConfirmationOrderViewModel_Factory(infoCartOrderUseCaseProvider, userInteractorProvider, resourceProvider);
  }

  /**
   * Calls the constructor only, so the result has not yet received its ResourceProvider.
   */
  public static InfoConfirmationOrderViewModel newInstance(InfoCartOrderUseCase infoCartOrderUseCase,
      UserInteractor userInteractor) {
    return new InfoConfirmationOrderViewModel(infoCartOrderUseCase, userInteractor);
  }
}
