/*
 * Builds EmailPasswordRecoveryViewModel instances by combining caller-supplied fragment arguments
 * with three constructor dependencies pulled from providers. It then sets the ResourceProvider on
 * the new object through BaseViewModel_MembersInjector. The assisted adapter calls get with the
 * arguments, while newInstance is the bare constructor call with no member injection.
 */
package com.pelsavia.app.viewmodel.recovery;

import com.pelsavia.app.domain.usecases.restore.RestorePasswordEmailUseCase;
import com.pelsavia.app.persistance.preferences.ApplicationPreferences;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.resend_timer.ResetPasswordTimerHolder;
import com.pelsavia.app.view.recovery.EmailPasswordRecoveryFragmentArgs;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class EmailPasswordRecoveryViewModel_Factory {
  private final Provider<ApplicationPreferences> prefProvider;

  private final Provider<RestorePasswordEmailUseCase> restorePasswordEmailUseCaseProvider;

  private final Provider<ResetPasswordTimerHolder> resetPasswordTimerHolderProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public EmailPasswordRecoveryViewModel_Factory(
      Provider<ApplicationPreferences> prefProvider,
      Provider<RestorePasswordEmailUseCase> restorePasswordEmailUseCaseProvider,
      Provider<ResetPasswordTimerHolder> resetPasswordTimerHolderProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.prefProvider = prefProvider;
    this.restorePasswordEmailUseCaseProvider = restorePasswordEmailUseCaseProvider;
    this.resetPasswordTimerHolderProvider = resetPasswordTimerHolderProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each call asks every provider for a value again, so whether view models share dependencies
   * depends on how those providers are scoped.
   */
  public EmailPasswordRecoveryViewModel get(EmailPasswordRecoveryFragmentArgs args) {
    EmailPasswordRecoveryViewModel instance = newInstance(args, prefProvider.get(), restorePasswordEmailUseCaseProvider.get(), resetPasswordTimerHolderProvider.get());
    // The resource provider is set after construction rather than passed in, so it is not
    // available inside the view model's constructor and only becomes usable once this line runs.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static EmailPasswordRecoveryViewModel_Factory create(
      Provider<ApplicationPreferences> prefProvider,
      Provider<RestorePasswordEmailUseCase> restorePasswordEmailUseCaseProvider,
      Provider<ResetPasswordTimerHolder> resetPasswordTimerHolderProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new EmailPasswordRecoveryViewModel_Factory(prefProvider, restorePasswordEmailUseCaseProvider, resetPasswordTimerHolderProvider, resourceProvider);
  }

  /**
   * Calls the constructor directly. An instance made here has no ResourceProvider until it is
   * injected separately, for example through the members injector.
   */
  public static EmailPasswordRecoveryViewModel newInstance(EmailPasswordRecoveryFragmentArgs args,
      ApplicationPreferences pref, RestorePasswordEmailUseCase restorePasswordEmailUseCase,
      ResetPasswordTimerHolder resendPasswordTimerHolder) {
    return new EmailPasswordRecoveryViewModel(args, pref, restorePasswordEmailUseCase, resendPasswordTimerHolder);
  }
}
