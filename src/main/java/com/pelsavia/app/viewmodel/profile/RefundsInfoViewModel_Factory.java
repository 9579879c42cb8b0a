/*
 * Builds RefundsInfoViewModel objects. get supplies one InfoPageUseCase to the constructor, then
 * sets the ResourceProvider through the base view model's member injector. Both dependencies come
 * from their Providers anew on each call, so instance sharing depends on binding scope.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.domain.usecases.other.InfoPageUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class RefundsInfoViewModel_Factory {
  private final Provider<InfoPageUseCase> contactsUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public RefundsInfoViewModel_Factory(Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contactsUseCaseProvider = contactsUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public RefundsInfoViewModel get() {
    RefundsInfoViewModel instance = newInstance(contactsUseCaseProvider.get());
    // Runs after the constructor, so the ResourceProvider from this factory is not available
    // during construction.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static RefundsInfoViewModel_Factory create(
      Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RefundsInfoViewModel_Factory(contactsUseCaseProvider, resourceProvider);
  }

  /**
   * Constructs without member injection; the ResourceProvider must be set separately.
   */
  public static RefundsInfoViewModel newInstance(InfoPageUseCase ipuc) {
    return new RefundsInfoViewModel(ipuc);
  }
}
