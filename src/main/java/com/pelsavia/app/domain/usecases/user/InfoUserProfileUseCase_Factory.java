/*
 * Supplies InfoUserProfileUseCase objects for Dagger. The two stored Providers, the user
 * repository and the UserInfoProfileMapper, are left untouched until get. get resolves both in
 * constructor order and hands them to newInstance.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.auth.UserInfoProfileMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoUserProfileUseCase_Factory implements Factory<InfoUserProfileUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  /**
   * This mapper comes from the auth mapper package, unlike the validation mapper used by sibling
   * factories.
   */
  private final Provider<UserInfoProfileMapper> userInfoProfileMapperProvider;

  public InfoUserProfileUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<UserInfoProfileMapper> userInfoProfileMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.userInfoProfileMapperProvider = userInfoProfileMapperProvider;
  }

  @Override
  public InfoUserProfileUseCase get() {
    // Both providers are queried on every call, and each call yields a separate use case.
    return newInstance(userRepoProvider.get(), userInfoProfileMapperProvider.get());
  }

  /**
   * Only stores the providers, so nothing is fetched until get.
   */
  public static InfoUserProfileUseCase_Factory create(Provider<IUserRepository> userRepoProvider,
      Provider<UserInfoProfileMapper> userInfoProfileMapperProvider) {
    return new InfoUserProfileUseCase_Factory(userRepoProvider, userInfoProfileMapperProvider);
  }

  public static InfoUserProfileUseCase newInstance(IUserRepository userRepo,
      UserInfoProfileMapper userInfoProfileMapper) {
    return new InfoUserProfileUseCase(userRepo, userInfoProfileMapper);
  }
}
