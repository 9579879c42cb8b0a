/*
 * Dagger factory for ChangePasswordViewModel. get() resolves the password use case, builds the
 * view model with it through newInstance, and then injects the resource provider through the base
 * view model's injector. create() wraps the two providers into a new factory, and newInstance
 * performs only the constructor call.
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.app.domain.usecases.restore.ChangePasswordUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ChangePasswordViewModel_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    ChangePasswordViewModel instance = newInstance(changePasswordUseCaseProvider.get());
    // This must follow construction: the resource provider is unset while the constructor runs and
    // is available only once get() returns.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider, resourceProvider);
  }

  public static ChangePasswordViewModel newInstance(
      ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase);
  }
}
