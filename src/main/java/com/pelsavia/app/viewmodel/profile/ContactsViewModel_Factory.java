/*
 * Builds ContactsViewModel from an InfoPageUseCase fetched on each call, then injects the base
 * view model's resource provider into the new object. get does both steps, while newInstance makes
 * only the constructor call.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.domain.usecases.other.InfoPageUseCase;
import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import javax.inject.Provider;

public final class ContactsViewModel_Factory {
  private final Provider<InfoPageUseCase> contactsUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ContactsViewModel_Factory(Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contactsUseCaseProvider = contactsUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  public ContactsViewModel get() {
    ContactsViewModel instance = newInstance(contactsUseCaseProvider.get());
    // Must come after construction; leaving it out would leave the inherited resource provider
    // unset.
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    return instance;
  }

  public static ContactsViewModel_Factory create(
      Provider<InfoPageUseCase> contactsUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ContactsViewModel_Factory(contactsUseCaseProvider, resourceProvider);
  }

  public static ContactsViewModel newInstance(InfoPageUseCase infoPageUseCase) {
    return new ContactsViewModel(infoPageUseCase);
  }
}
