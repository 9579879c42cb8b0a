/*
 * Builds PrivacyPolicyViewModel objects. get hands one InfoPageUseCase to the constructor and then
 * injects the ResourceProvider through the base view model's member injector. Both Providers are
 * read on every call, so each get may receive new objects unless the bindings are scoped.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.domain.usecases.other.InfoPageUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyViewModel_Factory {
  private final Provider<InfoPageUseCase> contactsUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public PrivacyPolicyViewModel_Factory(Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contactsUseCaseProvider = contactsUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public PrivacyPolicyViewModel get() {
    PrivacyPolicyViewModel instance = newInstance(contactsUseCaseProvider.get());
    // Injection is a second step after the constructor, so the constructor cannot count on this
    // ResourceProvider being set.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static PrivacyPolicyViewModel_Factory create(
      Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PrivacyPolicyViewModel_Factory(contactsUseCaseProvider, resourceProvider);
  }

  /**
   * Performs no member injection; callers building this way must set the ResourceProvider
   * themselves.
   */
  public static PrivacyPolicyViewModel newInstance(InfoPageUseCase ipuc) {
    return new PrivacyPolicyViewModel(ipuc);
  }
}
