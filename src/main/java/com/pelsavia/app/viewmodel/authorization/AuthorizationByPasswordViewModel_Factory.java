/*
 * Builds AuthorizationByPasswordViewModel from caller-supplied dialog arguments plus four
 * dependencies: the login use case, the password-restore email use case, a
 * ResetPasswordTimerHolder and LgAnalytics. get() resolves these through stored Providers, calls
 * the constructor, and then injects the base view model's ResourceProvider.
 * AuthorizationByPasswordViewModel_AssistedFactory_Impl calls get(args), so args is the only value
 * not obtained from a Provider.
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.analytics.LgAnalytics;
import com.pelsavia.app.domain.usecases.authorization.AuthorizationLoginInUseCase;
import com.pelsavia.app.domain.usecases.restore.RestorePasswordEmailUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.resend_timer.ResetPasswordTimerHolder;
import com.pelsavia.app.view.authorization.AuthorizationByPasswordDialogFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class AuthorizationByPasswordViewModel_Factory {
  private final Provider<AuthorizationLoginInUseCase> authorizationLoginInUseCaseProvider;

  private final Provider<RestorePasswordEmailUseCase> restorePasswordEmailUseCaseProvider;

  private final Provider<ResetPasswordTimerHolder> resetPasswordTimerHolderProvider;

  private final Provider<LgAnalytics> lgAnalyticsProvider;

  /**
   * Unlike the other four Providers, this one does not feed a constructor argument; get() uses it
   * only for the field-injection step.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public AuthorizationByPasswordViewModel_Factory(
      Provider<AuthorizationLoginInUseCase> authorizationLoginInUseCaseProvider,
      Provider<RestorePasswordEmailUseCase> restorePasswordEmailUseCaseProvider,
      Provider<ResetPasswordTimerHolder> resetPasswordTimerHolderProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    this.authorizationLoginInUseCaseProvider = authorizationLoginInUseCaseProvider;
    this.restorePasswordEmailUseCaseProvider = restorePasswordEmailUseCaseProvider;
    this.resetPasswordTimerHolderProvider = resetPasswordTimerHolderProvider;
    this.lgAnalyticsProvider = lgAnalyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each dependency's Provider.get runs once per call, in Java's left-to-right argument order:
   * login, restore, timer holder, analytics. Whether two view models share a timer holder depends
   * on that Provider's binding, not on this factory.
   */
  public AuthorizationByPasswordViewModel get(AuthorizationByPasswordDialogFragmentArgs args) {
    AuthorizationByPasswordViewModel instance = newInstance(args, authorizationLoginInUseCaseProvider.get(), restorePasswordEmailUseCaseProvider.get(), resetPasswordTimerHolderProvider.get(), lgAnalyticsProvider.get());
    // This runs only after the constructor returns, so the ResourceProvider is absent during
    // construction.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static AuthorizationByPasswordViewModel_Factory create(
      Provider<AuthorizationLoginInUseCase> authorizationLoginInUseCaseProvider,
      Provider<RestorePasswordEmailUseCase> restorePasswordEmailUseCaseProvider,
      Provider<ResetPasswordTimerHolder> resetPasswordTimerHolderProvider,
      Provider<LgAnalytics> lgAnalyticsProvider, Provider<ResourceProvider> resourceProvider) {
    return new AuthorizationByPasswordViewModel_Factory(authorizationLoginInUseCaseProvider, restorePasswordEmailUseCaseProvider, resetPasswordTimerHolderProvider, lgAnalyticsProvider, resourceProvider);
  }

  /**
   * A plain constructor call with five values, with args first in the same order get() passes
   * them. No ResourceProvider is set here.
   */
  public static AuthorizationByPasswordViewModel newInstance(
      AuthorizationByPasswordDialogFragmentArgs args,
      AuthorizationLoginInUseCase authorizationLoginInUseCase,
      RestorePasswordEmailUseCase restorePasswordEmailUseCase,
      ResetPasswordTimerHolder resetPasswordTimerHolder, LgAnalytics lgAnalytics) {
    return new AuthorizationByPasswordViewModel(args, authorizationLoginInUseCase, restorePasswordEmailUseCase, resetPasswordTimerHolder, lgAnalytics);
  }
}
