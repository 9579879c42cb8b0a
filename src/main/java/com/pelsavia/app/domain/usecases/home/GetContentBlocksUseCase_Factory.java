/*
 * Supplies GetContentBlocksUseCase objects to Dagger using the same three dependencies as the
 * product-ids factory: repository, mapper and user interactor.
 */
package com.pelsavia.app.domain.usecases.home;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.home.HomeMapper;
import com.pelsavia.app.repositories.home.IHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContentBlocksUseCase_Factory implements Factory<GetContentBlocksUseCase> {
  private final Provider<IHomeRepository> homeRepositoryProvider;

  private final Provider<HomeMapper> homeMapperProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  public GetContentBlocksUseCase_Factory(Provider<IHomeRepository> homeRepositoryProvider,
      Provider<HomeMapper> homeMapperProvider, Provider<UserInteractor> userInteractorProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.homeMapperProvider = homeMapperProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public GetContentBlocksUseCase get() {
    // Each call asks all three providers for values and returns a distinct use case, so any
    // sharing of the repository or interactor comes from their providers' scope.
    return newInstance(homeRepositoryProvider.get(), homeMapperProvider.get(), userInteractorProvider.get());
  }

  /**
   * Stores the providers for later; nothing is resolved until get() is called on the returned
   * factory.
   */
  public static GetContentBlocksUseCase_Factory create(Provider<IHomeRepository> homeRepositoryProvider,
      Provider<HomeMapper> homeMapperProvider, Provider<UserInteractor> userInteractorProvider) {
    return new GetContentBlocksUseCase_Factory(homeRepositoryProvider, homeMapperProvider, userInteractorProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static GetContentBlocksUseCase newInstance(IHomeRepository homeRepository,
      HomeMapper homeMapper, UserInteractor userInteractor) {
    return new GetContentBlocksUseCase(homeRepository, homeMapper, userInteractor);
  }
}
