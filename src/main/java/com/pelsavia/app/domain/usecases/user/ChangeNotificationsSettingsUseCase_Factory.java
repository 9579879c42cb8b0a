/*
 * Wires ChangeNotificationsSettingsUseCase to a user repository and a
 * NotificationGroupListResultMapper. The two providers are captured at construction and resolved
 * together inside get(), which delegates to newInstance. That static method is also the way to
 * build the use case directly when both dependencies already exist.
 */
package com.pelsavia.app.domain.usecases.user;

import com.pelsavia.app.mappers.other.NotificationGroupListResultMapper;
import com.pelsavia.app.repositories.user.IUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNotificationsSettingsUseCase_Factory implements Factory<ChangeNotificationsSettingsUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<NotificationGroupListResultMapper> notificationGroupListResultMapperProvider;

  public ChangeNotificationsSettingsUseCase_Factory(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<NotificationGroupListResultMapper> notificationGroupListResultMapperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationGroupListResultMapperProvider = notificationGroupListResultMapperProvider;
  }

  @Override
  public ChangeNotificationsSettingsUseCase get() {
    // No instance is reused between calls: two get() calls give two use case objects, each built
    // from whatever the providers return at that moment.
    return newInstance(userRepositoryProvider.get(), notificationGroupListResultMapperProvider.get());
  }

  public static ChangeNotificationsSettingsUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider,
      Provider<NotificationGroupListResultMapper> notificationGroupListResultMapperProvider) {
    return new ChangeNotificationsSettingsUseCase_Factory(userRepositoryProvider, notificationGroupListResultMapperProvider);
  }

  /**
   * Takes the same two dependency types that GetNotitificationsSettingsUseCase_Factory passes to
   * its own use case.
   */
  public static ChangeNotificationsSettingsUseCase newInstance(
      IUserRepository userRepository, NotificationGroupListResultMapper notificationGroupListResultMapper) {
    return new ChangeNotificationsSettingsUseCase(userRepository, notificationGroupListResultMapper);
  }
}
