/*
 * Builds SaleTermsViewModel objects for Dagger from a content key known only at call time, an
 * InfoPageUseCase and a ResourceProvider, with the last two taken from providers. get constructs
 * the object through newInstance and then sets the resource provider through
 * BaseViewModel_MembersInjector. Each instance it returns therefore has both its constructor
 * dependencies and that member set.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.domain.usecases.other.InfoPageUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class SaleTermsViewModel_Factory {
  private final Provider<InfoPageUseCase> contactsUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SaleTermsViewModel_Factory(Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contactsUseCaseProvider = contactsUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * The content key goes straight to the constructor, and both providers are read again on every
   * call.
   */
  public SaleTermsViewModel get(String contentKey) {
    SaleTermsViewModel instance = newInstance(contentKey, contactsUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static SaleTermsViewModel_Factory create(
      Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SaleTermsViewModel_Factory(contactsUseCaseProvider, resourceProvider);
  }

  public static SaleTermsViewModel newInstance(String contentKey,
      InfoPageUseCase contactsUseCase) {
    return new SaleTermsViewModel(contentKey, contactsUseCase);
  }
}
