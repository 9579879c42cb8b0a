/*
 * Creates GiftCardBalanceUseCase objects whose only dependency is a user repository. get() fetches
 * the repository from the provider each time and returns a newly constructed use case.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardBalanceUseCase_Factory implements Factory<GiftCardBalanceUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  public GiftCardBalanceUseCase_Factory(Provider<IUserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public GiftCardBalanceUseCase get() {
    return newInstance(userRepoProvider.get());
  }

  public static GiftCardBalanceUseCase_Factory create(Provider<IUserRepository> userRepoProvider) {
    return new GiftCardBalanceUseCase_Factory(userRepoProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static GiftCardBalanceUseCase newInstance(IUserRepository userRepo) {
    return new GiftCardBalanceUseCase(userRepo);
  }
}
