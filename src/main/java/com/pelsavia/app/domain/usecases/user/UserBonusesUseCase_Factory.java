/*
 * Builds UserBonusesUseCase objects for Dagger from a user repository and a BonusMapper. get()
 * takes one value from each provider and forwards them to newInstance, while create only stores
 * the providers.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.catalog.BonusMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBonusesUseCase_Factory implements Factory<UserBonusesUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<BonusMapper> bonusMapperProvider;

  public UserBonusesUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<BonusMapper> bonusMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.bonusMapperProvider = bonusMapperProvider;
  }

  @Override
  public UserBonusesUseCase get() {
    // Each call constructs a new use case; whether the repository and mapper stay the same across
    // calls depends on how their providers are bound.
    return newInstance(userRepoProvider.get(), bonusMapperProvider.get());
  }

  public static UserBonusesUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<BonusMapper> bonusMapperProvider) {
    return new UserBonusesUseCase_Factory(userRepoProvider, bonusMapperProvider);
  }

  public static UserBonusesUseCase newInstance(IUserRepository userRepo, BonusMapper bonusMapper) {
    return new UserBonusesUseCase(userRepo, bonusMapper);
  }
}
