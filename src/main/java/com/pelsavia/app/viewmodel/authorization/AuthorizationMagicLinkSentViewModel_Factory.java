/*
 * Builds AuthorizationMagicLinkSentViewModel instances for Dagger. get() pulls a value from each
 * of the three providers and constructs the view model through newInstance. It then injects the
 * resource provider through the base view model's members injector. Construction must come first,
 * because member injection needs an existing instance. create() is the static entry point that
 * wires the providers into a new factory.
 */
package com.pelsavia.app.viewmodel.authorization;

import com.pelsavia.app.domain.usecases.authorization.SendAuthMagicLinkUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.app.utils.resend_timer.AuthLinkResendTimerHolder;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationMagicLinkSentViewModel_Factory implements Factory<AuthorizationMagicLinkSentViewModel> {
  private final Provider<SendAuthMagicLinkUseCase> sendAuthMagicLinkUseCaseProvider;

  private final Provider<AuthLinkResendTimerHolder> authLinkResendTimerHolderProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public AuthorizationMagicLinkSentViewModel_Factory(
      Provider<SendAuthMagicLinkUseCase> sendAuthMagicLinkUseCaseProvider,
      Provider<AuthLinkResendTimerHolder> authLinkResendTimerHolderProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.sendAuthMagicLinkUseCaseProvider = sendAuthMagicLinkUseCaseProvider;
    this.authLinkResendTimerHolderProvider = authLinkResendTimerHolderProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AuthorizationMagicLinkSentViewModel get() {
    // Provider.get() runs on every call to get(), so the bindings' scopes decide whether the use
    // case and timer holder are shared or new each time.
    AuthorizationMagicLinkSentViewModel instance = newInstance(sendAuthMagicLinkUseCaseProvider.get(), authLinkResendTimerHolderProvider.get());
    // This runs only after the constructor returns, so the resource provider is not yet set while
    // the view model's constructor executes.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static AuthorizationMagicLinkSentViewModel_Factory create(
      Provider<SendAuthMagicLinkUseCase> sendAuthMagicLinkUseCaseProvider,
      Provider<AuthLinkResendTimerHolder> authLinkResendTimerHolderProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new AuthorizationMagicLinkSentViewModel_Factory(sendAuthMagicLinkUseCaseProvider, authLinkResendTimerHolderProvider, resourceProvider);
  }

  /**
   * Takes only the two constructor arguments; the resource provider is left to get() or to the
   * members injector.
   */
  public static AuthorizationMagicLinkSentViewModel newInstance(
      SendAuthMagicLinkUseCase sendAuthMagicLinkUseCase,
      AuthLinkResendTimerHolder authLinkResendTimerHolder) {
    return new AuthorizationMagicLinkSentViewModel(sendAuthMagicLinkUseCase, authLinkResendTimerHolder);
  }
}
