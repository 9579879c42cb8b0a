/*
 * Sets the resource provider inherited from the base view model on a ContactsViewModel built
 * elsewhere. The InfoPageUseCase arrives through the constructor, so this injector fills only this
 * one member, fetched fresh from the provider on each call.
 */
package com.pelsavia.app.viewmodel.profile;

import com.pelsavia.app.utils.ResourceProvider;
import com.pelsavia.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsViewModel_MembersInjector implements MembersInjector<ContactsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  public ContactsViewModel_MembersInjector(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static MembersInjector<ContactsViewModel> create(
      Provider<ResourceProvider> resourceProvider) {
    return new ContactsViewModel_MembersInjector(resourceProvider);
  }

  @Override
  public void injectMembers(ContactsViewModel instance) {
    BaseViewModel_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
  }
}
