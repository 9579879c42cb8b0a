/*
 * Builds PaymentInfoViewModel objects. get passes one InfoPageUseCase to the constructor, then
 * sets the ResourceProvider through the base view model's member injector. Both values are taken
 * fresh from their Providers on each call, so sharing between instances depends on the bindings'
 * scopes.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.domain.usecases.other.InfoPageUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class PaymentInfoViewModel_Factory {
  private final Provider<InfoPageUseCase> contactsUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public PaymentInfoViewModel_Factory(Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contactsUseCaseProvider = contactsUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public PaymentInfoViewModel get() {
    PaymentInfoViewModel instance = newInstance(contactsUseCaseProvider.get());
    // Injection follows construction, so the constructor cannot use the ResourceProvider from this
    // factory.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static PaymentInfoViewModel_Factory create(
      Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PaymentInfoViewModel_Factory(contactsUseCaseProvider, resourceProvider);
  }

  /**
   * Builds without member injection; the ResourceProvider must be supplied separately by the
   * caller.
   */
  public static PaymentInfoViewModel newInstance(InfoPageUseCase ipuc) {
    return new PaymentInfoViewModel(ipuc);
  }
}
