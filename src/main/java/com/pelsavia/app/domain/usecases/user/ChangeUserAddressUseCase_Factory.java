/*
 * Assembles ChangeUserAddressUseCase from three parts: a user repository, a UserInfoProfileMapper
 * and an AuthorizationMapper. Providers for all three are fixed at construction. get() resolves
 * them in field order and passes them to newInstance, the single place in this class where the
 * constructor is called.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.auth.AuthorizationMapper;
import com.pelsavia.app.mappers.auth.UserInfoProfileMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUserAddressUseCase_Factory implements Factory<ChangeUserAddressUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<UserInfoProfileMapper> userInfoProfileMapperProvider;

  private final Provider<AuthorizationMapper> authorizationMapperProvider;

  public ChangeUserAddressUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<UserInfoProfileMapper> userInfoProfileMapperProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.userInfoProfileMapperProvider = userInfoProfileMapperProvider;
    this.authorizationMapperProvider = authorizationMapperProvider;
  }

  @Override
  public ChangeUserAddressUseCase get() {
    // Argument order is repository, profile mapper, authorization mapper. The two mappers are
    // distinct types, so swapping them here would not compile.
    return newInstance(userRepoProvider.get(), userInfoProfileMapperProvider.get(), authorizationMapperProvider.get());
  }

  public static ChangeUserAddressUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<UserInfoProfileMapper> userInfoProfileMapperProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    return new ChangeUserAddressUseCase_Factory(userRepoProvider, userInfoProfileMapperProvider, authorizationMapperProvider);
  }

  /**
   * Calls the constructor directly with dependencies that are already obtained. No provider is
   * involved, and no value is checked for null here.
   */
  public static ChangeUserAddressUseCase newInstance(IUserRepository userRepo,
      UserInfoProfileMapper userInfoProfileMapper, AuthorizationMapper authorizationMapper) {
    return new ChangeUserAddressUseCase(userRepo, userInfoProfileMapper, authorizationMapper);
  }
}
