/*
 * Yields DeleteUserAddressUseCase instances built from a user repository and a
 * UserInfoProfileMapper. Each is obtained through its provider at the moment get() is invoked, not
 * when the factory is constructed.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.auth.UserInfoProfileMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserAddressUseCase_Factory implements Factory<DeleteUserAddressUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<UserInfoProfileMapper> userInfoProfileMapperProvider;

  public DeleteUserAddressUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<UserInfoProfileMapper> userInfoProfileMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.userInfoProfileMapperProvider = userInfoProfileMapperProvider;
  }

  @Override
  public DeleteUserAddressUseCase get() {
    // Makes a new use case per call; the repository provider is queried before the mapper
    // provider.
    return newInstance(userRepoProvider.get(), userInfoProfileMapperProvider.get());
  }

  public static DeleteUserAddressUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<UserInfoProfileMapper> userInfoProfileMapperProvider) {
    return new DeleteUserAddressUseCase_Factory(userRepoProvider, userInfoProfileMapperProvider);
  }

  /**
   * Takes the first two dependency types of the change-address factory's newInstance, without its
   * AuthorizationMapper. A constructor change in DeleteUserAddressUseCase must be mirrored here
   * and in get().
   */
  public static DeleteUserAddressUseCase newInstance(IUserRepository userRepo,
      UserInfoProfileMapper userInfoProfileMapper) {
    return new DeleteUserAddressUseCase(userRepo, userInfoProfileMapper);
  }
}
