/*
 * Produces InfoPageUseCase instances for Dagger from a user repository and an InfoPageMapper. Each
 * is taken from its provider on every get call and passed to newInstance.
 */
package com.pelsavia.app.domain.usecases.other;

import com.pelsavia.app.mappers.other.InfoPageMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoPageUseCase_Factory implements Factory<InfoPageUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<InfoPageMapper> mapperProvider;

  public InfoPageUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<InfoPageMapper> mapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InfoPageUseCase get() {
    return newInstance(userRepoProvider.get(), mapperProvider.get());
  }

  /**
   * Equivalent to the public constructor: both only store the providers and resolve nothing until
   * get runs.
   */
  public static InfoPageUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<InfoPageMapper> mapperProvider) {
    return new InfoPageUseCase_Factory(userRepoProvider, mapperProvider);
  }

  public static InfoPageUseCase newInstance(IUserRepository userRepo, InfoPageMapper mapper) {
    return new InfoPageUseCase(userRepo, mapper);
  }
}
