/*
 * Builds NotificationsViewModel objects for injection. get() takes a use case that reads
 * notification settings and one that changes them from their providers. It passes both to the
 * constructor through newInstance, then sets the inherited resource provider field. Only providers
 * are stored, so each get() call asks them again and returns a new view model.
 */
package com.pelsavia.app.viewmodel.notifications;

import com.pelsavia.app.domain.usecases.user.ChangeNotificationsSettingsUseCase;
import com.pelsavia.app.domain.usecases.user.GetNotitificationsSettingsUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<GetNotitificationsSettingsUseCase> getNotificationsSettingsUseCaseProvider;

  private final Provider<ChangeNotificationsSettingsUseCase> changeNotificationsSettingsUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public NotificationsViewModel_Factory(
      Provider<GetNotitificationsSettingsUseCase> getNotificationsSettingsUseCaseProvider,
      Provider<ChangeNotificationsSettingsUseCase> changeNotificationsSettingsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.getNotificationsSettingsUseCaseProvider = getNotificationsSettingsUseCaseProvider;
    this.changeNotificationsSettingsUseCaseProvider = changeNotificationsSettingsUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Order matters: the settings reader goes first and the settings changer second, as the
    // constructor call in newInstance expects.
    NotificationsViewModel instance = newInstance(getNotificationsSettingsUseCaseProvider.get(), changeNotificationsSettingsUseCaseProvider.get());
    // Runs after the constructor returns, so the resource provider is still unset during
    // construction.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static NotificationsViewModel_Factory create(
      Provider<GetNotitificationsSettingsUseCase> getNotificationsSettingsUseCaseProvider,
      Provider<ChangeNotificationsSettingsUseCase> changeNotificationsSettingsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new NotificationsViewModel_Factory(getNotificationsSettingsUseCaseProvider, changeNotificationsSettingsUseCaseProvider, resourceProvider);
  }

  /**
   * create() and get() both lead here, and this method also builds the view model from ready use
   * case values without providers.
   */
  public static NotificationsViewModel newInstance(
      GetNotitificationsSettingsUseCase getNotificationsSettingsUseCase,
      ChangeNotificationsSettingsUseCase changeNotificationsSettingsUseCase) {
    return new NotificationsViewModel(getNotificationsSettingsUseCase, changeNotificationsSettingsUseCase);
  }
}
