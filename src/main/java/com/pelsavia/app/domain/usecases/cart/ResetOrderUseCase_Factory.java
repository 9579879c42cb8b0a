/*
 * Supplies ResetOrderUseCase instances from a catalog repository provider and a validation field
 * mapper provider. The static create stores both providers unresolved, get() resolves them per
 * request, and newInstance turns the two resolved values into a use case.
 */
package com.pelsavia.app.domain.usecases.cart;

import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetOrderUseCase_Factory implements Factory<ResetOrderUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  /**
   * Neither provider is checked for null here, so a null one only fails, with a
   * NullPointerException, on the first get().
   */
  public ResetOrderUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
  }

  @Override
  public ResetOrderUseCase get() {
    return newInstance(catalogRepoProvider.get(), validationFieldMapperProvider.get());
  }

  public static ResetOrderUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider) {
    return new ResetOrderUseCase_Factory(catalogRepoProvider, validationFieldMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case directly, without going
   * through any provider.
   */
  public static ResetOrderUseCase newInstance(ICatalogRepository catalogRepo,
      ValidationFieldMapper validationFieldMapper) {
    return new ResetOrderUseCase(catalogRepo, validationFieldMapper);
  }
}
