/*
 * Builds BarcodeViewModel instances in two steps. First, newInstance calls the constructor with a
 * LoadBarcodeProductUseCase. Then get sets the ResourceProvider through
 * BaseViewModel_MembersInjector. Each get call asks both providers once and returns the view model
 * it constructed.
 */
package com.pelsavia.app.viewmodel.barcode;

import com.pelsavia.app.domain.usecases.catalog.LoadBarcodeProductUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class BarcodeViewModel_Factory {
  private final Provider<LoadBarcodeProductUseCase> loadBarcodeProductUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public BarcodeViewModel_Factory(
      Provider<LoadBarcodeProductUseCase> loadBarcodeProductUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.loadBarcodeProductUseCaseProvider = loadBarcodeProductUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public BarcodeViewModel get() {
    BarcodeViewModel instance = newInstance(loadBarcodeProductUseCaseProvider.get());
    // This runs after the constructor has returned, so the constructor body cannot depend on what
    // this step sets.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static BarcodeViewModel_Factory create(
      Provider<LoadBarcodeProductUseCase> loadBarcodeProductUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BarcodeViewModel_Factory(loadBarcodeProductUseCaseProvider, resourceProvider);
  }

  /**
   * Takes only the constructor argument, so a view model built here alone has no ResourceProvider
   * set.
   */
  public static BarcodeViewModel newInstance(
      LoadBarcodeProductUseCase loadBarcodeProductUseCase) {
    return new BarcodeViewModel(loadBarcodeProductUseCase);
  }
}
