/*
 * Forwards the no-argument ContactsViewModel.AssistedFactory to the delegate factory. The static
 * create wraps a single adapter in a Provider that returns that same adapter on every get().
 */
package com.pelsavia.app.viewmodel.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ContactsViewModel_AssistedFactory_Impl implements ContactsViewModel.AssistedFactory {
  private final ContactsViewModel_Factory delegateFactory;

  ContactsViewModel_AssistedFactory_Impl(ContactsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactsViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<ContactsViewModel.AssistedFactory> create(ContactsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactsViewModel_AssistedFactory_Impl(delegateFactory));
  }
}
