/*
 * Supplies SavedUserAddressUseCase objects for Dagger and needs three dependencies: the user
 * repository, the UserInfoProfileMapper and the AuthorizationMapper. Each comes through its own
 * Provider. get resolves all three on every call and passes them, in that fixed order, to
 * newInstance, which calls the use case constructor.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.auth.AuthorizationMapper;
import com.pelsavia.app.mappers.auth.UserInfoProfileMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedUserAddressUseCase_Factory implements Factory<SavedUserAddressUseCase> {
  private final Provider<IUserRepository> userRepoProvider;

  private final Provider<UserInfoProfileMapper> userInfoProfileMapperProvider;

  /**
   * The third dependency. Its position must stay last in the constructor, get and newInstance
   * argument lists.
   */
  private final Provider<AuthorizationMapper> authorizationMapperProvider;

  /**
   * Only stores the providers, without checking them. A null provider fails with a
   * NullPointerException at the first get.
   */
  public SavedUserAddressUseCase_Factory(Provider<IUserRepository> userRepoProvider,
      Provider<UserInfoProfileMapper> userInfoProfileMapperProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    this.userRepoProvider = userRepoProvider;
    this.userInfoProfileMapperProvider = userInfoProfileMapperProvider;
    this.authorizationMapperProvider = authorizationMapperProvider;
  }

  @Override
  public SavedUserAddressUseCase get() {
    // All three providers are asked anew on each call, and the result is a separately constructed
    // use case every time.
    return newInstance(userRepoProvider.get(), userInfoProfileMapperProvider.get(), authorizationMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same three providers in the same order.
   */
  public static SavedUserAddressUseCase_Factory create(
      Provider<IUserRepository> userRepoProvider,
      Provider<UserInfoProfileMapper> userInfoProfileMapperProvider,
      Provider<AuthorizationMapper> authorizationMapperProvider) {
    return new SavedUserAddressUseCase_Factory(userRepoProvider, userInfoProfileMapperProvider, authorizationMapperProvider);
  }

  public static SavedUserAddressUseCase newInstance(IUserRepository userRepo,
      UserInfoProfileMapper userInfoProfileMapper, AuthorizationMapper authorizationMapper) {
    return new SavedUserAddressUseCase(userRepo, userInfoProfileMapper, authorizationMapper);
  }
}
