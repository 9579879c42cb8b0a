/*
 * Assembles SizeSelectInProductDetailViewModel from fragment arguments supplied at call time plus
 * three dependencies held as Providers. get resolves the use case and the user interactor, passes
 * them to the constructor through newInstance, then sets the resource provider on the base view
 * model class. create and the constructor only store the providers, so no dependency is resolved
 * until get runs.
 */
package com.pelsavia.app.viewmodel.size_product;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.domain.usecases.catalog.LoadProductSizeAvailabilityUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.size_product.SizeSelectInProductDetailFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class SizeSelectInProductDetailViewModel_Factory {
  private final Provider<LoadProductSizeAvailabilityUseCase> loadProductSizeAvailabilityUseCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SizeSelectInProductDetailViewModel_Factory(
      Provider<LoadProductSizeAvailabilityUseCase> loadProductSizeAvailabilityUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loadProductSizeAvailabilityUseCaseProvider = loadProductSizeAvailabilityUseCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.resourceProvider = resourceProvider;
  }

  public SizeSelectInProductDetailViewModel get(SizeSelectInProductDetailFragmentArgs args) {
    // Both providers are queried again on every call; whether instances share the use case or the
    // user interactor depends on each provider's scope. Arguments reach the constructor in the
    // order args, use case, interactor.
    SizeSelectInProductDetailViewModel instance = newInstance(args, loadProductSizeAvailabilityUseCaseProvider.get(), userInteractorProvider.get());
    // This must run after construction, because it writes a field on the built object; returning
    // before it would leave the base class without a resource provider.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static SizeSelectInProductDetailViewModel_Factory create(
      Provider<LoadProductSizeAvailabilityUseCase> loadProductSizeAvailabilityUseCaseProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SizeSelectInProductDetailViewModel_Factory(loadProductSizeAvailabilityUseCaseProvider, userInteractorProvider, resourceProvider);
  }

  /**
   * Calls the constructor only and sets no base-class fields, so direct callers must inject the
   * resource provider themselves.
   */
  public static SizeSelectInProductDetailViewModel newInstance(
      SizeSelectInProductDetailFragmentArgs args,
      LoadProductSizeAvailabilityUseCase loadProductSizeAvailabilityUseCase,
      UserInteractor userInteractor) {
    return new SizeSelectInProductDetailViewModel(args, loadProductSizeAvailabilityUseCase, userInteractor);
  }
}
