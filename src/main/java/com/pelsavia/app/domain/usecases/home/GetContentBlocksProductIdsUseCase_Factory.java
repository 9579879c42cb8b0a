/*
 * Supplies GetContentBlocksProductIdsUseCase objects to Dagger, the first factory here with a
 * third dependency, a UserInteractor, resolved together with the repository and mapper on each
 * request.
 */
package com.pelsavia.app.domain.usecases.home;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.home.HomeMapper;
import com.pelsavia.app.repositories.home.IHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContentBlocksProductIdsUseCase_Factory implements Factory<GetContentBlocksProductIdsUseCase> {
  private final Provider<IHomeRepository> homeRepositoryProvider;

  private final Provider<HomeMapper> homeMapperProvider;

  /**
   * Third provider, resolved last in get(); its order here matches the constructor parameter order
   * that newInstance relies on.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  public GetContentBlocksProductIdsUseCase_Factory(Provider<IHomeRepository> homeRepositoryProvider,
      Provider<HomeMapper> homeMapperProvider, Provider<UserInteractor> userInteractorProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.homeMapperProvider = homeMapperProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public GetContentBlocksProductIdsUseCase get() {
    // Resolves repository, mapper and user interactor in that order, one get() each, then builds a
    // new use case.
    return newInstance(homeRepositoryProvider.get(), homeMapperProvider.get(), userInteractorProvider.get());
  }

  public static GetContentBlocksProductIdsUseCase_Factory create(
      Provider<IHomeRepository> homeRepositoryProvider, Provider<HomeMapper> homeMapperProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new GetContentBlocksProductIdsUseCase_Factory(homeRepositoryProvider, homeMapperProvider, userInteractorProvider);
  }

  /**
   * Parameter order must match the use case constructor; swapping two arguments of distinct types
   * would not compile.
   */
  public static GetContentBlocksProductIdsUseCase newInstance(IHomeRepository homeRepository,
      HomeMapper homeMapper, UserInteractor userInteractor) {
    return new GetContentBlocksProductIdsUseCase(homeRepository, homeMapper, userInteractor);
  }
}
