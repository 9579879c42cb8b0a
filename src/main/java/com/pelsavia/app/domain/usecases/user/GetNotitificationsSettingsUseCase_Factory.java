/*
 * Builds GetNotitificationsSettingsUseCase objects from a user repository and a
 * NotificationGroupListResultMapper, the same two dependencies the change-settings factory uses.
 * The constructor only stores both providers. They are first consulted when get() runs, and get()
 * then hands the results to newInstance.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.other.NotificationGroupListResultMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotitificationsSettingsUseCase_Factory implements Factory<GetNotitificationsSettingsUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<NotificationGroupListResultMapper> notificationGroupListResultMapperProvider;

  public GetNotitificationsSettingsUseCase_Factory(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<NotificationGroupListResultMapper> notificationGroupListResultMapperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationGroupListResultMapperProvider = notificationGroupListResultMapperProvider;
  }

  @Override
  public GetNotitificationsSettingsUseCase get() {
    // Each call triggers one get() on each provider, repository then mapper, and returns an object
    // not shared with earlier calls.
    return newInstance(userRepositoryProvider.get(), notificationGroupListResultMapperProvider.get());
  }

  /**
   * Static wrapper around the constructor; the providers passed in are stored unchanged, with no
   * null check.
   */
  public static GetNotitificationsSettingsUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<NotificationGroupListResultMapper> notificationGroupListResultMapperProvider) {
    return new GetNotitificationsSettingsUseCase_Factory(userRepositoryProvider, notificationGroupListResultMapperProvider);
  }

  public static GetNotitificationsSettingsUseCase newInstance(
      IUserRepository userRepository, NotificationGroupListResultMapper notificationGroupListResultMapper) {
    return new GetNotitificationsSettingsUseCase(userRepository, notificationGroupListResultMapper);
  }
}
