/*
 * Supplies CreateReturnUseCase instances through Dagger's Factory interface. It is the one factory
 * here with three dependencies: a catalog repository, a ValidationFieldMapper and a
 * CreateReturnRequestMapper. The three providers are stored at construction and resolved together
 * in get(), which forwards them to newInstance().
 */
package com.pelsavia.app.domain.usecases.orders;

import com.pelsavia.app.mappers.order.CreateReturnRequestMapper;
import com.pelsavia.app.mappers.order.ValidationFieldMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CreateReturnUseCase_Factory implements Factory<CreateReturnUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<ValidationFieldMapper> validationFieldMapperProvider;

  private final Provider<CreateReturnRequestMapper> createReturnRequestMapperProvider;

  /**
   * The three providers are stored as given, and none is called until get().
   */
  public CreateReturnUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider,
      Provider<CreateReturnRequestMapper> createReturnRequestMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.validationFieldMapperProvider = validationFieldMapperProvider;
    this.createReturnRequestMapperProvider = createReturnRequestMapperProvider;
  }

  /**
   * Resolves the providers left to right (repository, validation mapper, request mapper) and
   * constructs a new use case on each call.
   */
  @Override
  public CreateReturnUseCase get() {
    return newInstance(catalogRepoProvider.get(), validationFieldMapperProvider.get(), createReturnRequestMapperProvider.get());
  }

  public static CreateReturnUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<ValidationFieldMapper> validationFieldMapperProvider,
      Provider<CreateReturnRequestMapper> createReturnRequestMapperProvider) {
    return new CreateReturnUseCase_Factory(catalogRepoProvider, validationFieldMapperProvider, createReturnRequestMapperProvider);
  }

  /**
   * Parameter order must match the use case constructor. Each parameter has a distinct type, so a
   * swap fails to compile instead of wiring the wrong object.
   */
  public static CreateReturnUseCase newInstance(ICatalogRepository catalogRepo,
      ValidationFieldMapper validationFieldMapper,
      CreateReturnRequestMapper createReturnRequestMapper) {
    return new CreateReturnUseCase(catalogRepo, validationFieldMapper, createReturnRequestMapper);
  }
}
