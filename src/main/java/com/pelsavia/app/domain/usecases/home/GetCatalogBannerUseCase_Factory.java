/*
 * Supplies GetCatalogBannerUseCase objects to Dagger, resolving the repository and the banner
 * result mapper from providers only when an instance is requested.
 */
package com.pelsavia.app.domain.usecases.home;

import com.pelsavia.app.mappers.catalog.CatalogBannerResultMapper;
import com.pelsavia.app.repositories.home.IHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCatalogBannerUseCase_Factory implements Factory<GetCatalogBannerUseCase> {
  private final Provider<IHomeRepository> homeRepositoryProvider;

  private final Provider<CatalogBannerResultMapper> catalogBannerResultMapperProvider;

  public GetCatalogBannerUseCase_Factory(Provider<IHomeRepository> homeRepositoryProvider,
      Provider<CatalogBannerResultMapper> catalogBannerResultMapperProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.catalogBannerResultMapperProvider = catalogBannerResultMapperProvider;
  }

  @Override
  public GetCatalogBannerUseCase get() {
    // Every call goes through both providers again and constructs a separate use case, so nothing
    // created here is cached by this factory.
    return newInstance(homeRepositoryProvider.get(), catalogBannerResultMapperProvider.get());
  }

  /**
   * Wraps the providers without resolving them; the resulting factory is what Dagger holds and
   * calls get() on later.
   */
  public static GetCatalogBannerUseCase_Factory create(
      Provider<IHomeRepository> homeRepositoryProvider,
      Provider<CatalogBannerResultMapper> catalogBannerResultMapperProvider) {
    return new GetCatalogBannerUseCase_Factory(homeRepositoryProvider, catalogBannerResultMapperProvider);
  }

  /**
   * Constructs the use case from already resolved dependencies, bypassing the providers entirely.
   */
  public static GetCatalogBannerUseCase newInstance(IHomeRepository homeRepository,
      CatalogBannerResultMapper catalogBannerResultMapper) {
    return new GetCatalogBannerUseCase(homeRepository, catalogBannerResultMapper);
  }
}
