/*
 * Provides ChangeUserCityUseCase objects whose only dependency is a user repository. The
 * repository is fetched from the stored provider on each get() call and passed to newInstance, so
 * every call returns a new use case.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUserCityUseCase_Factory implements Factory<ChangeUserCityUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  public ChangeUserCityUseCase_Factory(Provider<IUserRepository> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public ChangeUserCityUseCase get() {
    return newInstance(userRepoProvider.get());
  }

  /**
   * Same result as calling the public constructor.
   */
  public static ChangeUserCityUseCase_Factory create(Provider<IUserRepository> userRepoProvider) {
    return new ChangeUserCityUseCase_Factory(userRepoProvider);
  }

  public static ChangeUserCityUseCase newInstance(IUserRepository userRepo) {
    return new ChangeUserCityUseCase(userRepo);
  }
}
