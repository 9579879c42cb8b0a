/*
 * Supplies UploadReturnPhotoUseCase instances through Dagger's Factory interface. It pairs a
 * catalog repository with an UploadFileResultMapper taken from the other mappers package, not the
 * order mappers used by the neighbouring factories.
 */
package com.pelsavia.app.domain.usecases.orders;

import com.pelsavia.app.mappers.other.UploadFileResultMapper;
import com.pelsavia.app.repositories.catalog.ICatalogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UploadReturnPhotoUseCase_Factory implements Factory<UploadReturnPhotoUseCase> {
  private final Provider<ICatalogRepository> catalogRepoProvider;

  private final Provider<UploadFileResultMapper> uploadFileResultMapperProvider;

  public UploadReturnPhotoUseCase_Factory(Provider<ICatalogRepository> catalogRepoProvider,
      Provider<UploadFileResultMapper> uploadFileResultMapperProvider) {
    this.catalogRepoProvider = catalogRepoProvider;
    this.uploadFileResultMapperProvider = uploadFileResultMapperProvider;
  }

  /**
   * Resolves both providers on every call and returns a new use case built from them.
   */
  @Override
  public UploadReturnPhotoUseCase get() {
    return newInstance(catalogRepoProvider.get(), uploadFileResultMapperProvider.get());
  }

  /**
   * Wraps the two providers in a new factory; neither is resolved here.
   */
  public static UploadReturnPhotoUseCase_Factory create(
      Provider<ICatalogRepository> catalogRepoProvider,
      Provider<UploadFileResultMapper> uploadFileResultMapperProvider) {
    return new UploadReturnPhotoUseCase_Factory(catalogRepoProvider, uploadFileResultMapperProvider);
  }

  /**
   * Builds the use case directly from objects supplied by the caller.
   */
  public static UploadReturnPhotoUseCase newInstance(ICatalogRepository catalogRepo,
      UploadFileResultMapper uploadFileResultMapper) {
    return new UploadReturnPhotoUseCase(catalogRepo, uploadFileResultMapper);
  }
}
