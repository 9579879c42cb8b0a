/*
 * Supplies GetEmptyCartContentBlocksUseCase instances from a home repository, an empty cart mapper
 * and a user interactor provider; no catalog repository is involved. Each get() call resolves the
 * three providers afresh and builds a new use case through newInstance.
 */
package com.pelsavia.app.domain.usecases.cart;

import com.pelsavia.app.domain.interactor.UserInteractor;
import com.pelsavia.app.mappers.cart.EmptyCartMapper;
import com.pelsavia.app.repositories.home.IHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEmptyCartContentBlocksUseCase_Factory implements Factory<GetEmptyCartContentBlocksUseCase> {
  private final Provider<IHomeRepository> homeRepositoryProvider;

  private final Provider<EmptyCartMapper> emptyCartMapperProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Only stores the providers; a null one surfaces as a NullPointerException on the first get()
   * call.
   */
  public GetEmptyCartContentBlocksUseCase_Factory(Provider<IHomeRepository> homeRepositoryProvider,
      Provider<EmptyCartMapper> emptyCartMapperProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.emptyCartMapperProvider = emptyCartMapperProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public GetEmptyCartContentBlocksUseCase get() {
    // Arguments are evaluated left to right, so the home repository provider is queried first and
    // the user interactor provider last.
    return newInstance(homeRepositoryProvider.get(), emptyCartMapperProvider.get(), userInteractorProvider.get());
  }

  public static GetEmptyCartContentBlocksUseCase_Factory create(
      Provider<IHomeRepository> homeRepositoryProvider,
      Provider<EmptyCartMapper> emptyCartMapperProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new GetEmptyCartContentBlocksUseCase_Factory(homeRepositoryProvider, emptyCartMapperProvider, userInteractorProvider);
  }

  /**
   * Shared construction path for get() and for callers that already hold the dependencies.
   */
  public static GetEmptyCartContentBlocksUseCase newInstance(IHomeRepository homeRepository,
      EmptyCartMapper emptyCartMapper, UserInteractor userInteractor) {
    return new GetEmptyCartContentBlocksUseCase(homeRepository, emptyCartMapper, userInteractor);
  }
}
