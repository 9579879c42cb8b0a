/*
 * Supplies GetSearchContentBlocksUseCase objects to Dagger from a provided IHomeRepository and
 * HomeMapper.
 */
package com.pelsavia.app.domain.usecases.home;

import com.pelsavia.app.mappers.home.HomeMapper;
import com.pelsavia.app.repositories.home.IHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchContentBlocksUseCase_Factory implements Factory<GetSearchContentBlocksUseCase> {
  private final Provider<IHomeRepository> homeRepositoryProvider;

  private final Provider<HomeMapper> homeMapperProvider;

  public GetSearchContentBlocksUseCase_Factory(Provider<IHomeRepository> homeRepositoryProvider,
      Provider<HomeMapper> homeMapperProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.homeMapperProvider = homeMapperProvider;
  }

  @Override
  public GetSearchContentBlocksUseCase get() {
    // Resolves repository then mapper through their providers and delegates construction to
    // newInstance, producing a new instance per call.
    return newInstance(homeRepositoryProvider.get(), homeMapperProvider.get());
  }

  /**
   * Returns a factory holding the providers; resolution is deferred until its get() runs.
   */
  public static GetSearchContentBlocksUseCase_Factory create(
      Provider<IHomeRepository> homeRepositoryProvider, Provider<HomeMapper> homeMapperProvider) {
    return new GetSearchContentBlocksUseCase_Factory(homeRepositoryProvider, homeMapperProvider);
  }

  /**
   * Direct construction for callers that already have both dependencies.
   */
  public static GetSearchContentBlocksUseCase newInstance(IHomeRepository homeRepository,
      HomeMapper homeMapper) {
    return new GetSearchContentBlocksUseCase(homeRepository, homeMapper);
  }
}
