/*
 * Builds AuthorizationByBonusCardViewModel in two steps. The constructor receives the
 * send-bonus-card use case, and then the base view model's ResourceProvider is set by field
 * injection. The two Providers stay untouched until get(), which asks each of them once per call
 * and returns a new instance.
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.app.domain.usecases.authorization.SendBonusCardUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class AuthorizationByBonusCardViewModel_Factory {
  private final Provider<SendBonusCardUseCase> sendBonusCardUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AuthorizationByBonusCardViewModel_Factory(
      Provider<SendBonusCardUseCase> sendBonusCardUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.sendBonusCardUseCaseProvider = sendBonusCardUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public AuthorizationByBonusCardViewModel get() {
    AuthorizationByBonusCardViewModel instance = newInstance(sendBonusCardUseCaseProvider.get());
    // This runs after construction, so the constructor itself cannot see the ResourceProvider.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static AuthorizationByBonusCardViewModel_Factory create(
      Provider<SendBonusCardUseCase> sendBonusCardUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AuthorizationByBonusCardViewModel_Factory(sendBonusCardUseCaseProvider, resourceProvider);
  }

  /**
   * Performs the constructor step only; unlike get(), it leaves the ResourceProvider unset.
   */
  public static AuthorizationByBonusCardViewModel newInstance(
      SendBonusCardUseCase sendBonusCardUseCase) {
    return new AuthorizationByBonusCardViewModel(sendBonusCardUseCase);
  }
}
