/*
 * Assembles SizeProductViewModel from fragment arguments given at call time plus dependencies
 * pulled from Providers. get builds the object through newInstance, then sets the resource
 * provider declared on the base view model class. The object is returned only after both steps.
 * create and the constructor only store the providers; nothing is resolved until get runs.
 */
package com.pelsavia.app.viewmodel.size_product;

import com.pelsavia.app.domain.usecases.catalog.LoadProductSizeAvailabilityUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.view.size_product.SizeSelectProductFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class SizeProductViewModel_Factory {
  private final Provider<LoadProductSizeAvailabilityUseCase> loadProductSizeAvailabilityUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SizeProductViewModel_Factory(
      Provider<LoadProductSizeAvailabilityUseCase> loadProductSizeAvailabilityUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loadProductSizeAvailabilityUseCaseProvider = loadProductSizeAvailabilityUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public SizeProductViewModel get(SizeSelectProductFragmentArgs args) {
    // The use case is fetched from its provider on every call, so whether view models share one
    // use case depends on that provider's scope.
    SizeProductViewModel instance = newInstance(args, loadProductSizeAvailabilityUseCaseProvider.get());
    // Field injection has to follow construction because the field lives on the existing object;
    // skipping it leaves the base class without its resource provider.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static SizeProductViewModel_Factory create(
      Provider<LoadProductSizeAvailabilityUseCase> loadProductSizeAvailabilityUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SizeProductViewModel_Factory(loadProductSizeAvailabilityUseCaseProvider, resourceProvider);
  }

  /**
   * Runs the constructor only and injects no fields, so a caller using it directly must set the
   * resource provider itself.
   */
  public static SizeProductViewModel newInstance(SizeSelectProductFragmentArgs args,
      LoadProductSizeAvailabilityUseCase loadProductSizeAvailabilityUseCase) {
    return new SizeProductViewModel(args, loadProductSizeAvailabilityUseCase);
  }
}
