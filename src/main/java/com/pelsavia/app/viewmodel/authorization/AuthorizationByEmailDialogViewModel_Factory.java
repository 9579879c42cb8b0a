/*
 * Builds AuthorizationByEmailDialogViewModel. get() passes the email use case and the LgAnalytics
 * instance to the constructor, then sets the base view model's ResourceProvider by field
 * injection. Nothing is resolved when the factory is built; each get() asks each of the three
 * Providers once and returns a new instance.
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.usecases.authorization.SendEmailUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class AuthorizationByEmailDialogViewModel_Factory {
  private final Provider<SendEmailUseCase> sendEmailUseCaseProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AuthorizationByEmailDialogViewModel_Factory(
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.sendEmailUseCaseProvider = sendEmailUseCaseProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  public AuthorizationByEmailDialogViewModel get() {
    // Java evaluates the arguments left to right, so the use case Provider is asked before the
    // analytics one. If either throws, no instance is created.
    AuthorizationByEmailDialogViewModel instance = newInstance(sendEmailUseCaseProvider.get(), lgAnalyticsProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static AuthorizationByEmailDialogViewModel_Factory create(
      Provider<SendEmailUseCase> sendEmailUseCaseProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new AuthorizationByEmailDialogViewModel_Factory(sendEmailUseCaseProvider, lgAnalyticsProvider, resourceProvider);
  }

  /**
   * Performs the constructor step only and leaves the ResourceProvider for the caller to set.
   */
  public static AuthorizationByEmailDialogViewModel newInstance(
      SendEmailUseCase sendEmailUseCase, LgAnalytics lgAnalytics) {
    return new AuthorizationByEmailDialogViewModel(sendEmailUseCase, lgAnalytics);
  }
}
